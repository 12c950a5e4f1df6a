/*
 * Turns listener-based repository calls into suspend functions. Each helper suspends with
 * suspendCoroutine, passes the call a listener whose answer resumes the caller, and returns that
 * answer. The overloads differ only in how many leading arguments are handed to the call before
 * the listener. SuspendRequest applies the same bridge to a CachedRequest built from its executor,
 * fetcher, key and lifetime.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The suspending forms of the repositories' listener calls: each runs the call with a listener
 * that resumes the caller with the call's result. A call without a result (null) resumes the
 * caller with null.
 */
object RepositoryCoroutines {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitCoroutine(call: (RepositoryResultsListener<T>) -> Unit): T =
        suspendCoroutine { continuation -> call(RepositoryResultsListener { continuation.resume(it as T) }) }

    @Suppress("UNCHECKED_CAST")
    suspend fun <A, T> awaitCoroutine(call: (A, RepositoryResultsListener<T>) -> Unit, a: A): T =
        suspendCoroutine { continuation -> call(a, RepositoryResultsListener { continuation.resume(it as T) }) }

    @Suppress("UNCHECKED_CAST")
    suspend fun <A, B, T> awaitCoroutine(call: (A, B, RepositoryResultsListener<T>) -> Unit, a: A, b: B): T =
        suspendCoroutine { continuation -> call(a, b, RepositoryResultsListener { continuation.resume(it as T) }) }

    @Suppress("UNCHECKED_CAST")
    suspend fun <A, B, C, T> awaitCoroutine(call: (A, B, C, RepositoryResultsListener<T>) -> Unit, a: A, b: B, c: C): T =
        suspendCoroutine { continuation -> call(a, b, c, RepositoryResultsListener { continuation.resume(it as T) }) }
}

/**
 * The same for the Java repositories, which pass their listener calls as function references:
 * the caller is resumed with the call's result (null when there is none).
 */
object RepositoryCoroutineAdapter {

    /**
     * Unlike RepositoryCoroutines, the return type here is nullable, so no cast is needed and a
     * null result reaches the caller as null.
     */
    suspend fun <A, T> awaitWithArgument(call: (A, RepositoryResultsListener<T>) -> Unit, a: A): T? =
        suspendCoroutine { continuation -> call(a, RepositoryResultsListener { continuation.resume(it) }) }

    suspend fun <A, B, T> awaitWithArguments(call: (A, B, RepositoryResultsListener<T>) -> Unit, a: A, b: B): T? =
        suspendCoroutine { continuation -> call(a, b, RepositoryResultsListener { continuation.resume(it) }) }
}

/**
 * A request that the caller awaits: answered from the executor's cache while the value under its
 * key is alive, else fetched and (when not null) cached.
 */
class SuspendRequest<T>(
    private val executor: RequestExecutor,
    private val fetcher: RemoteFetcher<T>,
    private val key: String,
    private val lifetimeSeconds: Int = CachedRequest.DEFAULT_LIFETIME_SECONDS,
) {
    /**
     * A new CachedRequest is built for every await, so all caching lives in the executor's cache
     * under key, not in this object.
     */
    suspend fun await(): T? = suspendCoroutine { continuation ->
        CachedRequest(executor, fetcher, key, lifetimeSeconds).execute { continuation.resume(it) }
    }
}
