/*
 * The two states a screen's interstitial can be in.
 */
package unnamed;

/** Where a screen's interstitial ad stands: none shown, or closed so the next screen follows it. */
public enum AdState {
    AD_NONE,
    AD_NEXT_SCREEN
}
