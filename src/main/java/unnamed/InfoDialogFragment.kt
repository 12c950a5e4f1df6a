/*
 * Shows one message in an alert dialog whose OK button dismisses it. The text travels in the
 * fragment's arguments: setDescription is called before showDialog, and onCreateDialog reads it
 * back, showing an empty message if none was set.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A short explanation in a dialog with an OK button (the card form's "what is the security code"
 * note). The text set with [setDescription] is kept in the arguments, so it survives the dialog
 * being recreated.
 */
class InfoDialogFragment : DialogFragment() {

    fun setDescription(description: String) {
        // Existing arguments are kept and only the description key is set, so other arguments
        // survive.
        arguments = (arguments ?: Bundle()).apply { putString(KEY_DESCRIPTION, description) }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The fixed TAG lets the fragment manager find the shown dialog again.
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_DESCRIPTION).orEmpty())
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        const val TAG = "InfoDialogFragment"
        private const val KEY_DESCRIPTION = "description"
    }
}
