package unnamed

import androidx.annotation.RestrictTo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

@JvmInline
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
value class SessionMutex<T> private constructor(
    private val currentSessionHolder: AtomicReference<a_2<T>?>,
) {
    constructor() : this(AtomicReference(null))

    private class a_2<T> constructor(
        val a: Job,
        val b: T,
    )

    suspend fun <R> withSessionCancellingPrevious(sessionInitializer: CoroutineScope.() -> T, session: suspend T.() -> R): R =
        coroutineScope {
            // The initializer runs before any previous session is cancelled.
            val newSession = a_2(coroutineContext.job, sessionInitializer())
            // The previous session is cancelled and awaited before the new one runs
            currentSessionHolder
                .getAndSet(newSession)
                ?.a?.cancelAndJoin()

            return@coroutineScope try {
                newSession.b.session()
            } finally {
                // Clears the holder only if it still holds this session, so a newer replacing
                // session stays registered.
                currentSessionHolder.compareAndSet(newSession, null)
            }
        }

    /**
     * Null when no session is running.
     */
    val f: T?
        get() = currentSessionHolder.get()?.b

}
