/*
 * Shows one inbox message's HTML body in a WebView, looking the message up by the ID in the launch
 * intent. onCreate sets up the toolbar and loads the message content. On success it records a
 * detail-view impression and marks the message read, then either loads the "html" attribute into
 * the WebView or, when that attribute is null or empty, hands the message to openMessage and
 * finishes. onResume fetches the same message again only to set the analytics tracker's message
 * ID. Page links go through openUrl, load errors and failed lookups swap the WebView for a
 * retryable error view, and Back walks the WebView history first.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AdConfig
import unnamed.canResolve
import unnamed.fadeIn
import unnamed.setGone
import unnamed.InboxDetailsBinding
import unnamed.isBrabelioHost
import unnamed.ResultCallback
import unnamed.AppLogger
import unnamed.InboxMessage
import com.sailthru.mobile.sdk.MessageStream
import unnamed.startsWithIgnoreCase

@AndroidEntryPoint
class InboxDetailsActivity : Hilt_InboxDetailsActivity() {

  /**
   * Assigned in onCreate, before any callback here reads it.
   */
  private lateinit var binding: InboxDetailsBinding
  /**
   * Null until a successful load. It then holds the message's "html" attribute, which may still be
   * null or empty.
   */
  private var html: String? = null

  override fun getAnalyticsScreenName() = "InboxDetailsActivity"

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * Steps back through the pages visited inside the WebView and only leaves the screen once there
   * is no history left.
   */
  override fun onBackPressed() {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = InboxDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupActionBar()
    loadMessageContent()
  }

  override fun onResume() {
    super.onResume()

    loadMessageTitle()
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      // An empty title leaves only the up arrow on the toolbar.
      title = ""
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun configureWebView() {
    with(binding.webView) {
      settings.useWideViewPort = true
      settings.setSupportZoom(false)
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      settings.builtInZoomControls = false
      settings.javaScriptCanOpenWindowsAutomatically = true
      settings.saveFormData = false
      isVerticalScrollBarEnabled = false
      isHorizontalScrollBarEnabled = false
      webChromeClient = WebChromeClient()
      webViewClient = object : WebViewClient() {

        // Logs the failure, shows the error view instead of the page, and stops any further
        // loading.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
          AppLogger.getInstance().error("InboxDetailsActivityLog", "Error loading raw HTML: $description")
          showErrorView()
          view.stopLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          // Brabelio links are handled by openUrl; every other URL falls through to the default
          // WebView behaviour.
          return openUrl(url) || super.shouldOverrideUrlLoading(view, url)
        }
      }
    }
  }

  private fun loadMessageTitle() {
    // A missing extra becomes an empty string, which is passed to getMessage unchanged.
    val messageId = intent.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID").orEmpty()
    sailthruWrapper.getMessage(messageId, object : ResultCallback<InboxMessage> {
      // A null result is routed to onFailure, so onSuccess is only reached with a non-null
      // message.
      override fun onResult(result: InboxMessage?) = if (result == null) onFailure() else onSuccess(result)

      override fun onSuccess(loadedResult: InboxMessage?) {
        // Posting through the WebView queues the work on the UI thread before touching the
        // tracker.
        binding.webView.post {
          loadedResult?.sourceMessage?.let {
            analyticsTracker.messageId = it.messageID
          }
        }
      }

      override fun onFailure() {
        // Clears the tracked message ID when the lookup fails.
        analyticsTracker.messageId = ""
      }
    })
  }

  fun loadMessageContent() {
    val messageId = intent.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID").orEmpty()
    sailthruWrapper.getMessage(messageId, object : ResultCallback<InboxMessage> {
      override fun onResult(result: InboxMessage?) = if (result == null) onFailure() else onSuccess(result)

      override fun onSuccess(loadedResult: InboxMessage?) {
        binding.webView.post {
          loadedResult?.sourceMessage?.let {
            // Impression and read state are recorded before the html check, so they happen even
            // when the screen falls back to openMessage.
            sailthruWrapper.trackImpression(it, MessageStream.ImpressionType.IMPRESSION_TYPE_DETAIL_VIEW)
            sailthruWrapper.markMessageAsRead(it)
          }

          html = loadedResult?.sourceMessage?.attributes?.get("html")
          // With no HTML body, the message is handed to openMessage and this screen closes.
          if (html.isNullOrEmpty()) {
            sailthruWrapper.openMessage(this@InboxDetailsActivity, messageId)
            finish()
          } else {
            // Configuration runs on every successful load, including loads started by the retry
            // button.
            configureWebView()
            // Empty base and history URLs. The `?: ""` only satisfies the type, because html is
            // non-empty in this branch.
            binding.webView.loadDataWithBaseURL("", html ?: "", "text/html", "UTF-8", "")
          }
        }
      }

      override fun onFailure() {
        // The error view's retry button calls this method again.
        showErrorView()
      }
    })
  }

  // Handles brabelio links inside the app; any other URL is left to the WebView.
  private fun openUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) {
      return false
    }

    val uri = Uri.parse(url) ?: return false
    val isBrabelioUri = uri.isBrabelioHost()
    // Accepted when either the scheme starts with "brabelio" in any case or the URI passes
    // isBrabelioUri; all other URLs return false.
    if (!uri.scheme.startsWithIgnoreCase("brabelio") && !isBrabelioUri) {
      return false
    }

    Intent().apply {
      data = uri
      action = Intent.ACTION_VIEW
    }.let { intent ->
      if (intent.canResolve(packageManager)) {
        intent.setPackage(AdConfig.getInstance().targetPackage)
      }
      try {
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        AppLogger.getInstance().error("InboxDetailsActivityLog", "No activity to open link: ${e.message}")
      }
    }

    // Returning true tells the WebView the link was handled, even if startActivity failed, so the
    // page does not navigate to it.
    return true
  }

  private fun showErrorView() {
    // Retry shows the WebView again, hides the error view and repeats the whole content load.
    binding.errorState.retryButton.setOnClickListener {
      binding.webView.fadeIn()
      binding.errorState.root.setGone()
      loadMessageContent()
    }
    binding.webView.setGone()
    binding.errorState.root.fadeIn()
  }

  companion object {
    @JvmStatic
    fun start(currentPage: Activity, messageId: String) {
      Intent(currentPage, InboxDetailsActivity::class.java)
        .apply { putExtra("com.sailthru.mobile.sdk.MESSAGE_ID", messageId) }
        .run { currentPage.startActivity(this) }
    }
  }

}
