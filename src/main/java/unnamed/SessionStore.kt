/*
 * Maps String keys to MutableLiveData of any type. A ConcurrentHashMap backs it, so puts, reads
 * and clear may come from different threads. It keeps the application context, or the given
 * context when that is null.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * The live data a repository keeps for the app's session (the user's rewards, ...) by key; it
 * lives as long as the app's process and is emptied on sign-out by clear.
 */
class SessionStore(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val values = ConcurrentHashMap<String, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): MutableLiveData<T>? = values[key] as MutableLiveData<T>?

    fun put(key: String, liveData: MutableLiveData<*>) {
        values[key] = liveData
    }

    fun clear() {
        values.clear()
    }

    /** The app the session belongs to. */
    fun context(): Context = appContext
}
