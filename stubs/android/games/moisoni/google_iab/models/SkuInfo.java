// Stand-in for the Play billing wrapper's SkuInfo (games.moisoni google-inapp-billing is not
// served here): a product id with its price as shown to the user.
package games.moisoni.google_iab.models;

public class SkuInfo {

    private final String sku;
    private final String price;

    public SkuInfo(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
