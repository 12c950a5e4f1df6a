/*
 * The trailer cards' contract with their screen: selection, player binding, caption settings,
 * orientation and movie lookup all go through these calls.
 */
package unnamed

import com.brabelio.model.core.Movie

/** What the trailer cards ask of the trailers screen. */
interface TrailerCallbacks {
    fun onVideoAction(type: VideoActionType, video: Video)

    fun onVideoSelected(video: Video)

    /** A card came to rest in view: its player is to show [video]. */
    fun onBindPlayer(viewHolder: TrailerViewHolder, video: Video)

    /**
     * Reads the current setting, while onCaptionsAllowedChanged reports a new one.
     */
    fun getCaptionsAllowed(): Boolean

    fun onCaptionsChanged(isCaptioned: Boolean)

    fun onCaptionsAllowedChanged(value: Boolean)

    fun isLandscape(): Boolean

    /** Looks the movie up; [listener] gets it (null when not found) and whether the lookup worked. */
    fun fetchMovieDetails(movieId: String, listener: (Movie?, Boolean) -> Unit)
}
