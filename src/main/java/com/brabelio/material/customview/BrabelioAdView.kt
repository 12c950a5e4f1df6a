/*
 * Hosts a Google Ad Manager ad inside an inflated layout, configured through chained with* setters
 * and started by loadAd. loadAd checks the required inputs, then retrieveAdUnit throttles
 * requests, builds a suffixed ad path and asks MarketingRepo for ad data. The callback picks the
 * ad filters whose type equals adType, then sizes and targets the AdManagerAdView, adds it to the
 * container and loads it. Load outcomes reach the AdFallbackListener through BrabelioAdListener,
 * and missing input or data calls showFallback instead. centerBigAd later pads an oversized big ad
 * so it stays centered.
 */
package com.brabelio.material.customview

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.AdDimensions
import unnamed.AdFallbackListener
import unnamed.AdFilter.AdFilterType
import unnamed.AdType
import unnamed.ColorUtils
import unnamed.ConsentStatus
import unnamed.FeatureFlags
import unnamed.ImageCleaner
import unnamed.AppLogger
import unnamed.MarketingRepo
import unnamed.OneTrustController
import com.brabelio.R
import unnamed.SessionConfig
import unnamed.WebViewPoster
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

/**
 * The fields set by the with* methods are only read when loadAd runs, so every setter must be
 * called before it; withAdType is mandatory because retrieveAdUnit throws without it.
 */
@AndroidEntryPoint
class BrabelioAdView

