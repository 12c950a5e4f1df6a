/*
 * Gives components a way to reach their screen that can be null: every read goes through the weak
 * reference, so activity, context and openUrl all see null once the screen is collected. attach
 * must run again before a new screen can be reached.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The screen a component is shown on, as the component reaches it: the current activity (held
 * weakly, so a finished screen is not kept alive; a new one replaces it when the component is
 * attached again) and its context.
 */
class NavProvider(activity: AppCompatActivity?) {

    private var ref = WeakReference(activity)

    /** The screen's activity, or null when none is attached or it was collected. */
    val activity: AppCompatActivity?
        get() = ref.get()

    /** The activity's context, or null without an activity. */
    val context: Context?
        get() = activity

    /** Opens a web address in the app's web screen (Navigator.openUrl); without a screen nothing opens. */
    fun openUrl(url: String) {
        Navigator().openUrl(activity, url)
    }

    /**
     * Replaces the reference instead of adding one, so only the latest activity is reachable.
     */
    fun attach(activity: AppCompatActivity) {
        ref = WeakReference(activity)
    }
}
