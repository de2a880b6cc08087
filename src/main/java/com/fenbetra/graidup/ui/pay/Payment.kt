/*
 * Runs a Google Play subscription purchase through the BillingConnector library and then hands off
 * to SlydePayActivity. onCreate sets up PrefManager first, then inAppBill builds and connects the
 * connector and attaches a listener that saves the fetched price and the purchase token into
 * preferences. The button starts the subscribe flow for PRODUCT_ID. Once a purchase is
 * acknowledged, the listener opens SlydePayActivity and finishes this screen. onDestroy releases
 * the connector.
 */
package com.fenbetra.graidup.ui.pay

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.fenbetra.graidup.R
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.agent.SlydePayActivity
import com.fenbetra.graidup.utils.GraidupConstants.LICENSES
import com.fenbetra.graidup.utils.GraidupConstants.PRODUCT_ID

import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.SkuType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.PurchaseInfo
import games.moisoni.google_iab.models.SkuInfo

class Payment : AppCompatActivity() {

    /**
     * Set only in inAppBill, which runs from onCreate; the click handler and onDestroy both read
     * it, and reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var billingConnector: BillingConnector
    /**
     * Every SKU the listener receives is appended here, not only the one matching PRODUCT_ID, and
     * nothing removes entries.
     */
    private val fetchedSkuInfoList = mutableListOf<SkuInfo>()
    /**
     * Every delivered purchase is appended here, whether or not its SKU matched, so the list only
     * grows.
     */
    private val purchasedInfoList = mutableListOf<PurchaseInfo>()
    private lateinit var prefManager: PrefManager

    private fun inAppBill() {

        val productIds: MutableList<String> = mutableListOf()
        productIds.add(PRODUCT_ID)

        // PRODUCT_ID is registered as a subscription ID, and autoAcknowledge lets the library
        // acknowledge purchases itself, which is what later triggers onPurchaseAcknowledged.
        billingConnector = BillingConnector(this,LICENSES)
            .setSubscriptionIds(productIds)
            .autoAcknowledge()
            .enableLogging()
            .connect()

        billingConnector.setBillingEventListener(object:BillingEventListener {

            override fun onProductsFetched(skuDetails: List<SkuInfo>) {
                for(i in skuDetails.indices) {
                    val product = skuDetails[i].sku
                    val price = skuDetails[i].price

                    // SKU IDs are compared case-insensitively
                    if (product.equals(PRODUCT_ID, ignoreCase = true)) {
                        Log.d("BillingConnector", "Product fetched: $product")

                        Log.d("BillingConnector", "Product price: $price")
                        // Price is kept as the display string the SKU gives, and a later fetch
                        // overwrites the previous value under AMOUNT.
                        prefManager.putString(PreferenceConstants.AMOUNT, price)
                    }

                    fetchedSkuInfoList.add(skuDetails[i])
                }
            }
            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                for(i in purchases.indices){
                    val product = purchases[i].sku
                    val token = purchases[i].purchaseToken

                    // SKU IDs are compared case-insensitively
                    if (product.equals("graidup", ignoreCase = true)) {
                        Log.d("BillingConnector", "Product purchased: $product")

                        Log.d("BillingConnector", "Purchase token: $token")
                        // The token is saved under CODE only when the SKU equals "graidup"
                        // ignoring case, and each matching purchase overwrites the last.
                        prefManager.putString(PreferenceConstants.CODE, token)
                    }

                    purchasedInfoList.add(purchases[i])

                }
            }

            override fun onPurchasedProductsFetched(skuType: SkuType,purchases: List<PurchaseInfo>) {
                when (skuType) {
                    SkuType.SUBS -> {

                    }
                    else -> Log.d("BillingConnector", "None of the above SkuType match")
                }
            }
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {

                // Navigation waits for acknowledgement rather than the purchase callback, so the
                // user moves on only after the library has acknowledged.
                navigateToSuccessPage()

            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                TODO("Not yet implemented")
            }

            // Errors of every type reach the debug log line with type, response code and message;
            // nothing is shown to the user and this screen stays open.
            override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                when (response.errorType) {
                    ErrorType.ACKNOWLEDGE_ERROR, ErrorType.ACKNOWLEDGE_WARNING -> {

                    }
                    else -> Log.d("BillingConnector", "None of the above ErrorType match")
                }
                //Log error type, response code and message
                Log.d("BillingConnector", "Error type: ${response.errorType} Response code: ${response.responseCode} Message: ${response.debugMessage}")

            }

        })
    }

    /**
     * finish removes this screen, so pressing back from SlydePayActivity does not return here.
     */
    fun navigateToSuccessPage(){
        startActivity(Intent(this, SlydePayActivity::class.java))
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment)
        // Must be set before inAppBill, because the billing callbacks write through prefManager.
        prefManager = PrefManager.getInstance(this)
        inAppBill()

        val button = findViewById<LinearLayout>(R.id.but)

        button.setOnClickListener {
            // This only launches the Play purchase flow; its result comes back through the
            // listener callbacks, not as a return value here.
            billingConnector.subscribe(this,PRODUCT_ID)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingConnector.release()
    }
}
