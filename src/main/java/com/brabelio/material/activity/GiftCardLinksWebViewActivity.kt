/*
 * Shows a gift card link in a WebView with JavaScript and DOM storage on, and returns to the home
 * screen when a navigation reaches a callback address. The companion start passes the URL and a
 * list of callback URLs as extras. onCreate reads that list, and setUpWebView configures the view,
 * starts loading and installs a client that checks each navigation against the list. When the list
 * is null or empty, a fixed pair of hosts with an empty or root path is checked instead. Errors in
 * the page itself show the error view and hide the progress bar.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.brabelio.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoadingAnimator
import unnamed.AppLogger
import unnamed.isNotEmpty
import unnamed.setGone
import unnamed.setVisible

/**
 * GiftCardLinksWebViewActivity
 * Web view for gift card links. Returns to the home screen when a callback URL is loaded.
 */
@AndroidEntryPoint
class GiftCardLinksWebViewActivity : Hilt_GiftCardLinksWebViewActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_SINGLE_TOP lets an instance already on top of the stack receive the new
         * intent instead of a second copy being created, and the fade transition is applied to the
         * calling screen.
         */
        fun start(
            currentPage: BaseMaterialActivity,
            url: String,
            domainCallbackList: ArrayList<String>
        ) {
            val intent = Intent(currentPage, GiftCardLinksWebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("url", url)
            intent.putStringArrayListExtra("GiftCardCallBackList", domainCallbackList)
            currentPage.startActivity(intent)
            currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Callback URLs from the intent, or null when the extra is absent. Any entry whose host and
     * path match a navigation, ignoring case, ends this screen.
     */
    private var giftCardCallbackList: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves the list null, so navigation checks use the fixed-host fallback.
        giftCardCallbackList = intent.getStringArrayListExtra("GiftCardCallBackList")
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpWebView() {
        // The loading animation starts before the URL is checked, so it runs even when the
        // activity closes at once for lack of a URL.
        val loadingView = findViewById<AppCompatImageView>(R.id.loadingIcon)
        LoadingAnimator.startAnimation(
            loadingView?.background as? AnimationDrawable,
            findViewById<AppCompatImageView>(R.id.ivLoadingAnimation)
        )

        if (url.isNotEmpty()) {
            val wv = findViewById<WebView>(R.id.myWebView)!!
            wv.settings.javaScriptEnabled = true
            wv.settings.domStorageEnabled = true
            wv.isVerticalScrollBarEnabled = false
            wv.isHorizontalScrollBarEnabled = false

            // The trailing lambda finishes the activity whenever the helper invokes it.
            webViewHelper.loadUrl(wv.context, wv, url ?: "") {
                finish()
            }

            wv.setVisible()

            webView = wv

            AppLogger.instance.info(
                "GiftCardLinksWebViewActivityLog",
                "Loading web view url: $url"
            )

            // Init and use the progress bar view
            progressBar = findViewById(R.id.progress_bar)
            configureProgressBar(progressBar)

            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the navigation, which happens only when the URL can't
                    // be parsed or isn't hierarchical, such as a mailto: link. Every other case
                    // returns the default result, so the WebView still loads the URL even after
                    // finish has been called.
                    val requestUrl = request?.url.toString()
                    AppLogger.instance.info(
                        "GiftCardLinksWebViewActivityLog",
                        "Override: Loading web view url: $requestUrl"
                    )
                    val uri = Uri.parse(requestUrl) ?: return true
                    if (!uri.isHierarchical) return true

                    // Each hierarchical URL goes to the cross-app helper before the callback
                    // check, whether or not it also ends this screen.
                    crossAppHelper.handleUri(this@GiftCardLinksWebViewActivity, uri)

                    if (!giftCardCallbackList.isNullOrEmpty()) {
                        for (url in giftCardCallbackList!!) {
                            val callbackUri = Uri.parse(url)
                            if (uri.host!!.equals(callbackUri.host!!, ignoreCase = true)) {
                                if (uri.path!!.equals(callbackUri.path!!, ignoreCase = true)) {
                                    HomeActivity.start(this@GiftCardLinksWebViewActivity)
                                    finish()
                                }
                            }
                        }
                    } else {
                        // Fallback rule: on either fixed host, a null path or the root path "/"
                        // goes home, and any deeper path stays in the WebView.
                        if (uri.host!!.equals("www.movietickets.example", ignoreCase = true)) {
                            if (uri.path == null) {
                                HomeActivity.start(this@GiftCardLinksWebViewActivity)
                                finish()
                                return super.shouldOverrideUrlLoading(view, request)
                            } else if (uri.path!!.equals("/", ignoreCase = true)) {
                                HomeActivity.start(this@GiftCardLinksWebViewActivity)
                                finish()
                                return super.shouldOverrideUrlLoading(view, request)
                            }
                        }

                        if (uri.host!!.equals("mobile.movietickets.example", ignoreCase = true)) {
                            if (uri.path != null) {
                                if (uri.path!!.equals("/", ignoreCase = true)) {
                                    HomeActivity.start(this@GiftCardLinksWebViewActivity)
                                    finish()
                                }
                            } else {
                                HomeActivity.start(this@GiftCardLinksWebViewActivity)
                                finish()
                            }
                        }

                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedError(view: WebView?,
                                             request: WebResourceRequest?, error: WebResourceError?
                ) {
                    AppLogger.instance.error(
                        "GiftCardLinksWebViewActivityLog",
                        "ERROR IN WEB VIEW RECEIVE"
                    )
                    // A subresource error leaves the page as it is; an error of the page itself
                    // shows the error view and stops the page.
                    if (request?.isForMainFrame == false) return
                    errorView.setVisible()
                    progressBar.setGone()
                    view?.stopLoading()
                }
            }
        } else {
            // When the URL check fails, nothing is loaded and the screen closes.
            AppLogger.instance.error("GiftCardLinksWebViewActivityLog", "No web view URL was specified.  Doing Nothing")
            finish()
        }
    }
}
