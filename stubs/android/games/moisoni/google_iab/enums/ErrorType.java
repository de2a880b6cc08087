// Stand-in for the Play billing wrapper's ErrorType (games.moisoni google-inapp-billing is not
// served here): the kinds of billing error reported to the app.
package games.moisoni.google_iab.enums;

public enum ErrorType {
    BILLING_UNAVAILABLE,
    ACKNOWLEDGE_ERROR,
    ACKNOWLEDGE_WARNING
}
