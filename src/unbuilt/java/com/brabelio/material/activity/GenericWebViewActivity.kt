package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UrlConfig
import unnamed.UrlRouter

/**
 * A web page inside the app: the address given in the "url" extra, shown in the web view of
 * BaseWebViewActivity (its links routed by the app's interceptors). The gift card and loyalty
 * pages build on it; a page that finds its address itself (the loyalty pages) sets it up itself.
 */
@AndroidEntryPoint
open class GenericWebViewActivity : Hilt_GenericWebViewActivity() {

    /** The routers a page's links go through (other screens of the app, other apps). */
    val crossAppHelper: UrlRouter
        get() = dependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        val hasUrl = intent.hasExtra(EXTRA_URL)
        if (hasUrl) url = intent.getStringExtra(EXTRA_URL).orEmpty()
        super.onCreate(savedInstanceState)
        if (hasUrl) setUpWebView()
    }

    /** Shows the page's load progress in [bar] (the loading state until the page is loaded). */
    fun configureProgressBar(bar: ProgressBar?) {
        progressBar = bar
        setupChromeClient(webView)
    }

    override fun getAnalyticsScreenName() = "GenericWebView"

    companion object {
        const val EXTRA_URL = "url"

        /** Opens the page at [url] over the current screen. */
        @JvmStatic
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, GenericWebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }

        /** Opens the partner rewards page (the one a "disney" reward links through) of [urls]. */
        @JvmStatic
        fun start(activity: Activity, urls: UrlConfig) = start(activity, urls.getDisneyMovieRewardsWebViewUrl())

        /** [start] under the names the screens call. */
        @JvmStatic
        fun open(activity: Activity, url: String) = start(activity, url)

        @JvmStatic
        fun openUrl(activity: Activity, url: String) = start(activity, url)

        @JvmStatic
        fun openPage(activity: Activity, url: String) = start(activity, url)
    }
}
