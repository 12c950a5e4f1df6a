package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ClearFocusLambda(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    /**
     * Despite the name, this moves focus to the next field rather than clearing it; the keyboard
     * action scope is ignored.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
