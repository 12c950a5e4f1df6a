package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live data published with publish(): at once on the main thread, else through the main looper. */
open class LiveValue<T> : MutableLiveData<T>() {
    fun publish(value: T) {
        // setValue works only on the main thread. postValue from other threads keeps just the
        // latest of values posted in quick succession.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
