package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabelio.R
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The theater chain picker of the theaters list filter: "all theaters" (the empty chain id) and
 * each chain (id, display name) offered, the selected one checked. Picking one hands its id to
 * [onChainSelected] and closes the dialog. A dialog the system recreates (on rotation) closes at
 * once, as the filter it reported to is recreated too.
 */
class FilterOptionsDialog(
    private val chains: List<Pair<String, String>> = emptyList(),
    private val selectedChainId: String = "",
    private val onChainSelected: (String) -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ids = listOf("") + chains.map { it.first }
        val names = listOf(getString(R.string.theater_listing_default_title)) + chains.map { it.second }
        return AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme))
            .setTitle(R.string.theater_listing_filter_title)
            .setSingleChoiceItems(names.toTypedArray(), ids.indexOf(selectedChainId).coerceAtLeast(0)) { dialog, which ->
                onChainSelected(ids[which])
                dialog.dismiss()
            }
            .create()
    }
}
