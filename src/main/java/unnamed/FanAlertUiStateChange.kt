/*
 * Nothing happens when the form shows; only a close acts, on whichever view holds the focus.
 */
package unnamed

import android.app.Activity
import javax.inject.Inject

/**
 * Applies the fan alert form's showing state to a screen: while the form shows, the screen keeps
 * the keyboard for it; once closed, the keyboard goes.
 */
class FanAlertUiStateChange @Inject constructor() {
    fun onStateChanged(activity: Activity, formShowing: Boolean) {
        if (!formShowing) activity.currentFocus.hideKeyboard()
    }
}
