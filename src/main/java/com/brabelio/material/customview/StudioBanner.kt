/*
 * Banner view that, when the feature flag allows, inflates its layout and asks the marketing
 * repository for studio content, then downloads the image into its image view; otherwise it hides
 * itself. Each constructor calls setupBanner right after super, so the injected fields are read
 * during construction.
 */
package com.brabelio.material.customview

import com.brabelio.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DynamicContent
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import unnamed.MarketingRepo
import unnamed.ResultCallback
import unnamed.setGone

@AndroidEntryPoint
class StudioBanner : Hilt_StudioBanner {

    @Inject
    lateinit var marketingRepo: MarketingRepo

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var imageDownloader: ImageDownloader

    constructor(context: Context) : super(context) {
        setupBanner()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupBanner()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBanner()
    }

    fun setupBanner() {
        if (featureFlags.isStudioBannerEnabled()) {
            LayoutInflater.from(context).inflate(R.layout.view_studio_banner, this, true)
            marketingRepo.loadStudioBanner(ResultCallback { dynamicContent: DynamicContent? ->
                if (dynamicContent != null && dynamicContent.isEnabled && dynamicContent.imageUrl.length > 0) {
                    val link = dynamicContent.imageUrl

                    val studioImage = findViewById<AppCompatImageView>(R.id.studio_image)
                    // If the inflated layout has no studio_image view, nothing is loaded and the
                    // banner stays visible.
                    studioImage?.let {
                        imageDownloader.loadImage(link, imageView = it)
                        it.contentDescription = dynamicContent.description
                    }

                } else {
                    setGone()
                }
            })
        } else {
            setGone()
        }

    }

}
