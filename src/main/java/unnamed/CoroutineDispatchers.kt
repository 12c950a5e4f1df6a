/*
 * The instance properties are open getters, so a subclass can supply other dispatchers; the
 * companion's getters always return the Dispatchers objects. Each getter reads Dispatchers on
 * every access instead of storing it.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers for background and main-thread work: injected into the repositories and use
 * cases, and reachable statically where a view model switches threads.
 */
@Singleton
open class CoroutineDispatchers @Inject constructor() {
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val main: CoroutineDispatcher get() = Dispatchers.Main
    open val default: CoroutineDispatcher get() = Dispatchers.Default

    companion object {
        /**
         * background is the IO dispatcher under another name.
         */
        @JvmStatic
        val background: CoroutineDispatcher get() = Dispatchers.IO

        // Not @JvmStatic: a static getMain() would clash with the instance's main
        val main: CoroutineDispatcher get() = Dispatchers.Main
    }
}
