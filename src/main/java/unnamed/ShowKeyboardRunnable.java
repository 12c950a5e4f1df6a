/*
 * When run, asks the held InputMethodManager to show the soft keyboard for the held view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Posted once a view has had time to take focus: asks the input method to show the keyboard for it. */
public final class ShowKeyboardRunnable implements Runnable {
    private final Activity activity;
    private final InputMethodManager inputMethodManager;
    private final View view;

    public ShowKeyboardRunnable(Activity activity, InputMethodManager inputMethodManager, View view) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }

    @Override
    public void run() {
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline it. The view needs focus for the keyboard to appear.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
