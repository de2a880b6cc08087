// Stand-in for the Play billing wrapper's PurchaseInfo (games.moisoni google-inapp-billing is not
// served here): a purchased product with its token. Only test code makes one.
package games.moisoni.google_iab.models;

public class PurchaseInfo {

    private final String sku;
    private final String purchaseToken;

    public PurchaseInfo(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
