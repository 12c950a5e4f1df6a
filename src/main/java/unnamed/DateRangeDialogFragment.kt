/*
 * setMessage keeps the text both in a field and in the fragment's arguments, and show adds the
 * dialog under one fixed tag. onCreateDialog prefers the arguments, which the fragment manager
 * restores when the fragment is recreated. The field starts empty again after recreation.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The note the showtimes calendar shows when the gap between two months is tapped: the range of
 * days that it skips, with an OK button.
 */
class DateRangeDialogFragment : DialogFragment() {

    private var message: String = ""

    fun setMessage(message: String) {
        this.message = message
        arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE) ?: message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        const val TAG = "DateRangeDialogFragment"
        private const val KEY_MESSAGE = "message"
    }
}
