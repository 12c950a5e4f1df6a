/*
 * Holds the launch-ad settings read from a JSON object, with defaults for missing keys and
 * DebugSettings overrides applied after parsing.
 */
package unnamed

import java.util.Locale
import org.json.JSONObject

public data class LaunchAdData(
        public var movieId: String = "",
        public val videoUrl: String = "",
        public var adDuration: Double = 3.0,
        public var formatGroupIds: String = ""
) {
  
    /**
     * Computed once while the primary constructor runs, before the JSON constructor's body, so it
     * reflects movieId as passed in and not a later DebugSettings override or reassignment.
     */
    public val hasMovieId: Boolean = !movieId.isBlank()
    public val hasVideoUrl: Boolean = !videoUrl.isBlank()

    /**
     * Missing keys get the same defaults as the primary constructor; formats lose their spaces and
     * are lowercased, so "MP4, HLS" becomes "mp4,hls".
     */
    public constructor(jsonObject: JSONObject = JSONObject()) : this(
            movieId = jsonObject.optString("ad_movie_id", ""),
            videoUrl = jsonObject.optString("ad_video_url", ""),
            adDuration = jsonObject.optDouble("ad_video_duration_secs", 3.0),
            formatGroupIds = jsonObject.optString("ad_movie_formats", "").replace(" ", "").lowercase(Locale.US)
    ) {
        // failsafe for a non-positive duration
        if (adDuration <= 0) adDuration = 3.0

        // configured defaults take precedence over the values from the JSON
        if (DebugSettings.overrideLaunchAdMovieId.isNotEmpty()) movieId = DebugSettings.overrideLaunchAdMovieId
        if (DebugSettings.overrideLaunchAdMovieFormats.isNotEmpty()) {
            formatGroupIds = DebugSettings.overrideLaunchAdMovieFormats.replace(" ", "").lowercase(Locale.US)
        }
    }
}
