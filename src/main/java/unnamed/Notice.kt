/*
 * Sealed message types a component sends its screen: Event is open so that Message is one kind of
 * event, and the activity notice wraps the activity in a weak holder.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * What a component tells its screen through the notifier: an event for the screen (a message to
 * show as a snackbar, with an optional action), an activity to build the components on, or a
 * request to publish the component list again.
 */
sealed class Notice {

    open class Event : Notice()

    class Message(
        val message: String,
        val actionLabel: String? = null,
        val action: (() -> Unit)? = null,
    ) : Event()

    class Activity(val holder: ActivityHolder) : Notice()

    object Refresh : Notice()

    /** Holds the activity without keeping a finished one alive. */
    class ActivityHolder(activity: FragmentActivity) {
        /**
         * A weak reference, so activity turns null once the activity has been collected; readers
         * must check it.
         */
        private val ref = WeakReference(activity)
        val activity: FragmentActivity? get() = ref.get()
    }
}

/** The same notices under the name some components give them. */
typealias NotifierEvent = Notice
