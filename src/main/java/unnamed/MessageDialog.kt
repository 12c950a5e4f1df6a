package unnamed

import com.brabelio.R
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brabelio.model.core.Performance
import androidx.appcompat.view.ContextThemeWrapper

class MessageDialog : DialogFragment() {
    var message: String = ""
    var title: String = ""
    var builder: AlertDialog.Builder? = null
    var customView: View? = null

    // Skips showing once the fragment manager has saved its state.
    fun showSafely(fragmentManager: FragmentManager?) {
        // show commits a fragment transaction, which throws IllegalStateException once state is
        // saved. The dialog is silently not shown in that case and when there is no manager.
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            show(fragmentManager, "BrabelioDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new builder is made on every call, replacing any builder assigned before showing.
        builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme))

        builder!!.setCancelable(true)

        // A custom view replaces the content, so message and title are both ignored when it is
        // set.
        if (customView != null) {
            builder!!.setView(customView)
        } else {
            builder?.setMessage(message)

            // An empty title is skipped so no title area is shown.
            if (title.isNotEmpty()) {
                builder!!.setTitle(title)
            }
        }

        val alertDialog = builder!!.create()
        alertDialog.setCanceledOnTouchOutside(true)
        return alertDialog
    }
}

/**
 * Tells why a showtime can't be bought: its restriction message when sales are restricted (the
 * general restriction text when it has none), else that it is sold out.
 */
fun Performance.showStateDialog(fragmentManager: FragmentManager, resources: Resources) {
    val dialog = MessageDialog()
    dialog.message = when {
        isRestricted -> restrictionMessage.ifBlank { resources.getString(R.string.showtime_restricted_frag) }
        else -> resources.getString(R.string.seat_map_sold_out_frag)
    }
    dialog.showSafely(fragmentManager)
}
