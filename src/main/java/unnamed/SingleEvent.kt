/*
 * Wraps each observer so it runs only while the pending flag is set, and clears the flag as it
 * runs; setValue sets the flag before dispatch.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live event for one-off UI messages (a launch, an ad to show): each posted value reaches the
 * observer once, so a screen that is recreated does not act on an old event again. post() may be
 * called from any thread; on the main thread the value is set at once, so events posted one after
 * another are each delivered.
 */
class SingleEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends the event: at once on the main thread, else through the main looper. */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            // postValue later calls setValue on the main thread, so the flag is set there too.
            // Values posted before that runs collapse into the last one.
            postValue(value)
        }
    }
}
