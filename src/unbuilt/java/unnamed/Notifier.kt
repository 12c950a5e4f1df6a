package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Carries the notices of a screen's components to the screen's view model: components [send]
 * them, the view model collects [flow]. A refresh request runs through [refreshOn], which keeps
 * at most one refresh pending: a newer request replaces one that has not run yet.
 */
open class Notifier {

    private val notices = MutableSharedFlow<Notice>(extraBufferCapacity = 64)

    val flow: SharedFlow<Notice> = notices.asSharedFlow()

    private var pendingRefresh: Job? = null

    /** Queues [notice] for the collector; it does not wait for one. */
    fun send(notice: Notice): Boolean = notices.tryEmit(notice)

    fun refreshOn(scope: CoroutineScope, refresh: () -> Unit) {
        pendingRefresh?.cancel()
        pendingRefresh = scope.launch { refresh() }
    }
}
