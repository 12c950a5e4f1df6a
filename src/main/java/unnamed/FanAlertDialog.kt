/*
 * Builds an AlertDialog around an inflated form and wires its add button only once the dialog
 * shows, so a click sends the sign-up instead of closing the dialog. The controller comes from the
 * application's Hilt graph through the nested entry point. The callbacks live only in fields, not
 * in the arguments. A dialog that the fragment manager recreates therefore starts with the no-op
 * defaults until setCallbacks runs again.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brabelio.R
import com.brabelio.model.core.Movie
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The fan alert sign-up of a movie (arguments "movie_id" and "movie_title"): the email and postal
 * code, filled in with the saved ones, sent through the fan alert controller. A wrong email or
 * postal code is told under the fields and the dialog stays; once the alert is added the add
 * callback runs and the dialog closes. The dismiss callback runs whenever it closes.
 */
class FanAlertDialog : DialogFragment() {

    /** Where the dialog gets the fan alert controller from the app's graph. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun fanAlertController(): FanAlertController
    }

    /**
     * The no-op defaults let the dialog run without setCallbacks.
     */
    private var addCallback: () -> Unit = {}
    private var dismissCallback: () -> Unit = {}

    fun setCallbacks(addCallback: () -> Unit, dismissCallback: () -> Unit) {
        this.addCallback = addCallback
        this.dismissCallback = dismissCallback
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fetched on each creation from the application's component, not injected into the
        // fragment.
        val controller = EntryPointAccessors.fromApplication(requireContext(), Dependencies::class.java).fanAlertController()
        // Missing arguments become empty strings, so the movie never gets a null id or title.
        val movie = Movie(id = arguments?.getString("movie_id").orEmpty(), title = arguments?.getString("movie_title").orEmpty())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fan_alert_dialog, null)
        val email = view.findViewById<EditText>(R.id.fan_alert_email)!!
        val zip = view.findViewById<EditText>(R.id.fan_alert_zip)!!
        val error = view.findViewById<TextView>(R.id.fan_alert_error)!!
        view.findViewById<TextView>(R.id.fan_alert_movie_title)!!.text = movie.title
        // The fields start with the controller's stored email and postal code.
        email.setText(controller.getFanAlertEmail(""))
        zip.setText(controller.getPostalCode(""))

        // A null listener still makes the builder create the add button. Left alone, AlertDialog's
        // default handling would dismiss the dialog on any click, so the real listener is set
        // after show, when getButton can find the button.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme))
            .setTitle(R.string.fan_alert_dialog_title)
            .setView(view)
            .setPositiveButton(R.string.fan_alert_dialog_add, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The add button keeps the dialog open until the alert is added.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Old messages are hidden before each attempt, so they don't stay up while the new
                // request runs.
                error.setGone()
                // Both fields are trimmed, so surrounding spaces never reach the controller.
                controller.submitFanAlert(movie, email.text.toString().trim(), zip.text.toString().trim(), listener = object : FanAlertListener {
                    override fun onSuccess() {
                        addCallback()
                        // The result may arrive after the host has saved its state, and this
                        // dismissal still closes the dialog then.
                        dismissAllowingStateLoss()
                    }

                    // A plain failure passes no keys, which showError turns into the generic
                    // message.
                    override fun onError() = showError(error, "")

                    override fun showError(errors: String) = showError(error, errors)
                })
            }
        }
        return dialog
    }

    /** The controller's errors ("invalid_email,invalid_zip,") as messages; none means the request failed. */
    private fun showError(view: TextView, errors: String) {
        // Take a string with the email key, the zip key and a trailing comma. The split gives
        // three pieces and the blank one is dropped. The two keys map to their strings, which are
        // joined by a newline. An unknown piece is shown as it is. Empty or blank input leaves an
        // empty list, which becomes the generic message.
        val messages = errors.split(",").filter { it.isNotBlank() }.map {
            when (it) {
                FanAlertController.INVALID_EMAIL -> getString(R.string.fan_alert_dialog_invalid_email)
                FanAlertController.INVALID_ZIP -> getString(R.string.fan_alert_dialog_invalid_zip)
                else -> it
            }
        }.ifEmpty { listOf(getString(R.string.something_went_wrong)) }
        view.text = messages.joinToString("\n")
        view.setVisible()
    }

    /**
     * Runs on every way of closing: cancel, back, a touch outside, and the dismissal after a
     * successful add. After an add, the dismiss callback therefore runs after the add callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    companion object {
        /**
         * The fragment tag that showDialog uses.
         */
        const val TAG = "FanAlertDialog"
    }
}