@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BrabelioAdView(context, attrs, defStyleAttr) {

    // The attached parent is this view, so inflate returns this view itself, and the child lookups
    // in init search the inflated layout.
    private val rootView = inflate(context, R.layout.view_brabelio_ad, this)

    // Read from XML in init and also settable through withBigAd; loadAd applies the big styling
    // again, so a withBigAd call made after init still takes effect.
    private var showBigAd = false

    private lateinit var adContainer: RelativeLayout
    private lateinit var closeIcon: AppCompatImageView
    private lateinit var backgroundView: View
    private lateinit var webView: WebView

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var marketingRepo: MarketingRepo

    @Inject
    lateinit var oneTrust: OneTrustController

    @Inject
    lateinit var webViewHelper: WebViewPoster

    private var appEventListener: AppEventListener? = null
    private var movie: Movie? = null
    private var theater: Theater? = null
    // loadAd falls back when adPath, adCategory or adId is blank or adFormat is unknown.
    private var adPath = ""
    private var adCategory = ""
    private var adFormat = AdType.UNKNOWN
    private var adId = ""
    // Chooses which ad filter in the repository response is used and whether interstitial or
    // banner gating applies; null makes retrieveAdUnit throw.
    private var adType: AdFilterType? = null
    private var location: Location? = null
    // Time in milliseconds of the last accepted request; starting at 0 lets the first call pass
    // the one-second throttle.
    private var lastRetrieveTime = 0L

    private var adManagerView = AdManagerAdView(context)

    private var listener: AdFallbackListener? = null

    init {

        if (attrs != null) {
            // recycle runs in finally, so the TypedArray is released even if reading the attribute
            // throws.
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BrabelioAdView,
                0, 0
            ).apply {
                try {
                    showBigAd = getBoolean(R.styleable.BrabelioAdView_showBigAd, false)
                } finally {
                    recycle()
                }
            }
        }

        // requireViewById throws IllegalArgumentException if any of these ids is missing, so the
        // layout and these ids must stay in step.
        rootView.setVisible()
        adContainer = rootView.requireViewById(R.id.ad_view_container)
        closeIcon = rootView.requireViewById(R.id.ad_close_icon)
        backgroundView = rootView.requireViewById(R.id.ad_background_view)
        webView = rootView.requireViewById(R.id.ad_web_view)

        adManagerView = AdManagerAdView(context)

        // Every load callback is routed to the AdFallbackListener, if one is set, through
        // BrabelioAdListener.
        adManagerView.adListener = BrabelioAdListener()

        if (showBigAd) {
            backgroundView.setBackgroundColor(ColorUtils.getColor(context, R.color.inverseSurface))
            closeIcon.setImageResource(R.drawable.ic_ad_close_big)
        }
    }

    fun withAdId(id: String): BrabelioAdView {
        this.adId = id
        return this
    }

    fun withAppEventListener(listener: AppEventListener): BrabelioAdView {
        this.appEventListener = listener
        return this
    }

    fun withLocation(loc: Location): BrabelioAdView {
        this.location = loc
        return this
    }

    fun withMovie(movie: Movie): BrabelioAdView {
        this.movie = movie
        return this
    }

    fun withTheater(theater: Theater): BrabelioAdView {
        this.theater = theater
        return this
    }

    fun withBigAd(): BrabelioAdView {
        showBigAd = true
        return this
    }

    // Makes the root visible and clears the close icon image; onAdLoaded calls this once an ad has
    // loaded.
    fun clearAd() {
        rootView.setVisible()
        ImageCleaner.clearImage(closeIcon)
    }

    // Any missing required value calls showFallback and returns without a network request. For
    // example, a set adPath with no location falls back at once.
    fun loadAd() {

        if (showBigAd) {
            backgroundView.setBackgroundColor(ColorUtils.getColor(context, R.color.inverseSurface))
            closeIcon.setImageResource(R.drawable.ic_ad_close_big)
        }

        // if any of these are missing, then fallback
        if (
            adPath.isBlank() || adFormat.isUnknown() ||
            adCategory.isBlank() || adId.isBlank() ||
            location == null
        ) {
            listener?.showFallback()
            return
        }

        // Full-screen types get the inverse background and no close icon, which overrides the
        // big-ad icon set above.
        if (adType == AdFilterType.AndroidInterstitial || adType == AdFilterType.Launch) {
            backgroundView.setBackgroundColor(ColorUtils.getColor(context, R.color.inverseSurface))
            closeIcon.setGone()
        }

        // Only a non-null listener is applied, so a listener already on the ad view stays when
        // none is given here.
        if (appEventListener != null) {
            adManagerView.appEventListener = appEventListener
        }

        retrieveAdUnit()
    }

    // Each callback logs, then forwards to the AdFallbackListener if one is set; onAdLoaded also
    // calls clearAd.
    inner class BrabelioAdListener : AdListener() {

        override fun onAdClosed() {
            super.onAdClosed()
            AppLogger.instance.info(TAG, "Ad Closed")
            listener?.onAdClosed()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            AppLogger.instance.error(
                TAG, "Ad Fail to Load: code[${loadAdError.code}]," +
                " message[${loadAdError.message}]"
            )
            listener?.onAdFailedToLoad(loadAdError)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            AppLogger.instance.info(TAG, "Ad Loaded")
            listener?.onAdLoaded()
            clearAd()
        }
    }

    // Appends the movie id, or else the theater tmsId lowercased in the US locale, to adPath;
    // movie wins when both are set. Example: adPath "x/" with tmsId "AB12" gives "x/ab12", a blank
    // tmsId gives "x/null", and neither gives "x/".
    private fun buildAdPath(): String {
        return if (movie != null) {
            adPath + movie!!.id
        } else if (theater != null) {
            if (theater!!.tmsId.isBlank()) {
                adPath + "null"
            } else {
                adPath + theater!!.tmsId.lowercase(Locale.US)
            }
        } else {
            adPath
        }
    }

    // Converts the current ad size to pixels, or reports 0 by 0 when the ad view has no size yet.
    fun getAdSize(context: Context): AdDimensions {
        val dim =
            adManagerView.adSize ?: AdSize(0, 0)
        return AdDimensions(
            dim.getWidthInPixels(context),
            dim.getHeightInPixels(context)
        )
    }

    // AndroidInterstitial depends on isInterstitialAllowed, and every other type, Launch included,
    // on isBannerAllowed; both also need isAdsEnabled.
    private fun shouldRetrieveAd(): Boolean {
        return featureFlags.isAdsEnabled && (
                (adType == AdFilterType.AndroidInterstitial && sessionConfig.isInterstitialAllowed)
                        || (adType != AdFilterType.AndroidInterstitial && sessionConfig.isBannerAllowed)
                )
    }

    // The WebView is made invisible and given JavaScript before WebViewPoster posts the path to
    // it.
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadFloodlightPixel(path: String) {
        AppLogger.instance.debug(TAG, "Floodlight Pixel: $path")
        webView.setInvisible()
        webView.settings.javaScriptEnabled = true
        webViewHelper.post(context, webView, path)
    }

    private fun retrieveAdUnit() {

        if (adType == null) {
            AppLogger.instance.warn(
                TAG,
                "NULL POINTER EXCEPTION:: [AdView.class] AD FILTER TYPE MUST BE SET"
            )
            throw NullPointerException("NULL POINTER EXCEPTION:: [AdView.class] AD FILTER TYPE MUST BE SET")
        }

        // requests made within one second of the previous one are ignored
        if (System.currentTimeMillis() - lastRetrieveTime > 1000) {
            lastRetrieveTime = System.currentTimeMillis()
            // fullAdPath is adPath with the movie or theater suffix, and the suffixed value
            // is later sent to the repository and the floodlight pixel.
            val fullAdPath = buildAdPath()

            // do we want to make a network request?
            if (shouldRetrieveAd()) {
                // The result arrives in this lambda; null data, or data without filters, falls
                // back.
                marketingRepo.requestAds(
                    movie,
                    theater,
                    fullAdPath,
                    adCategory,
                    adFormat.type,
                    adId,
                    false
                ) { data ->

                    // data must exist and contain at least one ad filter
                    if (data == null || data.adFilters == null || data.adFilters.isEmpty()) {
                        listener?.showFallback()
                        return@requestAds
                    }

                    var isFound = false

                    // look for ad filters that match the required type
                    for (filter in data.adFilters) {
                        if (filter.type == adType) {

                            isFound = true

                            // take the ad unit from data and apply it to the ad manager view,
                            val adUnit = data.adUnitId
                            // The unit id is assigned only while unset, so later responses keep
                            // the first id.
                            if (adManagerView.adUnitId == null) {
                                adManagerView.adUnitId = adUnit
                            }

                            // and ad sizes
                            val adSizes = filter.sizes
                            adManagerView.setAdSizes(
                                *Array(adSizes.size) { index ->
                                    adSizes[index]
                                }
                            )

                            val layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

                            // The big_ad tag is what centerBigAd searches for, so only Launch and
                            // AndroidInterstitial filters can be centered by it.
                            val adTag = when (filter.type) {
                                AdFilterType.Launch,
                                AdFilterType.AndroidInterstitial -> "big_ad"
                                else -> ""
                            }

                            adManagerView.tag = adTag

                            // The same view is added again on each match, and adding a view that
                            // still has a parent throws, so the container is emptied first.
                            adContainer.removeAllViews()
                            adContainer.addView(adManagerView, layoutParams)
                            adContainer.bringToFront()

                            val adRequest = AdManagerAdRequest.Builder()
                            // handles consent. If the user denied consent,
                            // let's not serve up a personalized ad
                            if (oneTrust.getConsentStatus() == ConsentStatus.Denied) {
                                AppLogger.instance.info(
                                    "OneTrustLogCmpLog",
                                    "Ad View is requesting NON-personalized ads."
                                )
                                val navParams = Bundle().apply {
                                    putString("npa", "1")
                                }
                                adRequest.addNetworkExtrasBundle(
                                    AdMobAdapter::class.java,
                                    navParams
                                )

                            } else {
                                AppLogger.instance.info(
                                    "OneTrustLogCmpLog",
                                    "Ad View is requesting personalized ads."
                                )
                            }

                            // Both exclusions and custom targeting come from the matched filter; a
                            // null targeting value is sent as an empty string.
                            filter.categoryExclusions.forEach {
                                adRequest.addCategoryExclusion(it)
                            }

                            filter.targeting.keySet().forEach { key ->
                                adRequest.addCustomTargeting(
                                    key,
                                    filter.targeting.getString(key) ?: ""
                                )
                            }

                            adManagerView.loadAd(adRequest.build())
                        }
                    }

                    // No filter matched adType, so the pixel is skipped as well.
                    if (!isFound) {
                        listener?.showFallback()
                        return@requestAds
                    }

                    // setup the click path and configure the webview
                    val clickPath = data.floodlightPath
                    // The floodlight pixel only fires when at least one filter matched and the
                    // path is non-blank. The URL is the click path followed by the suffixed ad path.
                    if (!clickPath.isBlank()) {
                        // Example: clickPath "p/" and fullAdPath "x/ab12" post "p/x/ab12".
                        loadFloodlightPixel(clickPath.plus(fullAdPath))
                    }
                }
            } else {
                // Ads are disabled or the matching allowance is off, so the fallback is shown
                // without a request.
                listener?.showFallback()
            }
        }
    }

    fun withAdCategory(adCategory: String): BrabelioAdView {
        this.adCategory = adCategory
        return this
    }

    fun withAdType(type: AdFilterType): BrabelioAdView {
        adType = type
        return this
    }

    fun withAdListener(listener: AdFallbackListener): BrabelioAdView {
        this.listener = listener
        return this
    }

    fun withAdPath(adPath: String): BrabelioAdView {
        this.adPath = adPath
        return this
    }

    fun withAdFormat(type: AdType): BrabelioAdView {
        adFormat = type
        return this
    }

    companion object {
        private const val TAG = "BrabelioAdViewLog"

        /**
         * Needs root to be measured already and a view tagged big_ad under it. Subtracts the
         * boundary spacing from the width and the big-ad spacing from the height, then gives an ad
         * larger than that space negative padding of half the overflow on each side. Example:
         * measured width 1080 minus a boundary of 40 leaves 1040, so an ad 1200 wide gets -80 left
         * and right. container is hidden and not shown again by this method.
         */
        @JvmStatic
        fun centerBigAd(container: View, root: View, context: Context) {

            // hide the view
            container.setInvisible()

            // get the bigAd boundaries
            var width = root.measuredWidth
            var height = root.measuredHeight

            width -= context.resources.getDimensionPixelSize(R.dimen.spacing_ad_boundaries)
            height -= context.resources.getDimensionPixelSize(R.dimen.spacing_big_ad)

            // get current size of ad, so that we can compare it
            val bigAdView = root.findViewWithTag<AdManagerAdView>("big_ad")
            val adSize =
                bigAdView.adSize

            if (adSize != null) {
                val adWidth = adSize.getWidthInPixels(context)
                val adHeight = adSize.getHeightInPixels(context)

                // an ad larger than the boundaries gets negative padding to keep it centered
                val horizontalPadding = if (adWidth > width) ((adWidth - width) / 2) * -1 else 0
                val verticalPadding = if (adHeight > height) ((adHeight - height) / 2) * -1 else 0

                bigAdView.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            }
        }
    }
}
