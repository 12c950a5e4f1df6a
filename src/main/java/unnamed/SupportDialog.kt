/*
 * A dialog fragment whose positive button builds a mailto intent from request and starts it.
 * Cancel only closes the dialog, and show adds it under TAG.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brabelio.R

/**
 * Offers to write to customer support about an order: "Email" opens the mail app addressed to
 * support with the [request]'s subject and body; without a mail app the user is told so.
 */
class SupportDialog : DialogFragment() {

    /** The request to send; set before the dialog is shown. */
    var request: SupportRequest? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.Theme_AlertDialog)
            .setTitle(R.string.support_title)
            .setMessage(R.string.support_message)
            .setPositiveButton(R.string.support_email) { _, _ -> sendEmail() }
            .setNegativeButton(R.string.cancel, null)
            .create()

    private fun sendEmail() {
        // With no request set, Email does nothing beyond closing the dialog.
        val current = request ?: return
        // ACTION_SENDTO with a mailto URI matches only mail apps; the subject and body come from
        // SupportRequest's getters.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_address)))
            .putExtra(Intent.EXTRA_SUBJECT, current.subject)
            .putExtra(Intent.EXTRA_TEXT, current.body)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no matching app, startActivity throws ActivityNotFoundException, and the toast
            // is shown instead of a crash.
            Toast.makeText(requireContext(), R.string.support_no_mail_app, Toast.LENGTH_LONG).show()
        }
    }

    fun show(manager: FragmentManager) {
        // A fixed tag lets findFragmentByTag(TAG) find a dialog that is already showing.
        show(manager, TAG)
    }

    companion object {
        const val TAG = "SupportDialog"
    }
}
