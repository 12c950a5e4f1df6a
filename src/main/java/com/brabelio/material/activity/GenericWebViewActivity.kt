/*
 * Opens a web page inside the app. onCreate reads the address through pageUrl into url before
 * setUpWebView runs, so subclasses change the page by overriding pageUrl. The companion's start
 * overloads and aliases all build the same intent, with the address in the url extra. handleUri
 * decides which links leave the web view for other apps.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CrossAppHelper
import unnamed.UrlConfig
import unnamed.setGone
import unnamed.setVisible

/**
 * A web page inside the app: the address given in the "url" extra, shown in the web view of
 * BaseWebViewActivity (its links routed by the app's interceptors). The gift card and loyalty
 * pages build on it.
 */
@AndroidEntryPoint
open class GenericWebViewActivity : Hilt_GenericWebViewActivity() {

    @Inject
    lateinit var crossAppHelper: CrossAppHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The address is set before the web view is set up; a missing extra gives an empty string.
        url = pageUrl().orEmpty()
        setUpWebView()
    }

    /** The address this page shows: the "url" extra; a page with an address of its own gives it. */
    open fun pageUrl(): String? = intent.getStringExtra(EXTRA_URL)

    /** Shows [bar] while the page loads, filled with the load's progress, and hides it when done. */
    fun configureProgressBar(bar: ProgressBar?) {
        // A null bar is ignored, leaving the web view's chrome client as it was.
        bar ?: return
        bar.max = 100
        bar.setVisible()
        // Replaces any chrome client already on the web view; the bar hides only when progress
        // reaches exactly 100.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                bar.progress = newProgress
                if (newProgress == 100) {
                    bar.setGone()
                }
            }
        }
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

/**
 * Hands a link that is not a web page (tel:, mailto:, market:, another app's scheme) to the app
 * that opens it; web pages stay with the web view. True when the link was handed on.
 */
fun CrossAppHelper.handleUri(activity: Activity, uri: Uri): Boolean {
    // Lowercased, so HTTP or Https count as web pages too, and a link with no scheme stays in the
    // web view. Example: tel:123 goes to openLink and returns true, while an https address returns
    // false.
    val scheme = uri.scheme?.lowercase()
    if (scheme == null || scheme == "http" || scheme == "https") {
        return false
    }
    openLink(activity, uri.toString())
    return true
}
