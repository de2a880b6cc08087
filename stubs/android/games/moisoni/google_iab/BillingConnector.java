// Stand-in for the Play billing wrapper's BillingConnector (games.moisoni google-inapp-billing is
// not served here). No Play Store here: it always answers unpaid; nothing in it makes a purchase.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.enums.SkuType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

public class BillingConnector {

    private static final String TAG = "BillingConnector";
    // Play Billing's response code for "billing unavailable"
    private static final int BILLING_UNAVAILABLE = 3;
    // Price shown for every subscription: there is no store to ask
    private static final String PRICE = "0.00";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = new ArrayList<>();
    private boolean shouldAutoAcknowledge;
    private boolean loggingEnabled;
    private boolean released;
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        return this;
    }

    /** Kept for the calls' sake: no purchase ever completes here, so there is none to acknowledge. */
    public BillingConnector autoAcknowledge() {
        shouldAutoAcknowledge = true;
        return this;
    }

    public BillingConnector enableLogging() {
        loggingEnabled = true;
        return this;
    }

    /** Reports each subscription id as a product with a plain price, then no purchases. */
    public BillingConnector connect() {
        log("connect: no Play Store here, answering unpaid (autoAcknowledge " + shouldAutoAcknowledge + ")");
        final List<SkuInfo> products = new ArrayList<>();
        for (String id : subscriptionIds) {
            products.add(new SkuInfo(id, PRICE));
        }
        post(() -> {
            if (!products.isEmpty()) {
                billingEventListener.onProductsFetched(products);
            }
            billingEventListener.onPurchasedProductsFetched(SkuType.SUBS,
                    Collections.<PurchaseInfo>emptyList());
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    /** The listener the app set, for test code that plays a purchase through it. */
    public BillingEventListener getBillingEventListener() {
        return billingEventListener;
    }

    /** Never completes a purchase: reports that billing is unavailable. */
    public void subscribe(Activity activity, String skuId) {
        log("subscribe " + skuId + ": billing unavailable");
        final BillingResponse response = new BillingResponse(ErrorType.BILLING_UNAVAILABLE,
                BILLING_UNAVAILABLE, "No Play Store here: billing is unavailable, nothing was purchased");
        post(() -> billingEventListener.onBillingError(BillingConnector.this, response));
    }

    /** Drops pending events; nothing is reported after this. */
    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    // Runs on the main thread later, reading the listener then (the app sets it after connect())
    private void post(final Runnable event) {
        mainHandler.post(() -> {
            if (!released && billingEventListener != null) {
                event.run();
            }
        });
    }

    private void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
