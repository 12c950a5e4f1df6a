/*
 * Hosts a WebView that shows the refund web page for the current order. startFlowFromSavedState
 * inflates the layout, loads the last order through the view model and refreshes the customer
 * session, then finishes at once if the order id is empty. Otherwise it builds post data on an IO
 * coroutine, choosing the signed-in or not-signed-in variant, and posts back to the WebView to
 * open the jump page with that data and turn on zoom. The back key steps through WebView history
 * before closing, and the companion object starts the activity with CLEAR_TOP, optionally storing
 * an order in CheckoutSession first.
 */
package com.brabelio.material.activity

import com.brabelio.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CheckoutSession
import unnamed.AppLogger as Logger
import unnamed.isBlankOrNull
import unnamed.isEmpty

/**
 * Activity responsible for rendering refund experience in the web.
 */

@AndroidEntryPoint
class WebRefundActivity : Hilt_WebRefundActivity() {
    override fun getAnalyticsScreenName() = "WebRefundActivityLog"

    override fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Asks for two steps back, not one, so a history holding a single earlier page
            // finishes the activity instead of returning to that page.
            if (webView.canGoBackOrForward(-2)) {
                webView.goBack()
            } else {
                finish() // actually finish activity if nothing more to show
            }

            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.getInstance().log("WebRefundActivityLog", "onCreateCalled")
        super.onCreate(savedInstanceState)
    }

    public override fun startFlowFromSavedState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_web_refund)
        // The double-bang throws if the layout lacks this view, so the layout and these ids must
        // stay in step.
        val viewById: View = findViewById<View>(R.id.web_setup_view)!!
        webView = viewById as WebView
        val web_back_btn: View = findViewById<View>(R.id.web_back_btn)!!
        web_back_btn.setOnClickListener { view -> openWebPurchase(view) }

        // The order must be loaded before currentOrder is read below, or the empty-id check would
        // see stale or missing data.
        viewModel.loadLastOrder()

        customerController.refreshSession()

        val order = viewModel.currentOrder
        if (order?.orderId.isEmpty()) {
            // order has invalid data so there's nothing we can do here. Bail out
            finish()
        } else {
            webView.setWebViewClient(createWebViewClient(this))
            initViews()
            // Building the post data runs off the main thread, so the WebView is touched only
            // inside the post block below.
            lifecycleScope.launch(Dispatchers.IO) {
                var refundPostData: String?
                if (!customerController.isSignedIn()) {
                    refundPostData = viewModel.getRefundNotSignedInPostData(
                            viewModel.currentOrder?.orderId
                    )
                } else {
                    refundPostData = viewModel.getRefundPostData(
                            viewModel.currentOrder?.orderId
                    )
                }
                // Posting moves the work back to the WebView's own thread, which it requires for
                // every call on it.
                webView.post {
                    Logger.getInstance().d("Acme Refund Post Data: ", refundPostData)
                    // Blank or null post data skips opening the page, but zoom is still enabled on
                    // the empty WebView.
                    if (!refundPostData.isBlankOrNull()) {
                        openPopupBridge(
                                webView,
                                urls.getPurchaseProcessJumpPageUrl(),
                                refundPostData.orEmpty()
                        )
                    }

                    webView.settings.setSupportZoom(true)
                    webView.settings.setBuiltInZoomControls(true)

                }
            }
        }
    }

    private fun openWebPurchase(view: View) {
        handlePurchaseAbandon()
    }

    companion object {
        /** Opens the refund of the order the session holds. */
        @JvmStatic
        fun launch(currentPage: Activity) = launchWithOrder(currentPage, null)


        @JvmStatic
        fun launchForResult(currentPage: Activity) {
            val intent = Intent(currentPage, WebRefundActivity::class.java)
            // CLEAR_TOP reuses an existing instance in the task and drops the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // request code for the refund flow result
            currentPage.startActivityForResult(intent, 1240)
        }

        @JvmStatic
        fun launchWithOrder(currentPage: Activity, order: Order?) {
            // A null order leaves the session's order untouched, which is how launch opens the
            // order already held there.
            order?.let { CheckoutSession.setCurrentOrder(it) }
            val intent = Intent(currentPage, WebRefundActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            currentPage.startActivity(intent)
        }
    }
}
