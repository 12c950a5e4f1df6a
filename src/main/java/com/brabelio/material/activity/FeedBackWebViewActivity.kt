/*
 * Loads the feedback web page with JavaScript on, tagging the address with the app version, and
 * watches each navigation to track completion or close itself.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdConfig
import unnamed.AppLogger

@AndroidEntryPoint
class FeedBackWebViewActivity : Hilt_FeedBackWebViewActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView.settings.javaScriptEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // The client and the start event are set on every resume, so returning to this screen
        // counts as another feedback start.
        setupWebViewClient()
        analyticsTracker.trackFeedbackStart()
    }

    override fun pageUrl(): String {
        return Uri.parse(urls.getFeedbackUrl()).buildUpon()
            .appendQueryParameter("Source", "android-" + AdConfig.instance().versionName()).toString()
    }

    private fun setupWebViewClient() {
        setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                AppLogger.instance.debug("FeedBackWebViewActivityLog", "Override: Loading web view url: $url")

                // Recomputed on each navigation: true only while the latest address contains SSID.
                closeOnBack = url.contains("SSID")

                if (url.contains("op=commentcardclose")) {
                    finish()
                } else {
                    if (url.contains("SaveButton=1")) {
                        analyticsTracker.trackFeedbackComplete()
                    }

                    view.loadUrl(url)
                }

                // Always true, so the WebView never loads on its own; pages load only through
                // view.loadUrl above, and the close address is never loaded.
                return true
            }
        })
    }

    companion object {

        @JvmStatic
        fun open(currentPage: Activity) {
            // CLEAR_TOP closes the activities above an existing instance in the task rather than
            // adding another copy on top.
            Intent(currentPage, FeedBackWebViewActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .apply { currentPage.startActivity(this) }
        }
    }
}
