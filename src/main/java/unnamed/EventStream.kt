package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One-shot events from a view model to its screen, observed as LiveData. Every event sent is
 * delivered in order: sent off the main thread, each one is handed to the main looper on its own,
 * so two events sent back to back (a list, then "done") both reach the observer.
 */
open class EventStream<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun send(event: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = event
        } else {
            mainHandler.post { value = event }
        }
    }

    fun post(event: T) = send(event)

    fun emit(event: T) = send(event)
}

/** The same event stream under the names other view models give it. */
typealias EventChannel<T> = EventStream<T>
typealias EventLiveData<T> = EventStream<T>
typealias EventEmitter<T> = EventStream<T>
