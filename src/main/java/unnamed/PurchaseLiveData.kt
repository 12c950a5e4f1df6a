/*
 * update uses postValue, so any thread may call it; several calls before the main thread runs keep
 * only the last value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Live data of a purchases list that the syncing code updates from any thread. */
class PurchaseLiveData<T> : MutableLiveData<T>() {
    fun update(value: T) {
        postValue(value)
    }
}
