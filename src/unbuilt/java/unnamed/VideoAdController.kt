package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.brabelio.model.core.Movie
import unnamed.AdKeys.AdMode
import unnamed.AdKeys.KeyScope
import unnamed.AdKeys.LifecycleEvent
import unnamed.AdKeys.MatchType
import unnamed.AdKeys.PlaybackState
import unnamed.AdKeys.SiteSectionType
import unnamed.AdKeys.SlotType
import java.util.Hashtable
import javax.inject.Inject

@Keep2
class VideoAdController @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val featureFlags: FeatureFlags,
    private val values: ValueConfigs,
    private val urls: BrabelioUrlConfig,
    private val oneTrust: OneTrustController,
    private val sharedPrefsManager: SharedPrefsManager,
): LifecycleObserver {

    /**
     * Dispatched to the UI for each ad event, such as an ad starting, pausing or completing.
     */
    data class AdEvent(var adEventType: String, var adInfo: AdInfo? = null) {
        object EventType {
            const val AD_STARTED = "ad started"
            const val AD_RESUMED = "ad resumed"
            const val AD_PAUSED = "ad paused"
            const val AD_SKIPPED = "ad skipped"
            const val AD_COMPLETE = "ad complete"
            const val AD_IMPRESSION = "ad impression"
            const val AD_ERROR = "ad error"
        }
    }

    private var adManager: AdManager? = null
    private var adManagerFactory: AdManagerFactory? = null
    private var adKeys: AdKeys? = null

    val adState: SingleLiveEvent<AdState> = SingleLiveEvent()
    val adEvents: SingleLiveEvent<AdEvent> = SingleLiveEvent()

    private var preRollQueue: MutableList<AdSlot>? = null
    private var currentSlot: AdSlot? = null
    private var currentPreRollSlot: AdSlot? = null
    private var currentAd: Ad? = null
    private var video: Video? = null

    /**
     * Hashtable rejects null keys and values, so a null id or rating throws on insert.
     */
    private val keyValues: Hashtable<String, String> = Hashtable()
    /**
     * This is set by addMovieKeyValues or addPerformerKeyValues and read by addPlacementKeyValue,
     * so those calls must come before it to send the right placement.
     */
    private var placement = "videos"
    var videoAssetId: String = ""
    var siteSectionId: String = DETAIL_PAGE_SECTION

    /**
     * Data describing an ad slot, sent with ad events.
     */
    data class AdInfo (var id: String? = "",
                       var index: Int = 0,
                       var duration: Double = 0.0,
                       var slot: AdSlot? = null,
                       var type: String = "pre-roll")

    /**
     * Resets the state of the video ad controller. This is used to stop any running logic and
     * cleanup any state information from the video ads. This can be called on any event that
     * requires the current state of the ad to be cancelled.
     */
    fun resetState() {
        AppLogger.getInstance().d("VideoAdControllerLog", "Resetting Ad Controller State")
        /**
         * This runs before currentSlot is cleared, so an active slot still posts AD_SKIPPED during
         * a reset.
         */
        stopCurrentSlot()
        currentAd = null
        preRollQueue = null
        currentSlot = null
        currentPreRollSlot = null
        /**
         * Key values are cleared here, so the add*KeyValues calls must be repeated before the next
         * request.
         */
        keyValues.clear()
        /**
         * Listeners are removed only when keys exist. Without them, nothing has been registered.
         */
        adKeys?.let { keys ->
            adManager?.removeEventListener(keys.requestEventType(), requestListener)
            adManager?.removeEventListener(keys.completeEventType(), completeListener)
            adManager?.removeEventListener(keys.startEventType(), startListener)
            adManager?.removeEventListener(keys.impressionEventType(), impressionListener)
        }
    }

    // Resumes the current slot.
    fun resumeAd() {
        resumeCurrentSlot()
    }

    /**
     * Resumes the current active slot if one exists.
     */
    fun resumeCurrentSlot() {
        currentSlot?.let {
            AppLogger.getInstance().d("VideoAdControllerLog", "Resuming current slot")
            it.resume()
            adEvents.post(AdEvent(AdEvent.EventType.AD_RESUMED))
        }
    }

    fun buildAdRequest(): AdRequest {
        val trackingUrl = urls.resolveVideoAdUrl()
        val profile = values.videoAdProfile
        val adRequest = AdRequest(trackingUrl, profile)
        val siteSection = SiteSection(siteSectionId, SiteSectionType.CUSTOM)
        // The duration falls back to 0.0 when no video has been set yet.
        val videoAsset = VideoAsset(videoAssetId,
                                    SiteSectionType.CUSTOM,
                                    video?.duration ?: 0.0,
                                    MatchType.EXACT,
                                    AdMode.ATTENDED)
        adRequest.setSiteSection(siteSection)
        adRequest.setVideoAsset(videoAsset)

        // Add key/values
        if (featureFlags.isKeyValueTrackingEnabled) {
            for (key in keyValues.keys) {
                var trackedKey = key
                // Some key values have an identifier in them, such as genre_<VALUE>. We want to only show
                // genre to the ad server
                if (key.startsWith("genre_")) {
                    // Each genre is stored under its own "genre_<value>" key so that several
                    // genres can sit in the map at once. Here every one of them is sent as
                    // "genre". For example, "Action, Comedy" is stored as genre_Action and
                    // genre_Comedy and sent as two "genre" pairs.
                    trackedKey = "genre"
                }
                val keyValue = KeyValue(trackedKey, keyValues[key])
                adRequest.addKeyValue(keyValue)
                AppLogger.getInstance().d("VideoAdControllerLog", "Video Ad Key/Value pair: $trackedKey|${keyValues[key]}")
            }
        }

        // Add the lat value, set to 1 (true) if user has disabled tracking, 0 otherwise
        val lat = if (sharedPrefsManager.getGglAdvId().equalsIgnoreCaseNonNull("00000000-0000-0000-0000-000000000000")) "1" else "0"
        adRequest.addKeyValue(KeyValue("_fw_is_lat", lat))
        AppLogger.getInstance().d("VideoAdControllerLogCmpLog", "Video Ad Limited Ad Tracking Value: $lat")

        // Add GPP info
        if (featureFlags.isGppEnabled) {
            val gppString = oneTrust.getGppString(appContext)
            adRequest.addKeyValue(KeyValue("gpp", gppString))
            adRequest.addKeyValue(KeyValue("gpp_sid", values.gppSidString))
            AppLogger.getInstance().d("VideoAdControllerLogCmpLog", "Video Ad Key/Value pair: gpp|$gppString")
        }
        AppLogger.getInstance().d("VideoAdControllerLog", "Video Ad - Site Section Id: $siteSectionId, Video Asset Id: $videoAssetId")
        return adRequest
    }

    // Stops the current slot.
    fun stopAd() {
        stopCurrentSlot()
    }

    /**
     * Cleans up the current slot. This does nothing with pre-roll ads that have already played.
     * This is the analogue to resetState. resetState is for any state clean-up on partial ads.
     * This is for the current playing ad.
     */
    fun stopCurrentSlot() {
        currentSlot?.let {
            AppLogger.getInstance().d("VideoAdControllerLog", "Stopping current slot")
            it.stop()
            // Stopping is reported to the UI as a skip, not a completion.
            adEvents.post(AdEvent(AdEvent.EventType.AD_SKIPPED))
        }
    }

    fun requestAds(activity: Activity, adContainer: FrameLayout) {
        if (adState.value == AdState.Idle()) {
            // Skip request if we are currently playing an ad.
            return
        }

        // Idle is posted before the request, and the guard above returns whenever the current
        // value already equals Idle.
        adState.post(AdState.Idle())

        // A fresh ad manager is created for every request, and its keys replace the previous ones.
        adManager = adManagerFactory?.createAdManager()
        adKeys = adManager?.getAdKeys()

        val adRequest = buildAdRequest()
        adManager?.setActivity(activity)
        adManager?.setContainer(adContainer)
        adManager?.setParameter("renderer.video.clickDetection", "false", KeyScope.GLOBAL)
        // adKeys must be non-null here. That holds only when adManagerFactory was set first, as
        // startVideoAds does.
        adManager?.addEventListener(adKeys!!.requestEventType(), requestListener)
        adManager?.submitRequest(adRequest, 3.0)
    }

    /**
     * Used to notify the ads library when the video is complete
     */
    fun notifyCompleted() {
        adManager?.playbackState = PlaybackState.COMPLETED
    }

    /**
     * Used to notify the ads library when the video is paused
     */
    fun notifyPaused() {
        adManager?.playbackState = PlaybackState.PAUSED
    }

    /**
     * Used to notify the ads library when the video is playing
     */
    fun notifyPlaying() {
        adManager?.playbackState = PlaybackState.PLAYING
    }

    /**
     * Sets the title value on the creative of the current ad.
     */
    fun applyCurrentAdParams(): Unit? =
        currentAd?.let { ad ->
            ad.creative?.let {
                it.setTitleValue(adKeys?.titleKey())
            }
        }

    // Bind to the lifecycle of the given owner
    fun bindLifecycle(lifeCycleOwner: LifecycleOwner) {
        lifeCycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Adds movie metadata to be sent up with the ad request. This is used for contextual video
     * ads targetting.
     */
    fun addMovieKeyValues(movie: Movie) {
        if (featureFlags.isKeyValueTrackingEnabled) {
            // The placement changes only when key-value tracking is enabled.
            placement = "moviepage"
            if (!movie.id.isEmpty()) {
                keyValues["mv"] = movie.id.trim()
            }
            if (!movie.mpaaRating.isEmpty()) {
                keyValues["rt"] = movie.mpaaRating.trim()
            }
            if (!movie.genre.isEmpty()) {
                for (genre in movie.genre.splitToArrayList(",")) {
                    // Genres are split on commas and trimmed, so repeated genres in the list land
                    // on the same key and are sent only once.
                    keyValues["genre_${genre.trim()}"] = genre.trim()
                }
            }
        }
    }

    fun addPerformerKeyValues(performer: Person) {
        if (featureFlags.isKeyValueTrackingEnabled) {
            placement = "performer"
            keyValues["pid"] = performer.personId
        }
    }

    fun addPlacementKeyValue() {
        if (featureFlags.isKeyValueTrackingEnabled) {
            keyValues["plc"] = placement
        }
    }

    // Cleanup lifecycle bind
    fun unbindLifecycle(lifeCycleOwner: LifecycleOwner) {
        lifeCycleOwner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        adManager?.lifecycleState = LifecycleEvent.PAUSED
        pauseCurrentSlot()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adManager?.lifecycleState = LifecycleEvent.RESUMED
        resumeCurrentSlot()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        adManager?.lifecycleState = LifecycleEvent.STARTED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        adManager?.lifecycleState = LifecycleEvent.STOPPED
    }

    /**
     * Starts the pre-roll pipeline. The ad request is made; it will either fail and give back an
     * error for main content, or it will play the pre-roll ads in sequence.
     */
    fun startVideoAds(video: Video, activity: Activity, adContainer: FrameLayout) {
        this.video = video
        // The factory is created once and reused for every later request.
        if (adManagerFactory == null) {
            adManagerFactory = AdManagerFactories.create(appContext)
            adManagerFactory?.networkId = values.videoAdNetworkId
        }
        requestAds(activity, adContainer)
    }

    fun notifyRestarted() {
        adManager?.lifecycleState = LifecycleEvent.RESTARTED
    }

    // Pauses the current slot.
    fun pauseAd() {
        pauseCurrentSlot()
    }

    /**
     * Pauses the current active slot if one exists.
     */
    fun pauseCurrentSlot() {
        currentSlot?.let {
            AppLogger.getInstance().d("VideoAdControllerLog", "Pausing current slot")
            it.pause()
            adEvents.post(AdEvent(AdEvent.EventType.AD_PAUSED))
        }
    }

    /**
     * Will fire any pre-roll ads in order. Once they are done, the main content will be told to play
     * and this ad controller will be reset.
     */
    fun playNextPreRoll() {
        // A plain Completed state is posted on every step. Only the final step, once the queue is
        // empty, posts Completed with AD_COMPLETE_STATE.
        adState.post(AdState.Completed())
        // Check if there was a paused preroll. This gives us a special exception. If a preroll that
        // exists in the queue was paused, all new prerolls should be ignored and the previous
        // preroll should be resumed.
        currentPreRollSlot?.let { preRoll ->
            if (preRoll.duration > 0.1) {
                AppLogger.getInstance().d("VideoAdControllerLog", "Resuming pre-roll ad")
                currentPreRollSlot?.resume()
                currentPreRollSlot = null
                return
            }
        }
        if (!CollectionUtils.isEmpty(preRollQueue)) {
            // Get and start next preroll.
            currentPreRollSlot = preRollQueue!![0]
            AppLogger.getInstance().d("VideoAdControllerLog", "Playing pre-roll slot: ${currentPreRollSlot?.id} duration: ${currentPreRollSlot?.duration}")
            // Streams the ad to the AdManager instance we got when we built the ad request
            currentPreRollSlot?.play()
            preRollQueue!!.removeAt(0)
        } else {
            // Out of preroll slots
            currentPreRollSlot = null
            AppLogger.getInstance().d("VideoAdControllerLog", "Finished all pre-rolls. Starting main content.")
            // Notify of ad completion
            adState.post(AdState.Completed(AD_COMPLETE_STATE))
            // This clears our ad state and the old listeners. It is our last interaction with
            // the current ad slot. Once this is called, it is safe to resume the main content.
            resetState()
        }
    }

    /**
     * Starts the chain of prerolls. Only the pre-roll slots are pulled out of the response, and
     * they run in sequence.
     */
    fun startPreRolls() {
        AppLogger.getInstance().d("VideoAdControllerLog", "Playing pre-roll slots")
        adKeys?.let { ak ->
            preRollQueue = adManager?.getSlotsByType(SlotType.PREROLL)
            AppLogger.getInstance().d("VideoAdControllerLog", "Video Ad slots count: ${preRollQueue?.size}")
            adManager?.addEventListener(ak.completeEventType(), completeListener)
            adManager?.addEventListener(ak.startEventType(), startListener)
            adManager?.addEventListener(ak.impressionEventType(), impressionListener)
        }
        // This is posted to the main looper, so the first pre-roll starts only after startPreRolls
        // has returned and the listeners are in place.
        Handler(Looper.getMainLooper()).post { playNextPreRoll() }
    }

    fun attachAdLayout(container: FrameLayout?) {
        container?.let {
            adManager?.setContainer(it)
        }
    }

    // Event Listeners
    /**
     * Called by the ads library when an ad is started.
     */
    private val startListener: AdEventListener = AdEventListener {
        val id = it.data[adKeys?.slotIdKey()] as String?
        currentSlot = adManager?.findSlot(id)
        AppLogger.getInstance().d("VideoAdControllerLog", "Started playing slot: $id")
        val adInfo = AdInfo(id, 0, currentSlot?.duration ?: 0.0, currentSlot)
        // A start event is reported as an error when the slot id is empty or the queue holds no
        // slots.
        if (isNotEmpty(id) && CollectionUtils.isNotEmpty(preRollQueue)) {
            preRollQueue?.forEachIndexed { index, adSlot ->
                if (id == adSlot.id) {
                    // The index is this slot's position in the queue as it stands when the start
                    // event arrives. If ids repeat, the last match wins.
                    adInfo.index = index
                }
            }
            adEvents.post(AdEvent(AdEvent.EventType.AD_STARTED, adInfo))
        } else {
            FcLogger.Analytics.logException(Exception("Ad info was insufficient: $id slots size ${preRollQueue?.size}"))
            AppLogger.getInstance().e("VideoAdControllerLog", "Erroring out the Ad with id $id and slots size ${preRollQueue?.size}")
            adEvents.post(AdEvent(AdEvent.EventType.AD_ERROR))
        }
    }

    /**
     * Called by the ads library when an ad is completed.
     */
    private val completeListener: AdEventListener = AdEventListener {
        // The cast is not nullable, so an event without a slot id throws here. The start
        // listener's cast allows null.
        val id = it.data[adKeys?.slotIdKey()] as String
        val slot = adManager?.findSlot(id)
        AppLogger.getInstance().d("VideoAdControllerLog", "Completed playing slot: $id")
        adEvents.post(AdEvent(AdEvent.EventType.AD_COMPLETE))
        // A slot that cannot be found is treated like a pre-roll, so the chain still moves on and
        // ends with a reset.
        if (slot == null || slot.slotType == SlotType.PREROLL) {
            // This is cleared before playNextPreRoll so that its paused-slot resume branch is
            // skipped and the next queued slot plays instead.
            currentPreRollSlot = null
            currentSlot = null
            playNextPreRoll()
        }
    }

    /**
     * Called on an impression on the current ad. We only care about the current ad and its current slot
     */
    private val impressionListener: AdEventListener = AdEventListener {
        it?.let { payload ->
            if (!payload.data.isNullOrEmpty() && currentSlot != null) {
                // The ad id is expected as an Int. A value of another type throws on this cast.
                val adId = payload.data[adKeys?.adIdKey()] as Int
                currentSlot!!.ads.forEach { eachAd ->
                    if (eachAd.adId == adId) {
                        currentAd = eachAd
                    }
                }
                adEvents.post(AdEvent(AdEvent.EventType.AD_IMPRESSION))
            }
        }
    }

    /**
     * Called after the request for the video ad is made. If something goes wrong, cancel ads.
     */
    private val requestListener: AdEventListener = AdEventListener {
        adKeys?.let { ak ->
            val success = it?.data?.get(ak.successKey()).toString()
            if (ak.requestEventType() == it?.type && success.toBoolean()) {
                // A success only starts the pre-roll chain. The main content waits for the final
                // Completed state.
                AppLogger.getInstance().d("VideoAdControllerLog", "Request completed successfully")
                startPreRolls()
            } else {
                val failure = it?.data?.get(ak.errorKey())
                AppLogger.getInstance().e("VideoAdControllerLog", "Video Ad Request failed. $failure")
                // On failure, no listeners other than the request listener have been added.
                adState.post(AdState.Failed())
            }
        }
    }

    companion object {
        const val DETAIL_PAGE_SECTION = "brabelio_detailpage_androidhh"
        const val PERFORMER_SECTION = "brabelio_performer_androidhh"
        const val AD_COMPLETE_STATE = "ads complete"
    }
}
