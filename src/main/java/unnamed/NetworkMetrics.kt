/*
 * A mutable record of one call's pinning checks, filled in as the call proceeds.
 */
package unnamed

/**
 * What one network call saw of certificate pinning: the host, whether a pinner was retrieved and
 * passed, and the pinning error if any.
 */
class NetworkMetrics {
    var host: String = ""
    var pinnerRetrieved: Boolean = false
    var pinningPassed: Boolean = false
    var errorCode: Int = 0
    var errorMessage: String? = null

    /**
     * Back to the starting values, so one instance can record the next call.
     */
    fun reset() {
        host = ""
        pinnerRetrieved = false
        pinningPassed = false
        errorCode = 0
        errorMessage = null
    }
}
