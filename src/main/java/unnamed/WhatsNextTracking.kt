/*
 * Passes each card event, with its activity, straight to the movie event tracker and returns
 * whatever handleEvent returns.
 */
package unnamed

import javax.inject.Inject

/** Counts what the user does with the "what's next" cards, through the movie event tracker. */
class WhatsNextTracking @Inject constructor(private val tracker: MovieEventTracker) {
    fun track(activity: android.app.Activity, event: MovieEvent) = tracker.handleEvent(activity, event)
}
