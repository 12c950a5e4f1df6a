/*
 * Single access point for coroutine dispatchers; @JvmStatic lets Java call the getters statically,
 * and each read returns the matching Dispatchers value.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the view models run their work on. */
object DispatcherProvider {
    @JvmStatic
    val Io: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val Main: CoroutineDispatcher get() = Dispatchers.Main

    @JvmStatic
    val Default: CoroutineDispatcher get() = Dispatchers.Default
}
