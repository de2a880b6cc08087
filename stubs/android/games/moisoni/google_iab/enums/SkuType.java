// Stand-in for the Play billing wrapper's SkuType (games.moisoni google-inapp-billing is not
// served here): the product kinds the app asks for.
package games.moisoni.google_iab.enums;

public enum SkuType {
    SUBS
}
