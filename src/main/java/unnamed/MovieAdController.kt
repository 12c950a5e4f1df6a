/*
 * Runs a launch ad. bindViews looks up the views from a root layout, showBrabelioAd configures and
 * loads the ad, and once it loads the slot is revealed and a progress bar grows across the screen
 * until finishAction fires. Callers need to call bindViews and setCallbacks before showBrabelioAd,
 * because the ad view and the callbacks are read from those fields. App events sent by the ad can
 * replace adConfig, switch to a video ad and request movie details. resetCallbacks swaps every
 * callback for a no-op and stops the timer.
 */
package unnamed

import com.brabelio.R
import androidx.annotation.Keep

import android.content.Context
import android.location.Location
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Movie
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AppEventListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.json.JSONObject
import unnamed.AdFilter.AdFilterType

@Keep
class MovieAdController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureFlags: FeatureFlags,
    private val movieRepo: MovieRepository,
    private val purchasesHelper: PurchasesHelper,
    private val locationHelper: LocationHelper,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker
) {

    companion object {
        const val AD_ERROR_CODE = 12345
    }

    /**
     * Set to true only by the delayed reveal in onAdLoaded, and nothing here sets it back.
     */
    var adVisible = false

    private var progressTimer: ProgressTimer? = null

    /**
     * Holds defaults until an app event replaces it. Its adDuration sets the timer length and its
     * movieId tags the analytics events.
     */
    var adConfig = LaunchAdData()
    /**
     * The callbacks start as no-ops, so any call made before setCallbacks or after resetCallbacks
     * does nothing.
     */
    private var finishAction: () -> Unit = {}
    private var finishProgressAction: () -> Unit = {}
    private var errorAction: (errorCode: Int, delay: Long) -> Unit = { _, _ -> }

    /**
     * These are reassigned by bindViews, and get() returns null before binding or once the view
     * has been collected.
     */
    private var rootView: WeakReference<ViewGroup> = WeakReference(null)
    private var adSlotHolder: WeakReference<ViewGroup> = WeakReference(null)
    private var adView: WeakReference<BrabelioAdView> = WeakReference(null)
    private var videoView: WeakReference<VideoView> = WeakReference(null)
    private var progressSlot: WeakReference<View> = WeakReference(null)
    private var dismissButton: WeakReference<View> = WeakReference(null)
    private var actionButton: WeakReference<View> = WeakReference(null)

    /**
     * Both failure paths report AD_ERROR_CODE to errorAction with a delay of 100.
     */
    private val adListener = object : BaseAdListener() {

        override fun onAdUnavailable() {
            super.onAdUnavailable()
            errorAction(AD_ERROR_CODE, 100)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            errorAction(AD_ERROR_CODE, 100)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()

            // Stops early when no root view is bound, so nothing is centered or wired.
            rootView.get() ?: return

            BrabelioAdView.centerBigAd(adSlotHolder.get()!!, rootView.get()!!, context)

            dismissButton.get()?.setOnClickListener {
                // Clicks are consumed without dismissing the ad
            }

            actionButton.get()?.setOnClickListener {
                analyticsTracker.trackLaunchAdSkipped(adConfig.movieId)
                finishAction()
            }

            // The slot is revealed 500 ms after loading, and only then does the timer start, so
            // the countdown never runs while the ad is hidden.
            adSlotHolder.get()?.postDelayed(
                {
                    adSlotHolder.get()?.visibility = View.VISIBLE
                    adVisible = true
                    startTimer()
                },
                500
            )

            // Runs at once, ahead of the delayed reveal above.
            finishProgressAction()
        }
    }

    /**
     * Event names are matched ignoring case. "ad_json" is handled only when the rebrand resource
     * reads false. When it reads true, or when resources are null, the event falls to the second
     * branch, whose name never matches, so it is ignored.
     */
    private val appEventListener = AppEventListener { name, info ->
        if (context.resources?.getBoolean(R.bool.rebrand) == false && name.equals("ad_json", true)) {
            try {
                // A parse failure is swallowed and leaves adConfig as it was, but trackAdMovie
                // still runs with that config.
                adConfig = LaunchAdData(JSONObject(info))

                if (adConfig.hasVideoUrl) {
                    showVideoAd()
                }
            } catch (e: Exception) {
                // Failed to create JSON
            }

            trackAdMovie()
        } else if (name.equals("ad_movie_id", true) && adConfig.movieId == "") {
            adConfig = LaunchAdData(info)

            trackAdMovie()
        }
    }

    /**
     * The timer length is adConfig.adDuration seconds. When it ends, finishAction runs once and
     * resetCallbacks then turns every later callback into a no-op.
     */
    private fun startTimer() {
        progressTimer = ProgressTimer(
            adConfig.adDuration,
            progressSlot
        ) {
            finishAction()
            resetCallbacks()
        }
        progressTimer?.start()

        analyticsTracker.trackLaunchAdDisplayed(adConfig.movieId)

        // Playback starts together with the countdown, after showVideoAd has already prepared the
        // view.
        if (adConfig.hasVideoUrl) {
            videoView.get()?.start()
        }
    }

    fun resetCallbacks() {
        finishAction = {}
        finishProgressAction = {}
        errorAction = { _, _ -> }

        // Cancels the countdown, so a cancelled timer never reaches onFinish or the finish
        // callback.
        progressTimer?.cancelTimer()
    }


    /**
     * Requests the movie's details with the current location, and the empty callback discards the
     * result.
     */
    private fun trackAdMovie() {
        if (adConfig.hasMovieId) {
            val movie = Movie().apply { id = adConfig.movieId }
            movieRepo.getMovieDetails(
                movie,
                locationHelper.getLocation(),
                false
            ) {}
        }
    }

    /**
     * A null root leaves every reference empty, so showBrabelioAd then takes its error path.
     */
    fun bindViews(rootView: ViewGroup?) {
        this.rootView = WeakReference(rootView)
        adSlotHolder = WeakReference(rootView?.findViewById(R.id.display_ad_slot_holder))
        adView = WeakReference(rootView?.findViewById(R.id.display_ad_slot))
        videoView = WeakReference(rootView?.findViewById(R.id.video_ad))
        progressSlot = WeakReference(rootView?.findViewById(R.id.mad_progress))
        dismissButton = WeakReference(rootView?.findViewById(R.id.back))
        actionButton = WeakReference(rootView?.findViewById(R.id.mad_action_button))
    }

    /**
     * A null argument becomes a no-op rather than keeping the previous callback.
     */
    fun setCallbacks(
        finishAction: (() -> Unit)?,
        errorAction: ((errorCode: Int, delay: Long) -> Unit)?,
        finishProgressAction: (() -> Unit)?
    ) {
        this.finishAction = finishAction ?: {}
        this.finishProgressAction = finishProgressAction ?: {}
        this.errorAction = errorAction ?: { _, _ -> }
    }

    /**
     * The ad loads only when launch ads are enabled, an ad view is bound, and either the ad-free
     * feature is off or no ad-free purchase exists. Alternate ads switch both the category and the
     * path to their "launchb" forms.
     */
    fun showBrabelioAd() {
        if (featureFlags.isLaunchAdEnabled() &&
            adView.get() != null &&
            (!featureFlags.isAdFreeEnabled() || !purchasesHelper.hasAdFreePurchase())
        ) {
            adView.get()?.withLocation(adLocation())
                ?.withAdId(sharedPrefsManager.gglAdvId)
                ?.withAdCategory(if (AppEnvironment.instance.useAlternateAds()) "android|launchb" else "android|launch")
                ?.withAdPath(if (AppEnvironment.instance.useAlternateAds()) "/android/launchb" else "/android/launch")
                ?.withAdFormat(AdType.LANDING)
                ?.withAppEventListener(appEventListener)
                ?.withAdListener(adListener)
                ?.withAdType(AdFilterType.Launch)

            adView.get()?.loadAd()
        } else {
            errorAction(AD_ERROR_CODE, 100)
        }
    }

    /** The user's location for the ad's targeting, as the ad view takes it. */
    private fun adLocation(): Location {
        val userLocation = locationHelper.getLocation()
        // Only latitude and longitude are copied into the new Location.
        return Location("").apply {
            latitude = userLocation.latitude
            longitude = userLocation.longitude
        }
    }

    private fun showVideoAd() {
        if (featureFlags.isLaunchAdEnabled() && videoView.get() != null) {
            val vv = videoView.get()!!

            // Once the video starts rendering or stops buffering, or when no ad view is bound, the
            // banner is hidden and the video is enlarged to at least the banner's size on each
            // axis.
            vv.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setOnInfoListener { _, what, _ ->
                    if (adView.get() == null ||
                        what == MediaPlayer.MEDIA_INFO_BUFFERING_END ||
                        what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                    ) {
                        adView.get()?.let { banner ->
                            banner.visibility = View.INVISIBLE

                            val videoWidth = vv.width.toFloat()
                            val videoHeight = vv.height.toFloat()
                            val adWidth = banner.getAdSize(context).width
                            val adHeight = banner.getAdSize(context).height
                            // For example, a video 300 px wide under a 320 px ad gets scale
                            // 320/300, giving a width of 320 px. A 400 px video keeps scale 1.
                            val widthScale = if (videoWidth >= adWidth) 1f else adWidth / videoWidth
                            val heightScale =
                                if (videoHeight >= adHeight) 1f else adHeight / videoHeight

                            val lp = vv.layoutParams
                            lp.width = (videoWidth * widthScale).toInt()
                            lp.height = (videoHeight * heightScale).toInt()
                            vv.layoutParams = lp

                            vv.visibility = View.VISIBLE
                        }
                    }

                    // Returning false reports the info event as unhandled.
                    false
                }
            }
            vv.setOnCompletionListener {
                finishAction()
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // the completion listener is not called.
            vv.setOnErrorListener { _, _, _ ->
                true
            }

            vv.setMediaController(null)
            // Setting the URI starts preparation, and playback itself waits for startTimer.
            vv.setVideoURI(AdVideoUris.toUri(adConfig.videoUrl, context))
        } else {
            errorAction(AD_ERROR_CODE, 100)
        }
    }

    /**
     * Ticks every 16 ms and sets the progress view's width to the elapsed share of the screen
     * width. For example, with 1080 px, a 5000 ms duration and 2000 ms left, 1080 × 3000 / 5000
     * gives 648 px.
     */
    inner class ProgressTimer(
        seconds: Double,
        private var progress: WeakReference<View>,
        private val action: () -> Unit
    ) : CountDownTimer((seconds * 1000).toLong(), 16) {

        private var duration = seconds * 1000
        private var displayWidth = 0
        private var lp: ConstraintLayout.LayoutParams?

        init {
            context.resources?.displayMetrics?.widthPixels?.let { dw ->
                displayWidth = dw
            }

            // The layout params are taken once, and each tick mutates this same object.
            lp = progress.get()?.layoutParams as ConstraintLayout.LayoutParams
        }

        fun cancelTimer() {
            // Clearing lp makes any tick already posted skip its update.
            lp = null
            cancel()
        }

        override fun onFinish() {
            action()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The width change is posted to the view's thread.
            progress.get()?.post {
                lp?.let { lp ->
                    progress.get()?.let {
                        lp.width = (displayWidth * (duration - millisUntilFinished) / duration).toInt()
                        it.layoutParams = lp
                    }
                }
            }
        }
    }
}
