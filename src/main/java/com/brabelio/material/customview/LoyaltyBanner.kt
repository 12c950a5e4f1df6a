/*
 * Shows a loyalty promotion banner with a collapsible section. Flags and remote marketing settings
 * decide whether it appears, and the section slides open and shut by animating the container's
 * height. The constructor reads the initial expanded attribute, inflates the layout, sets up a
 * fading text switcher and binds the default empty content. setupDependencies must then be called,
 * because it stores the activity that image loading and the fallback landing screen use. It also
 * chains two remote fetches whose callbacks rebind the content. A toggle click flips expansion; a
 * banner click follows a redirect link or opens a landing web view.
 */
package com.brabelio.material.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.brabelio.material.activity.LoyaltyLandingWebViewActivity
import com.brabelio.material.databinding.LoyaltyBannerBinding
import com.google.android.material.textview.MaterialTextView
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.Callback2
import unnamed.DeepLinkHandler
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import unnamed.LoyaltyBannerContent
import unnamed.MarketingRepo
import com.brabelio.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.isActivityAlive
import unnamed.isNotEmpty
import unnamed.loadTypeface
import unnamed.setGone
import unnamed.setVisible
import com.bumptech.glide.request.target.BitmapImageViewTarget

@AndroidEntryPoint
class LoyaltyBanner : Hilt_LoyaltyBanner {
    @Inject lateinit var featureFlags: FeatureFlags
    @Inject lateinit var marketingRepo: MarketingRepo
    @Inject lateinit var imageDownloader: ImageDownloader
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var binding: LoyaltyBannerBinding
    private lateinit var activity: AppCompatActivity
    /**
     * Set true only when the remote enabled check returns true, and never reset to false
     * afterwards.
     */
    private var tarsFull = false
    private var tarsBanner: LoyaltyBannerContent = LoyaltyBannerContent()
    private var expanded = false
    /**
     * Both cached heights use 0 to mean not yet measured; each is computed on the first animated
     * toggle and reused after that.
     */
    private var collapsedHeight = 0
    private var expandedHeight = 0
    private var collapsedText = ""
    private var expandedText = ""
    private var theaterChainId = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflateBinding(context, attrs)
        setupTextSwitcher(context)
        // Applies the starting state without animation, since the view has not been laid out and
        // the height maths would see zero sizes.
        setExpanded(expanded, false)
        setupClickListeners()
        bindContent()
    }

    @Suppress("SameParameterValue")
    private fun inflateBinding(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LoyaltyBanner,
                0,
                0
            )
            try {
                // Index 0 is the first attribute in the LoyaltyBanner styleable, so this reads the
                // initial expanded state and defaults to collapsed; the finally block recycles the
                // array even if the read throws.
                expanded = typedArray.getBoolean(0, false)
            } finally {
                typedArray.recycle()
            }
        }
        // Attaching to this view makes the inflated layout its children rather than a separate
        // tree.
        binding = LoyaltyBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupDependencies(activity: AppCompatActivity) {
        this.activity = activity
        // The banner content is fetched only after the enabled check succeeds; a false or null
        // answer still rebinds so that the override flag can take effect.
        marketingRepo.fetchTarsEnabled(Callback2 { allowed: Boolean? ->
            if (allowed == true) {
                tarsFull = true
                marketingRepo.fetchLoyaltyBanner(Callback2 { banner: LoyaltyBannerContent? ->
                    tarsBanner = banner ?: LoyaltyBannerContent()
                    bindContent()
                })
            } else {
                bindContent()
            }
        })
    }

    fun setTheaterChainId(theaterChainId: String?) {
        // A null or empty id leaves the previously stored id in place.
        if (theaterChainId.isNotEmpty()) {
            this.theaterChainId = theaterChainId!!
        }
    }

    private fun bindContent() {
        AppLogger.getInstance().d(
            "LoyaltyBannerLog",
            """
                TARS Full: $tarsFull, 
                TARS Banner: ${tarsBanner.showBanner}, 
                SPOTLIGHT Full: ${featureFlags.isSpotlightEnabled()}, 
                SPOTLIGHT Banner: ${featureFlags.isSpotlightBannerEnabled()}, 
                OVERRIDE: ${featureFlags.isLoyaltyBannerOverrideEnabled()}"""
        )
        // The banner shows when both spotlight flags, the remote enabled result and the banner's
        // own showBanner all hold, or when the override flag alone is on.
        if ((featureFlags.isSpotlightEnabled() && featureFlags.isSpotlightBannerEnabled() && tarsFull && tarsBanner.showBanner) ||
            featureFlags.isLoyaltyBannerOverrideEnabled()
        ) {
            binding.bannerContainer.setVisible()
            if (tarsBanner.backgroundColor.length > 0) {
                // Color.parseColor throws on an unrecognised colour string, so a bad value falls
                // back to the default background colour resource.
                try {
                    binding.bannerContainer.setBackgroundColor(
                        Color.parseColor(tarsBanner.backgroundColor)
                    )
                } catch (ex: Exception) {
                    AppLogger.getInstance().e("LoyaltyBannerLog", ex.message)
                    binding.bannerContainer.setBackgroundResource(
                        R.color.loyalty_banner_background
                    )
                }
            } else {
                binding.bannerContainer.setBackgroundResource(R.color.loyalty_banner_background)
            }
            // Images are requested only while the activity is alive, which avoids starting a load
            // for a finishing screen.
            if (tarsBanner.imageUrl.length > 0 && activity.isActivityAlive()) {
                val toAbsoluteUrl = tarsBanner.imageUrl.toAbsoluteUrl()
                imageDownloader.loadImage(
                    toAbsoluteUrl,
                    placeholderResId = R.drawable.ic_fangold_spotlight_splatter,
                    imageView = binding.bannerClickArea
                )
            }
            if (tarsBanner.logoUrl.length > 0 && activity.isActivityAlive()) {
                val toAbsoluteUrl = tarsBanner.logoUrl.toAbsoluteUrl()
                imageDownloader.loadBitmap(
                    toAbsoluteUrl,
                    placeholderResId = R.drawable.ic_fangold_logo,
                    target = object : BitmapImageViewTarget(
                        binding.bannerImage
                    ) {
                        // The logo view is made visible only once a bitmap is actually delivered
                        // to this target.
                        override fun setResource(bitmap: Bitmap?) {
                            binding.bannerImage.setVisible()
                            super.setResource(bitmap)
                        }
                    }
                )
            }
            binding.spotlightTitle.text = tarsBanner.title
            binding.spotlightSubtitle.text = tarsBanner.subtitle
            expandedText = tarsBanner.expandedText
            collapsedText = tarsBanner.collapsedText
            // Shows whichever text matches the current expanded state, so a rebind does not reset
            // the toggle.
            binding.textSwitcher.setText(if (expanded) expandedText else collapsedText)
        } else {
            binding.bannerContainer.setGone()
        }
    }

    // Protocol-relative URLs get an https scheme
    private fun String.toAbsoluteUrl(): String =
        if (!startsWith("http")) "https:$this" else this

    // region Animation stuff
    private fun setupTextSwitcher(context: Context) {
        binding.textSwitcher.apply {
            // The TextSwitcher calls this factory to build the two child views it swaps between.
            this.setFactory {
                return@setFactory createTextView(context)
            }
            this.inAnimation = AnimationUtils.loadAnimation(
                context,
                android.R.anim.fade_in
            ).apply {
                this.duration = 100L
            }
            this.outAnimation = AnimationUtils.loadAnimation(
                context,
                android.R.anim.fade_out
            ).apply {
                this.duration = 100L
            }
        }
    }

    private fun createTextView(context: Context): View {
        val textView = MaterialTextView(context)
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray50))
        textView.gravity = Gravity.RIGHT
        textView.typeface =
            context.loadTypeface(R.font.women_walker_medium_new)
        // getDimension already returns pixels, so the pixel unit keeps the size from being scaled
        // a second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.spotlight_text_size)
        )
        return textView
    }

    fun setExpanded(expanded: Boolean, animated: Boolean = true) {
        binding.textSwitcher.setText(if (expanded) expandedText else collapsedText)
        if (animated) {
            animateExpansion()
        } else {
            // The non-animated path only toggles visibility and leaves the container's height as
            // it was.
            binding.expandedContent.visibility = if (expanded) VISIBLE else GONE
        }
        this.expanded = expanded
    }

    private fun animateExpansion() {
        // Measuring at the container's exact width with unbounded height gives the content's
        // natural height even while it is gone.
        binding.expandedContent.measure(
            View.MeasureSpec.makeMeasureSpec(
                binding.bannerContainer.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Example: a collapsed container of 120 px whose content measures 80 px gives
        // expandedHeight 200 and collapsedHeight 120.
        if (expandedHeight == 0) {
            expandedHeight = if (expanded) {
                binding.bannerContainer.height
            } else {
                binding.bannerContainer.height + binding.expandedContent.measuredHeight
            }
        }
        if (collapsedHeight == 0) {
            collapsedHeight =
                if (expanded) {
                    binding.bannerContainer.height - binding.expandedContent.measuredHeight
                } else {
                    binding.bannerContainer.height
                }
        }
        // Runs from the height of the current state to the height of the other state; with the
        // numbers above, an expanded banner animates from 200 down to 120.
        val animator = ValueAnimator.ofInt(
            if (expanded) expandedHeight else collapsedHeight,
            if (expanded) collapsedHeight else expandedHeight
        ).setDuration(250L)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            if (binding.expandedContent.isGone) {
                binding.expandedContent.setVisible()
            }
            // Setting the height in the layout params has no effect until the layout pass that
            // requestLayout schedules.
            binding.bannerContainer.layoutParams.height = valueAnimator.animatedValue as Int
            binding.bannerContainer.requestLayout()
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
    // endregion Animation stuff

    private fun setupClickListeners() {
        binding.toggleButton.setOnClickListener {
            // The expanded event is tracked on every toggle, whether it opens or closes the
            // section.
            setExpanded(!expanded)
            analyticsTracker.trackLoyaltyBannerExpanded()
        }
        binding.bannerClickArea.setOnClickListener {
            analyticsTracker.trackLoyaltyBannerClick()
            // The redirect is used only when a URL is present and the redirect flag is on;
            // otherwise the landing web view opens.
            if (tarsBanner.redirectUrl.isNotEmpty() && featureFlags.isLoyaltyBannerRedirectEnabled()) {
                var redirect = tarsBanner.redirectUrl
                if (theaterChainId.isNotEmpty() && featureFlags.isLoyaltyChainIdEnabled()) {
                    redirect = redirect + "#" + theaterChainId.uppercase(Locale.US)
                }
                DeepLinkHandler(context, redirect).handle()
            } else {
                // Relies on the activity that setupDependencies stored.
                LoyaltyLandingWebViewActivity.start(activity)
            }
        }
    }
}
