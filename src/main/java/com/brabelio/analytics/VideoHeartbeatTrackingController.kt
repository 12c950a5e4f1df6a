/*
 * Turns player state changes, ad callbacks and a one-second timer into media analytics calls on an
 * Adobe MediaTracker, all from one shared singleton. Every report goes through EventDispatcher,
 * which keeps a history of accepted events and drops any event that does not fit after the last
 * one, so repeated or late callbacks are not reported twice. Callers attach a player and activity
 * first, which creates the tracker, then start the content session, which starts the timer. During
 * an ad break the player listener is detached until the break completes. Ending the session clears
 * the history and stops the timer, and the activity's destruction ends the session and stops the
 * timer too.
 */
package com.brabelio.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MediaTracker
import com.brabelio.material.activity.BaseMaterialActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import unnamed.AppLogger
import unnamed.TaskRunner
import unnamed.VideoInfo

object VideoHeartbeatTrackingController : LifecycleObserver {

    /**
     * ContentSessionEnd and UpdatePlayHead are never added to the dispatcher's history; every
     * other value is recorded when it is accepted.
     */
    enum class HeartbeatEvent {
        ContentSessionStart,
        AdSessionStart,
        AdStart,
        ContentStart,
        AdSkipped,
        AdComplete,
        AdSessionComplete,
        ContentPause,
        ContentComplete,
        ContentSessionEnd,
        UpdatePlayHead
    }

    // Only forwards an event when it is valid after the last recorded one
    class EventDispatcher {
        /**
         * Most checks read only the last entry, but AdSkipped and AdComplete also need an AdStart
         * anywhere in the list.
         */
        private val events = ArrayList<HeartbeatEvent>()
        private val lock = Object()

        /**
         * Empties the history so that the next ContentSessionStart is accepted again, since that
         * event requires an empty list.
         */
        fun clearEvents() {
            events.clear()
        }

        private fun isLastEvent(event: HeartbeatEvent) : Boolean {
            return events.lastOrNull() == event
        }

        /**
         * Decides under the lock whether the event fits after the last one, then records it and
         * runs callback while still holding the lock. Example: after ContentSessionStart, a
         * ContentStart is accepted, but a second ContentStart is rejected because the last event
         * is now ContentStart itself.
         */
        fun dispatchEvent(event: HeartbeatEvent, callback: () -> Unit) {
            synchronized(lock) {
                val shouldExecute: Boolean = when (event) {
                    HeartbeatEvent.ContentSessionStart -> events.isEmpty()
                    HeartbeatEvent.AdSessionStart -> {
                        isLastEvent(HeartbeatEvent.ContentSessionStart)
                    }
                    // An ad may follow the start of an ad break or the end of a previous ad.
                    HeartbeatEvent.AdStart -> {
                        (isLastEvent(HeartbeatEvent.AdSessionStart) || isLastEvent(HeartbeatEvent.AdSkipped) || isLastEvent(HeartbeatEvent.AdComplete)) &&
                                !isLastEvent(HeartbeatEvent.ContentStart)
                    }
                    HeartbeatEvent.ContentStart -> {
                        isLastEvent(HeartbeatEvent.ContentSessionStart) ||
                                isLastEvent(HeartbeatEvent.AdStart) ||
                                isLastEvent(HeartbeatEvent.ContentPause)
                    }
                    // An ad can only end from ContentStart, because trackAdStart dispatches
                    // ContentStart straight after AdStart.
                    HeartbeatEvent.AdSkipped, HeartbeatEvent.AdComplete -> {
                        isLastEvent(HeartbeatEvent.ContentStart) &&
                                events.contains(HeartbeatEvent.AdStart)
                    }
                    HeartbeatEvent.AdSessionComplete -> {
                        isLastEvent(HeartbeatEvent.AdSkipped) || isLastEvent(HeartbeatEvent.AdComplete)
                    }
                    // Pause and completion are accepted after playback, after an ad break ends, or
                    // directly after a skipped ad.
                    HeartbeatEvent.ContentPause, HeartbeatEvent.ContentComplete -> {
                        isLastEvent(HeartbeatEvent.ContentStart) ||
                                isLastEvent(HeartbeatEvent.AdSessionComplete) ||
                                isLastEvent(HeartbeatEvent.AdSkipped)
                    }
                    // Runs its own callback after clearing the history and yields false, so the
                    // event is not recorded and the list stays empty for the next session.
                    HeartbeatEvent.ContentSessionEnd -> {
                        if (isLastEvent(HeartbeatEvent.ContentStart) ||
                            isLastEvent(HeartbeatEvent.ContentPause) ||
                            isLastEvent(HeartbeatEvent.AdSessionComplete) ||
                            isLastEvent(HeartbeatEvent.AdSkipped) ||
                            isLastEvent(HeartbeatEvent.ContentComplete)
                        ) {
                            events.clear()
                            callback()
                        }

                        false
                    }
                    // Runs the callback without recording anything, so ticks never change the last
                    // event. Ticks are ignored during an ad break and after completion.
                    HeartbeatEvent.UpdatePlayHead -> {
                        if (isLastEvent(HeartbeatEvent.ContentStart) ||
                            isLastEvent(HeartbeatEvent.ContentPause) ||
                            isLastEvent(HeartbeatEvent.AdSessionComplete)
                        ) {
                            callback()
                        }

                        false
                    }
                }

                if (shouldExecute) {
                    events.add(event)
                    callback()
                }
            }
        }
    }

