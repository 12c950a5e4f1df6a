/*
 * Builds an AlertDialog from a PermissionDialogData read out of the fragment's arguments and
 * forwards each button tap and check-box change to a listener held in a plain field. Fragment
 * arguments survive recreation, but that field does not, which is why the host must set the
 * listener again. Until it does, every callback is dropped by the safe calls.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabelio.R
import java.io.Serializable

/**
 * Asks the user to allow a permission (or to open the settings for it). The data comes in the
 * arguments under "permission_dialog_data"; the listener is set again on each show.
 */
class PermissionDialogFragment : DialogFragment() {

    /** What the dialog shows; [dialogKey] tells the host which listener answers it. */
    class PermissionDialogData(
        val title: String?,
        val message: String?,
        val positiveText: String?,
        val negativeText: String?,
        val iconRes: Int,
        val showNeverAskAgain: Boolean,
    ) : Serializable {
        /**
         * Set after construction rather than in the constructor; as a property of a Serializable
         * class it is stored in the arguments together with the rest of the data.
         */
        var dialogKey: String? = null
    }

    interface PermissionDialogListener {
        fun onPositiveClick(dialog: DialogInterface)
        fun onNegativeClick(dialog: DialogInterface)
        fun onNeverAskAgainChanged(isChecked: Boolean)
    }

    /**
     * Starts as null in every new instance, including one the system recreates, so taps are
     * ignored until setPermissionDialogListener runs.
     */
    private var listener: PermissionDialogListener? = null

    /** The data the dialog shows; the host saves it to show the dialog again when recreated. */
    val dialogType: PermissionDialogData?
        @Suppress("DEPRECATION")
        get() = arguments?.getSerializable("permission_dialog_data") as? PermissionDialogData

    fun setPermissionDialogListener(listener: PermissionDialogListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val data = arguments?.getSerializable("permission_dialog_data") as? PermissionDialogData
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(data?.title)
            .setMessage(data?.message)
            .setPositiveButton(data?.positiveText) { dialog, _ -> listener?.onPositiveClick(dialog) }
            .setNegativeButton(data?.negativeText) { dialog, _ -> listener?.onNegativeClick(dialog) }
        // Zero is never a valid resource id, so it means no icon; null data also leaves the icon
        // off.
        if (data != null && data.iconRes != 0) {
            builder.setIcon(data.iconRes)
        }
        if (data?.showNeverAskAgain == true) {
            val neverAskAgain = CheckBox(requireContext())
            // A fixed id lets Android save and restore the box's ticked state along with the
            // dialog's views.
            neverAskAgain.id = R.id.never_ask_again
            neverAskAgain.setText(R.string.permission_never_ask_again)
            neverAskAgain.setOnCheckedChangeListener { _, isChecked -> listener?.onNeverAskAgainChanged(isChecked) }
            builder.setView(neverAskAgain)
        }
        return builder.create()
    }
}
