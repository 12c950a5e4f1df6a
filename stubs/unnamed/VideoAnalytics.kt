package unnamed

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer

/**
 * Stands in for the video measurement SDK that the trailer and video players report to (content
 * sessions, ad sessions, ad breaks). This stand-in sends nothing anywhere: it keeps the session
 * that is open now and writes each report to the log.
 */
object VideoAnalytics {
    private const val TAG = "VideoAnalytics"

    /** The player being measured, while one is attached. */
    @Volatile
    var player: ExoPlayer? = null
        private set

    /** The id of the content whose session is open, or null. */
    @Volatile
    var contentId: String? = null
        private set

    /** Whether an ad session is open. */
    @Volatile
    var inAdSession: Boolean = false
        private set

    fun attach(player: ExoPlayer, context: Context) {
        this.player = player
        Log.d(TAG, "attach player in ${context.packageName}")
    }

    fun notifyContentSessionStart(video: Video) {
        contentId = video.id
        Log.d(TAG, "content session start ${video.id} (${video.playTime} s)")
    }

    fun notifyContentSessionEnd() {
        Log.d(TAG, "content session end $contentId")
        contentId = null
    }

    fun notifyAdSessionStart(adType: Any?, isPreRoll: Boolean) {
        inAdSession = true
        Log.d(TAG, "ad session start $adType preRoll=$isPreRoll")
    }

    fun notifyAdStart(identifier: String?, slotIndex: Long, durationSeconds: Double) {
        Log.d(TAG, "ad start $identifier slot=$slotIndex duration=$durationSeconds")
    }

    fun notifyAdComplete() {
        Log.d(TAG, "ad complete")
    }

    fun notifyAdSkipped() {
        Log.d(TAG, "ad skipped")
    }

    fun notifyAdSessionComplete() {
        inAdSession = false
        Log.d(TAG, "ad session complete")
    }
}
