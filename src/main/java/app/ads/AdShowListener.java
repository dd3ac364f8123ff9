/*
 * Lets a caller learn when a shown interstitial closes or fails.
 */
package app.ads;

public interface AdShowListener {
    void onDismissed();
    void onShowFailed();
}
