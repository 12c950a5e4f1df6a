/*
 * A new EndpointCall is built on every fetch, and its NetworkResult is mapped to the listener's
 * value. A success passes its value only when resultType accepts it; a null value gives null. A
 * failure records its exception, or one made from its message, through the static tracker. Any
 * other result gives null.
 */
package unnamed

/**
 * A repository request made of one backend call: [call] builds the service's EndpointCall (URL,
 * parser, cache key), and the parsed answer goes to the listener when it is of the request's
 * result type. A failed call, or an answer of another type, gives the listener null; the failure
 * is recorded for the analytics.
 */
open class EndpointRequest<T>(
    private val resultType: Class<*>,
    private val analyticsTracker: AnalyticsTracker,
    private val call: () -> EndpointCall,
) : RemoteFetcher<T> {

    override fun fetch(listener: ResultListener<T>) {
        // call() is invoked on every fetch, so repeated fetches each make their own request.
        call().enqueue2 { _, result -> listener.onResult(resultOf(result)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun resultOf(result: NetworkResult?): T? = when (result) {
        is NetworkResult.Success -> result.value?.takeIf { resultType.isInstance(it) } as T?
        is NetworkResult.Failure -> {
            AnalyticsTracker.recordException(result.exception ?: Exception(result.message))
            null
        }
        else -> null
    }
}