    /**
     * Length of the content in seconds, set when the session starts; while it is zero the timer
     * never auto-completes the content.
     */
    private var contentDuration = 0.0
    /**
     * Kept so that the skip and complete events report the same ad object that the ad start
     * created.
     */
    private var adMetadata: HashMap<String, Any>? = null
    private var adBreakMetadata: HashMap<String, Any>? = null

    private var tracker: MediaTracker? = null
    private var heartbeatTimer: Timer? = null
    /**
     * Player and activity are held weakly; once either is cleared, the playhead reads as 0.
     */
    private var playerRef: WeakReference<ExoPlayer> = WeakReference(null)
    private var activityRef: WeakReference<BaseMaterialActivity> = WeakReference(null)
    private var eventDispatcher = EventDispatcher()

    /**
     * Reads the player's current playbackState rather than the callback argument. READY maps to
     * start or pause depending on playWhenReady, ENDED maps to complete, and any other state is
     * ignored.
     */
    private var playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playerRef.get()?.playbackState) {
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        notifyContentStart()
                    } else {
                        notifyContentPause()
                    }
                }
                Player.STATE_ENDED -> {
                    notifyContentComplete()
                }
            }
        }
    }

    // Reports the playhead on each tick and completes the content close to its end
    class PlayheadTimerTask : TimerTask() {

        /**
         * Hands the work to TaskRunner instead of doing it on the Timer thread. Completion fires
         * at 98% of the duration: for example, 100 s of content completes once the playhead
         * reaches 98 s.
         */
        override fun run() {
            TaskRunner.execute {
                eventDispatcher.dispatchEvent(HeartbeatEvent.UpdatePlayHead) {
                    AppLogger.getInstance().debug("VideoTrackingLog", "Updating Play Head")
                    val playHeadTime = getPlayheadSeconds()
                    tracker?.updateCurrentPlayhead(playHeadTime)

                    if (contentDuration > 0 && playHeadTime / contentDuration >= 0.98) {
                        notifyContentComplete()
                    }
                }
            }
        }
    }

    /**
     * Ends the session first, then stops the timer whether or not the dispatcher accepted the end.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        trackContentSessionEnd()

        heartbeatTimer?.cancel()
        heartbeatTimer?.purge()
        heartbeatTimer = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Pauses only when the activity is not finishing; a cleared activity gives null, which is
        // not false, so it skips the pause as well.
        if (activityRef.get()?.isFinishing == false) {
            notifyContentPause()
        }
    }

    /**
     * At most one tracker is created for this object's lifetime, and later attachPlayer calls
     * reuse it.
     */
    private fun createTracker() {
        if (tracker != null) {
            return
        }

        val updatedContextData = HashMap<String, Any>()
        updatedContextData["config.channel"] = "brabelio"
        updatedContextData["config.downloadedcontent"] = false

        tracker = Media.createTracker(updatedContextData) // TODO: handle failure?
    }

    private fun getPlayheadSeconds() : Double {
        // currentPosition is in milliseconds, so 12500 ms becomes 12.5 s.
        val isActivityValid = activityRef.get()?.let { !it.isFinishing } == true
        val player = playerRef.get()

        return if (isActivityValid && player != null) {
            (player.currentPosition.toDouble() / 1000.0)
        } else {
            0.0
        }
    }

    /**
     * Tracker calls are skipped while no tracker exists, so this must run before the session
     * starts. Passing clear = false keeps the history, letting a running session continue with a
     * new player.
     */
    fun attachPlayer(player: ExoPlayer?, activity: BaseMaterialActivity, clear : Boolean = true) {
        playerRef = WeakReference(player)
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)

        player?.addListener(playerListener)

        if (clear) {
            eventDispatcher.clearEvents()
        }

        createTracker()
    }

    private fun notifyContentStart() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentStart) {
            AppLogger.getInstance().info("VideoTrackingLog", "video play")
            tracker?.trackPlay()
        }
    }

    private fun notifyContentPause() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentPause) {
            AppLogger.getInstance().info("VideoTrackingLog", "video pause")
            tracker?.trackPause()
        }
    }

    private fun notifyContentComplete() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentComplete) {
            AppLogger.getInstance().info("VideoTrackingLog", "video complete")
            tracker?.trackComplete()
            tracker?.updateCurrentPlayhead(0.0)
        }
    }

    fun trackAdStart(adId: String?, adIndex: Long, adDuration : Double) {
        eventDispatcher.dispatchEvent(HeartbeatEvent.AdStart) {
            AppLogger.getInstance().info("VideoTrackingLog", "ad start")
            // Passes adIndex + 1 as the position, so index 0 is reported as 1.
            adMetadata = Media.createAdObject(adId, adId, adIndex + 1, adDuration)
            tracker?.trackEvent(Media.Event.AdStart, adMetadata, null)
        }

        // Content start is reported here as well
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentStart) {
            AppLogger.getInstance().info("VideoTrackingLog", "video play")
            tracker?.trackPlay()
        }
    }

    fun trackAdSkipped() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.AdSkipped) {
            AppLogger.getInstance().info("VideoTrackingLog", "ad skipped")
            tracker?.trackEvent(Media.Event.AdSkip, adMetadata, null)
        }
    }

    fun trackAdComplete() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.AdComplete) {
            AppLogger.getInstance().info("VideoTrackingLog", "ad complete")
            tracker?.trackEvent(Media.Event.AdComplete, adMetadata, null)
        }
    }

    fun trackAdSessionStart(adType: String, skipAdTracking: Boolean) {
        // With skipAdTracking set, no AdSessionStart is recorded, so a later AdStart is accepted
        // only if the last event already allows it.
        if (skipAdTracking) return

        eventDispatcher.dispatchEvent(HeartbeatEvent.AdSessionStart) {
            AppLogger.getInstance().info("VideoTrackingLog", "ad session start")
            // The break is reported at position 1 and starts at the current playhead.
            adBreakMetadata = Media.createAdBreakObject(adType, 1L, getPlayheadSeconds())
            tracker?.trackEvent(Media.Event.AdBreakStart, adBreakMetadata, null)
            // Detaching the listener keeps play and pause changes during the ad from being
            // reported as content events.
            playerRef.get()?.removeListener(playerListener)
        }
    }

    fun trackAdSessionComplete() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.AdSessionComplete) {
            AppLogger.getInstance().info("VideoTrackingLog", "ad session end")
            tracker?.trackEvent(Media.Event.AdBreakComplete, adBreakMetadata, null)
            // Reattaches the listener that was removed when the break started, so content state
            // changes are reported again.
            playerRef.get()?.addListener(playerListener)
        }
    }

    fun trackContentSessionStart(video: VideoInfo) {
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentSessionStart) {
            AppLogger.getInstance().info("VideoTrackingLog", "video session start: ${video.title}")
            // Saved before the timer starts because the timer task compares the playhead against
            // it.
            contentDuration = video.duration

            val mediaObj = Media.createMediaObject(video.title, video.mediaId, contentDuration, "vod", Media.MediaType.Video)
            tracker?.updateCurrentPlayhead(0.0)
            tracker?.trackSessionStart(mediaObj, HashMap())

            // Playhead updates once per second
            heartbeatTimer = Timer()
            // The timer exists only once session start has been accepted. With a delay of 0, the
            // first tick runs immediately.
            heartbeatTimer?.schedule(PlayheadTimerTask(), 0, 1000)
        }
    }

    fun trackContentSessionEnd() {
        eventDispatcher.dispatchEvent(HeartbeatEvent.ContentSessionEnd) {
            AppLogger.getInstance().info("VideoTrackingLog", "video session end")

            // The tracker session is closed before the timer stops; because the history is already
            // empty, any pending tick is rejected.
            tracker?.trackSessionEnd()
            heartbeatTimer?.cancel()
            heartbeatTimer?.purge()
            heartbeatTimer = null
        }
    }
}
