/*
 * Click listener that forwards each click to a supplied function; by default that function ignores
 * the click.
 */
package unnamed

import android.view.View

class FunctionClickListener(
    private val mListener: (view: View) -> Unit = DefaultClickAction
) : ViewClickListenerBase() {
    override fun onClick(view: View) = mListener.invoke(view)

    object DefaultClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            // do nothing
        }
    }
}
