/*
 * Models the trailers tab as loading, loaded with an optional event name, or failed.
 */
package unnamed

/** Progress of the trailers tab; a success may carry a playback event to track. */
sealed class TrailersState {
    class Loading : TrailersState()
    class Success(val event: String? = null) : TrailersState()
    class Error : TrailersState()
}
