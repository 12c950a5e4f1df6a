/*
 * The title is set after onCreate inflates the content view. A missing title view is skipped, and
 * the back key cancels the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.brabelio.R

/** A cancelable spinner shown while the device's location is being found, under [title]. */
class LocationLoadingDialog(context: Context, private val title: String?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_location_loading)
        findViewById<TextView>(R.id.location_loading_title)?.text = title
        setCancelable(true)
    }
}
