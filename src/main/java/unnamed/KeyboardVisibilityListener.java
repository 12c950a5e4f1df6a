/*
 * Two callbacks, one for each keyboard state, through which a layout reports changes.
 */
package unnamed;

/** Told when a layout that watches its own height guesses the soft keyboard came or went. */
public interface KeyboardVisibilityListener {
    void onKeyboardShown();

    void onKeyboardHidden();
}
