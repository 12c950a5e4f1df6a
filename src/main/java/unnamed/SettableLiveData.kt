/*
 * MutableLiveData with one setter that chooses between setValue and postValue by comparing the
 * current looper with the main looper.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live data set with set(): at once on the main thread, else through the main looper. */
open class SettableLiveData<T> : MutableLiveData<T>() {
    fun set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
