/*
 * Gives a reusable keyboard action that moves focus forward.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Being a function of KeyboardActionScope, an instance can be passed where Compose takes a
 * keyboard action, such as onNext.
 */
class MoveFocusNextLambda(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    /**
     * Moves focus to the next field; the keyboard action scope is ignored.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
