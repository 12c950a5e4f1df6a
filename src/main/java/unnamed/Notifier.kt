/*
 * Adds to EventNotifier a single slot for a refresh job. refreshOn cancels whatever job it
 * launched last, then launches the new refresh in the caller's scope and keeps that job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The notifier of a component screen's view model: the EventNotifier its components send their
 * notices through (Notice events, activities, refresh requests), with one more duty for the view
 * model: a refresh request runs through [refreshOn], which keeps at most one refresh pending, so
 * a newer request replaces one that has not run yet.
 */
open class Notifier : EventNotifier() {

    private var pendingRefresh: Job? = null

    fun refreshOn(scope: CoroutineScope, refresh: () -> Unit) {
        pendingRefresh?.cancel()
        pendingRefresh = scope.launch { refresh() }
    }
}
