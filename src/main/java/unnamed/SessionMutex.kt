/*
 * Lets only the newest session run: each call publishes its session in one shared atomic slot,
 * cancels and awaits the session it displaced, then runs its block.
 */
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
    private val currentSessionHolder: AtomicReference<Session<T>?>,
) {
    constructor() : this(AtomicReference(null))

    private class Session<T> constructor(
        val job: Job,
        val value: T,
    )

    suspend fun <R> withSessionCancellingPrevious(sessionInitializer: CoroutineScope.() -> T, session: suspend T.() -> R): R =
        coroutineScope {
            // The session's job is this coroutineScope's job, so a later caller cancels this whole
            // call; the initializer runs before the older session is cancelled.
            val newSession = Session(coroutineContext.job, sessionInitializer())
            // The previous session is cancelled and awaited before the new one runs
            currentSessionHolder
                .getAndSet(newSession)
                ?.job?.cancelAndJoin()

            return@coroutineScope try {
                newSession.value.session()
            } finally {
                // Clears the slot only if it still holds this session, so a newer session stays
                // visible.
                currentSessionHolder.compareAndSet(newSession, null)
            }
        }

    val currentSession: T?
        get() = currentSessionHolder.get()?.value

}
