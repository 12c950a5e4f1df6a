/*
 * The initializer sets the title, the message and two buttons. The positive button goes to
 * onTicketConfirmed and the negative one to onTicketClosed. Showing the dialog is left to the
 * caller.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.brabelio.R

/**
 * Asks a user who is not at the theater yet whether to show the virtual ticket now: once shown it
 * is spent ([Listener.onTicketConfirmed]); closing keeps it for later ([Listener.onTicketClosed]).
 */
class TicketDialog(context: Context, private val listener: Listener) : AlertDialog(context) {

    interface Listener {
        fun onTicketClosed()
        fun onTicketConfirmed()
    }

    init {
        setTitle(R.string.ticket_dialog_title)
        setMessage(context.getString(R.string.ticket_dialog_message))
        // The click lambdas ignore their dialog and button arguments, because each button has its
        // own handler.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ticket_dialog_show)) { _, _ ->
            listener.onTicketConfirmed()
        }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.ticket_dialog_close)) { _, _ ->
            listener.onTicketClosed()
        }
    }
}
