/*
 * send, post and emit all do the same thing. On the main thread the value is set at once.
 * Elsewhere one Handler message is posted per event, unlike LiveData.postValue, which keeps only
 * the latest. setValue records values while no observer is active, and onActive replays them in
 * order.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One-shot events from a view model to its screen, observed as LiveData. Every event sent is
 * delivered in order: sent off the main thread, each one is handed to the main looper on its own,
 * so two events sent back to back (a list, then "done") both reach the observer; sent while no
 * observer is active (the screen not started yet), the events are kept and handed on in order
 * once one is.
 */
open class EventStream<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The values set while no observer was active, in order; the last is the current value. */
    private val waiting = ArrayList<T?>()

    fun send(event: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = event
        } else {
            mainHandler.post { value = event }
        }
    }

    fun post(event: T) = send(event)

    fun emit(event: T) = send(event)

    override fun setValue(value: T?) {
        // Only values set with no active observer are recorded. The super call still makes each
        // one the current value.
        if (!hasActiveObservers()) waiting.add(value)
        super.setValue(value)
    }

    /** The first active observer gets the values that waited, in order (LiveData hands it the last). */
    override fun onActive() {
        // The list is copied and cleared before the replay, and the replay goes through
        // super.setValue, so the replayed values are not recorded again.
        val waited = waiting.toList()
        waiting.clear()
        waited.forEach { super.setValue(it) }
    }
}

/** The same event stream under the names other view models give it. */
typealias EventChannel<T> = EventStream<T>
typealias EventLiveData<T> = EventStream<T>
typealias EventEmitter<T> = EventStream<T>
