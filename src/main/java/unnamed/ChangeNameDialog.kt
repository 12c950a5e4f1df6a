/*
 * Wraps an inflated two-field layout in an AlertDialog and seeds the fields from the arguments
 * only on a fresh start. The positive button's click handler is replaced once the dialog shows, so
 * a failed check cannot close it. A valid name goes to the hosting activity when that activity
 * implements Listener, and the dialog then dismisses itself.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabelio.R

/**
 * Edits the user's name: the first and last name (arguments "firstName" and "lastName") in two
 * fields; OK hands both, trimmed, to the screen that opened it ([Listener]). Either left empty is
 * refused with a message and the dialog stays open.
 */
class ChangeNameDialog : DialogFragment() {

    /** The screen that takes the new name. */
    interface Listener {
        fun onNameChanged(firstName: String, lastName: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_change_name, null)
        val firstName = view.findViewById<android.view.View>(R.id.first_name) as EditText
        val lastName = view.findViewById<android.view.View>(R.id.last_name) as EditText
        // On recreation the restored field text is kept; seeding again would overwrite what the
        // user had typed.
        if (savedInstanceState == null) {
            firstName.setText(arguments?.getString("firstName").orEmpty())
            lastName.setText(arguments?.getString("lastName").orEmpty())
        }
        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_AlertDialog)
            .setTitle(R.string.change_name_title)
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The OK button is wired after the dialog shows, so that a refused name keeps it open.
        dialog.setOnShowListener {
            // Setting this listener replaces the dialog's automatic dismissal on the positive
            // button, so only an explicit dismiss closes it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val first = firstName.text.toString().trim()
                val last = lastName.text.toString().trim()
                // The check runs on trimmed text: "  Ana " passes as "Ana", while a field of only
                // spaces counts as empty. An activity that isn't a Listener gets no name, but the
                // dialog still closes.
                if (first.isEmpty() || last.isEmpty()) {
                    Toast.makeText(requireContext(), R.string.change_name_empty, Toast.LENGTH_SHORT).show()
                } else {
                    (activity as? Listener)?.onNameChanged(first, last)
                    dismiss()
                }
            }
        }
        return dialog
    }
}
