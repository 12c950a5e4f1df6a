/*
 * Runs a ticket checkout web page inside a WebView and connects it to native features. The
 * companion's entry points store a PurchaseNavArgs in PurchaseSession.navArgs and then launch the
 * activity. onCreate reads those args in startFlowFromSavedState, sets up the WebView and posts
 * screen data to the checkout URL. PurchaseWebViewClient intercepts the page's navigation: app
 * routes go to purchaseHandler, and links on the app's own scheme are dispatched by their "op"
 * query parameter to the PurchaseWebListener callbacks implemented here. Wallet results return to
 * the page as JavaScript calls, and the pending flags defer share, calendar, history and ticket
 * actions until the view model emits a loaded order.
 */
package com.brabelio.material.activity

import com.brabelio.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import com.brabelio.domain.viewmodels.OrderAction
import com.brabelio.domain.viewmodels.WebPurchaseViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import com.brabelio.wallet.BraintreeController as WalletController
import dagger.hilt.android.AndroidEntryPoint
import io.card.payment.CreditCard
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AccountRoute
import unnamed.AppStoreRoute
import unnamed.AppValues
import unnamed.PurchaseNavSettings
import unnamed.ConfigBase
import unnamed.BaseWebViewClient
import unnamed.ClientInfo
import unnamed.CloseRoute
import unnamed.CollectionRoute
import unnamed.CrossAppHelper
import unnamed.ExternalLinkRoute
import unnamed.GiftCardRoute
import unnamed.HelpRoute
import unnamed.HomeRoute
import unnamed.IdentityController
import unnamed.LegalPrivacyRepository
import unnamed.LocationRoute
import unnamed.AppLogger as Logger
import unnamed.MovieRoute
import unnamed.NewsRoute
import unnamed.OffersRoute
import unnamed.PopupBridge
import unnamed.PromotionRoute
import unnamed.PurchaseNavArgs
import unnamed.PurchaseSession
import unnamed.PurchaseUrlHandler
import unnamed.PurchaseWebListener
import unnamed.RemoteSettings
import unnamed.RentalRoute
import unnamed.ReviewRoute
import unnamed.RewardsRoute
import unnamed.SearchRoute
import unnamed.SessionRoute
import unnamed.SettingsRoute
import unnamed.ShowtimesRoute
import unnamed.SignInRoute
import unnamed.TheaterRoute
import unnamed.TicketsRoute
import unnamed.TimeoutDialog
import unnamed.TrailerRoute
import unnamed.UrlMatcher
import unnamed.VideoRoute
import unnamed.buildUrlRegex
import unnamed.deviceInfo
import unnamed.hasText
import unnamed.isEmptyText
import unnamed.normalizeAmount
import unnamed.openCardScanner
import unnamed.queryParam
import unnamed.computeScreenSize as screenSize
import unnamed.showToastResource as showToast
import unnamed.toLongOrDefault

/**
 * Serves both as the page's listener and as the wallet controller's listener, so web callbacks and
 * wallet callbacks share the same wallet and confirmation state held in the fields below.
 */
@AndroidEntryPoint
open class WebPurchaseActivity : Hilt_WebPurchaseActivity(), PurchaseWebListener, WalletController.Listener {
    /**
     * Builds the calendar event intents and the plain-text share message from an order's
     * performance.
     */
    @Inject
    lateinit var crossAppHelper: CrossAppHelper

    /**
     * Used only when the wallet controller is constructed in onCreate.
     */
    @Inject
    lateinit var legalPrivacyRepo: LegalPrivacyRepository

    /**
     * Signs the checkout URL just before it is loaded in openPopupBridge.
     */
    @Inject
    lateinit var identityController: IdentityController

    /**
     * Decides whether share, calendar, history and ticket requests run at once or set their
     * pending flag. It also makes the back key finish directly in handleKeyDown.
     */
    private var signedIn: Boolean = false

    /**
     * This and the next three pending flags record a request that arrived while signedIn was
     * false. handleOrderLoaded acts on one of them and clears it.
     */
    private var calendarPending: Boolean = false

    private var sharePending: Boolean = false

    /**
     * Starts false in startFlowFromSavedState and is set from the nav args' isConfirmation on a
     * background coroutine once posting begins. While true, onPurchaseComplete is ignored and
     * actions use the order from the nav args.
     */
    private var isConfirmed: Boolean = false

    private var historyPending: Boolean = false

    private var vprTicketPending: Boolean = false

    /**
     * True only between onResume and onPause. It gates the connection error dialog, sharing and
     * the handling of pending actions.
     */
    private var isResumed: Boolean = false

    /**
     * sourceId and targetId survive recreation through the saved instance state and are
     * overwritten from the nav args when a valid order is loaded.
     */
    private var sourceId: String = ""

    private var targetId: String = ""

    /**
     * movie and theater are copied from the current order at startup, and only to decide whether
     * ticket images are prepared.
     */
    private var movie: Movie? = null

    private var theater: Theater? = null

    /**
     * Created by the page through PurchaseJsBridge.open and released in onDestroy.
     */
    private var popupBridge: PopupBridge? = null

    /**
     * Null until onCreate builds it, so every wallet call goes through a safe call.
     */
    private var walletController: WalletController? = null

    /**
     * These wallet fields are filled by onPurchaseWithWallet from the page's query parameters and
     * read when the wallet flow starts or fails.
     */
    private var walletId: String = ""
    private var totalAmount: String = ""
    private var genErrMsg: String = ""
    private var timeoutMsg: String = ""
    /**
     * Milliseconds: onPurchaseWithWallet multiplies the page's seconds by 1000, so the default of
     * 180 s becomes 180000.
     */
    private var timeoutMs: Long = 0

    /**
     * errorDialog and timeoutTask are both cancelled together by dismissPendingDialogs.
     */
    private var errorDialog: TimeoutDialog? = null

    private var timeoutTask: TimerTask? = null

    /**
     * Set when a result other than a card scan reaches onActivityResult. onReady then skips
     * restarting the wallet purchase.
     */
    private var hasActivityResult: Boolean = false
    /**
     * lateinit: initVenmoCheckoutRegex must run before the web client reads it in
     * shouldOverrideUrlLoading, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var venmoCheckoutUrlRegex: UrlMatcher

    /**
     * Read only through isSignInRequired.
     */
    private var signInRequired: Boolean = false

    /**
     * Supplies the current order, transaction state and wallet bookkeeping, and emits the
     * OrderAction events handled in handleEvent.
     */
    val viewModel: WebPurchaseViewModel by viewModels()

    // Each route gets the abandon step so it can release the seats before navigating away
    override val purchaseHandler: PurchaseUrlHandler by lazy {
        // Built lazily on first use, usually the first intercepted URL. The routes are given in a
        // fixed order to the handler. SessionRoute is the only one without the abandon step.
        PurchaseUrlHandler(
            HomeRoute(
                ::handlePurchaseAbandon
            ),
            MovieRoute(false, ::handlePurchaseAbandon),
            ExternalLinkRoute(values, navigator),
            CloseRoute(::handlePurchaseAbandon),
            TheaterRoute(
                ::handlePurchaseAbandon
            ),
            SearchRoute(
                ::handlePurchaseAbandon
            ),
            ShowtimesRoute(
                ::handlePurchaseAbandon
            ),
            AccountRoute(
                false,
                analyticsTracker,
                navigator,
                ::handlePurchaseAbandon
            ),
            NewsRoute(
                false,
                ::handlePurchaseAbandon
            ),
            SignInRoute(
                navigator,
                false,
                ::handlePurchaseAbandon
            ),
            TrailerRoute(
                false, ::handlePurchaseAbandon
            ),
            GiftCardRoute(
                ::handlePurchaseAbandon
            ),
            RewardsRoute(
                false,
                analyticsTracker,
                notificationManager,
                ::handlePurchaseAbandon
            ),
            OffersRoute(
                false,
                analyticsTracker,
                notificationManager,
                ::handlePurchaseAbandon
            ),
            VideoRoute(
                false,
                ::handlePurchaseAbandon
            ),
            TicketsRoute(
                false,
                ::handlePurchaseAbandon
            ),
            SettingsRoute(
                ::handlePurchaseAbandon
            ),
            HelpRoute(
                ::handlePurchaseAbandon
            ),
            PromotionRoute(
                false,
                ::handlePurchaseAbandon
            ),
            LocationRoute(
                false,
                ::handlePurchaseAbandon
            ),
            CollectionRoute(
                false,
                ::handlePurchaseAbandon
            ),
            ReviewRoute(
                false,
                ::handlePurchaseAbandon
            ),
            RentalRoute(
                false,
                ::handlePurchaseAbandon
            ),
            AppStoreRoute(
                values,
                ::handlePurchaseAbandon
            ),
            SessionRoute(
                lifecycleScope,
                deviceInfo(),
                sessionConfig
            )
        )
    }

    /**
     * Intercepts navigation and errors for the checkout page. Operations it recognises are
     * forwarded to the listener it was constructed with, which is this activity in
     * startFlowFromSavedState.
     */
    inner class PurchaseWebViewClient(private val listener: PurchaseWebListener) : BaseWebViewClient(
        featureFlags,
        configuration
    ) {
        /**
         * Only logs after the base class has handled the finished page.
         */
        public override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            Logger.get().d("WebPurchaseActivityLog", "Finished url: $url")
        }
        /**
         * Logs every resource error but reacts only to connection failures on the checkout host,
         * and only while the activity is resumed.
         */
        public override fun onReceivedError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError
        ) {
            val errorCode = webResourceError.errorCode
            val host = webResourceRequest.url.host
            val logger = Logger.get()
            val description = webResourceError.description
            val url = webResourceRequest.url
            logger.d("WebPurchaseActivityLog", "WebView Error: $errorCode desc: $description url: $url")
            // Example: a DNS or socket failure on a subresource from another host only logs. The
            // same failure on a host containing the checkout domain shows the dialog.
            if ((errorCode == WebViewClient.ERROR_CONNECT) && host != null) {
                if (host.contains("ticketco.example")) {
                    if (this@WebPurchaseActivity.isResumed) {
                        this@WebPurchaseActivity.showConnectionErrorDialog()
                        // Hides the WebView so the browser's error page is not shown behind the
                        // dialog, whose only button finishes the activity.
                        webView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        /**
         * Logs the error and leaves the decision to the base client's handling.
         */
        public override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
            Logger.get().e("WebPurchaseActivityLog", "Webview SSL Error:$sslError")
            super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }
        /**
         * Decides in order: app routes first, then non-app schemes, then "op" commands on the app
         * scheme. Anything that is not consumed is loaded in this same WebView, so the method
         * always returns true and the system browser is never used.
         */
        public override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
            super.shouldOverrideUrlLoading(webView, webResourceRequest)
            // handle returns true when one of the routes consumed the URL, for example by
            // navigating away after the abandon step.
            if (this@WebPurchaseActivity.purchaseHandler.handle(this@WebPurchaseActivity, webResourceRequest.url)) {
                return true
            } else if (webResourceRequest.url.scheme == null || !webResourceRequest.url.scheme!!.equals("brabelio", true)) {
                if (webResourceRequest.url.scheme.equals("geo", true)) {
                    // geo links are swallowed and never loaded.
                    return true
                }
                val url = webResourceRequest.url.toString()
                // Wallet checkout URLs are opened through the popup bridge rather than in the
                // checkout WebView.
                if (this@WebPurchaseActivity.venmoCheckoutUrlRegex.matches(url)) {
                    val controller = this@WebPurchaseActivity.walletController
                    if (controller != null) {
                        controller.openPopupBridge(this@WebPurchaseActivity, this@WebPurchaseActivity.webView, webResourceRequest.url.toString()) { e ->
                            Logger.get().e("WebPurchaseActivityLog", "Popup Bridge Error: ${e.message}")
                        }
                    }
                    // Consumed even when the controller is null, so the wallet URL is then simply
                    // dropped.
                    return true
                }
            } else {
                // The query carries credentials, so only the part before it is logged
                val loggableUrl = webResourceRequest.url.buildUpon().clearQuery().build()
                // Only the URL without its query reaches the info log.
                Logger.get().i("WebPurchaseActivityLog", "found ticketco url: $loggableUrl")
                val url = webResourceRequest.url
                // Every parameter below is read once up front. The branches call string methods on
                // them directly, so a missing parameter is expected to come back as text that is
                // tested for emptiness rather than as null.
                val operation = url.queryParam("op")
                val email = url.queryParam("email")
                val password = url.queryParam("password")
                val transactionId = url.queryParam("transactionid")
                val saveLoginParam = url.queryParam("savelogin")
                val returnStat = url.queryParam("status")
                val braintreeToken = url.queryParam("btclienttoken")
                val walId = url.queryParam("walletid")
                val cartCount = url.queryParam("linecount")
                val timeoutSecsParam = url.queryParam("timeoutsecs")
                val timeoutMessage = url.queryParam("timeoutmsg")
                val transPendingMessage = url.queryParam("transpendingmsg")
                val errorMessage = url.queryParam("generrmsg")
                // Reads the same "status" parameter as returnStat; the two names only separate the
                // return and wallet branches.
                val walletStatus = url.queryParam("status")
                Logger.get().d("WebPurchaseActivityLog", "op---->$operation")
                Logger.get().d("WebPurchaseActivityLog", "email---->$email")
                // The password is masked in the log, and an empty one logs as empty.
                Logger.get().d("WebPurchaseActivityLog", "password---->" + (if (password.isEmpty()) "" else "****"))
                Logger.get().d("WebPurchaseActivityLog", "transId---->$transactionId")
                Logger.get().d("WebPurchaseActivityLog", "saveLogin---->$saveLoginParam")
                Logger.get().d("WebPurchaseActivityLog", "url----->$loggableUrl")
                Logger.get().d("WebPurchaseActivityLog", "return status ----->$returnStat")
                Logger.get().d("WebPurchaseActivityLog", "walletid ----->" + walId)
                Logger.get().d("WebPurchaseActivityLog", "braintreeToken ----->$braintreeToken")
                Logger.get().d("WebPurchaseActivityLog", "cartLinesCount ----->" + cartCount)
                Logger.get().d("WebPurchaseActivityLog", "timeoutSecs ----->$timeoutSecsParam")
                Logger.get().d("WebPurchaseActivityLog", "timeoutMsg ----->" + timeoutMessage)
                Logger.get().d("WebPurchaseActivityLog", "transPendingMsg ----->" + transPendingMessage)
                Logger.get().d("WebPurchaseActivityLog", "genErrMsg ----->" + errorMessage)
                Logger.get().d("WebPurchaseActivityLog", "status ----->" + walletStatus)
                // A blank op, or an op not matched below, falls through to loading the URL in the
                // WebView.
                if (operation.isNotBlank()) {
                    if (operation.equals("purchaserecord", true)) {
                        // The sign-in starts only when both email and password are present, but
                        // the URL is consumed either way.
                        if (!email.isEmptyText() && !password.isEmptyText()) {
                            val requestUrl = (webResourceRequest.url?.toString())
                            // The flag is true when the URL contains "signin" in any case. A null
                            // URL string also yields true.
                            this.listener.onSignIn(email, password, requestUrl?.run {
                                this.contains("signin", true)
                            } ?: true)
                        }
                        return true
                    } else if (operation.equals("purchaseconfirmation", true) && saveLoginParam.isNotBlank()) {
                        // Only "true", in any letter case, saves the login; any other value counts
                        // as false.
                        val saveLogin = saveLoginParam.equals("true", true)
                        val requestUrl = (webResourceRequest.url?.toString())
                        this.listener.onPurchaseComplete(transactionId, saveLogin, requestUrl?.run {
                            this.contains("signin", true)
                        } ?: true)
                        return true
                    } else if (operation.equals("returnconfirmation", true)) {
                        this.listener.onReturnConfirmation(returnStat)
                        return true
                    } else if (operation.equals("purchasedone", true)) {
                        this.listener.onPurchaseDone()
                        return true
                    } else if (operation.equals("purchaseshare", true)) {
                        this.listener.onShare()
                        return true
                    } else if (operation.equals("purchaseaddtocalendar", true)) {
                        this.listener.onAddToCalendar()
                        return true
                    } else if (operation.equals("purchasehistory", true)) {
                        this.listener.onPurchaseHistory()
                        return true
                    } else if (operation.equals("purchaseopenvprticket", true)) {
                        this.listener.onOpenVprTicket()
                        return true
                    } else if (operation.equals("purchasewithwallet", true)) {
                        // The total is read from a parameter named by the line count. For example,
                        // linecount=3 reads linevalue3.
                        val total = url.queryParam("linevalue$cartCount")
                        // A missing or unparseable timeoutsecs falls back to 180 seconds.
                        val timeoutSecs = timeoutSecsParam.toLongOrDefault(180L)
                        this.listener.onPurchaseWithWallet(walId, braintreeToken, total, errorMessage, timeoutMessage, timeoutSecs)
                        return true
                    } else if (operation.equals("purchasewithwalletended", true) && walletStatus.isNotBlank()) {
                        // Success only for the text "success" in any case; any other non-blank
                        // status reports a wallet error.
                        this.listener.onWalletFlowEnded(walId, walletStatus.equals("success", true))
                        return true
                    } else if (operation.equals("purchaseopencreditcardscanner", true)) {
                        // A scan result comes back through onActivityResult, which injects the
                        // card number into the page.
                        this@WebPurchaseActivity.getActivity().openCardScanner(this@WebPurchaseActivity.navigator)
                        return true
                    }
                }
            }
            // The rule at the end of every path: load the URL here and report it as handled.
            webView.loadUrl(webResourceRequest.url.toString())
            return true
        }
    }

    /**
     * Exposed to page scripts under the configured app name in openPopupBridge. Its methods are
     * called from the WebView's JavaScript thread, not the main thread.
     */
    inner class PurchaseJsBridge {
        @JavascriptInterface
        fun open(inputUrl: String) {
            // An empty URL is ignored, so no popup bridge is created.
            if (inputUrl.length > 0) {
                startPopupBridge(inputUrl)
            }
        }
    }

    public override fun getLogTag(): String {
        return "WebPurchaseActivity"
    }

    /**
     * Returns the stored signInRequired flag.
     */
    public override fun isSignInRequired(): Boolean {
        return this.signInRequired
    }

    /**
     * Wallet listener callback: closes pending dialogs and passes the current walletId to
     * viewModel.onWalletConnected.
     */
    public override fun onCancel() {
        this.dismissPendingDialogs()
        viewModel.onWalletConnected(this.walletId)
    }

    /**
     * Seat release and finish are scheduled by handlePurchaseAbandon before the default back
     * handling runs.
     */
    public override fun onBackPressed() {
        this.handlePurchaseAbandon()
        super.onBackPressed()
    }

    /**
     * A card scan is recognised by its request code together with the scan result extra. Every
     * other result is handed to the wallet controller.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 8163 && (data != null && data.hasExtra("io.card.payment.scanResult"))) {
            val parcelableExtra: CreditCard? = data.getParcelableExtra("io.card.payment.scanResult")
            if (parcelableExtra != null) {
                // The formatted number, with its grouping spaces, is what the page receives.
                val formattedCardNumber: String = parcelableExtra.formattedCardNumber
                this.injectScannedNumber(formattedCardNumber)
            }
        } else {
            // Recorded before forwarding, so a later onReady from the controller does not start
            // the wallet purchase a second time.
            this.hasActivityResult = true
            walletController?.onActivityResult(requestCode, resultCode, data)
        }
        // The base handler runs for every result, whichever branch was taken.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters here. The wallet controller must exist before the page can ask for a wallet
     * payment, and the regex must be built before startFlowFromSavedState installs the client that
     * reads it.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The close view abandons the purchase exactly as the back key does.
        this.findViewById<View>(2131362118)?.setOnClickListener {
            this.handlePurchaseAbandon()
        }
        walletController = WalletController(
            this.applicationContext,
            this.values,
            this.featureFlags,
            legalPrivacyRepo
        ).apply {
            setListener(this@WebPurchaseActivity)
        }
        // Each OrderAction the view model emits is routed through handleEvent for as long as this
        // activity's lifecycle is active.
        viewModel.state.observe(this) {
            this.handleEvent(it)
        }
        this.initVenmoCheckoutRegex()
        this.startFlowFromSavedState(bundle)
    }

    /**
     * Releases the popup bridge and cancels dialogs before the base teardown runs.
     */
    public override fun onDestroy() {
        popupBridge?.release()
        dismissPendingDialogs()
        super.onDestroy()
    }

    /**
     * Delegates to the open handleKeyDown so subclasses can change back-key behaviour.
     */
    public override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return handleKeyDown(keyCode, keyEvent)
    }

    public override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * Runs after onCreate, which is why startFlowFromSavedState reads the ids straight from the
     * bundle in its fallback branch.
     */
    public override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        this.sourceId = bundle.getString("SourceId") ?: ""
        this.targetId = bundle.getString("TargetId") ?: ""
        Logger.get().d("WebPurchaseActivityLog", "Restored Settings: " + this.sourceId + " " + this.targetId)
    }

    public override fun onResume() {
        super.onResume()
        this.isResumed = true
        // Popup results held by the controller are delivered once the activity is in front again.
        this.walletController?.deliverPopupResult(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        Logger.get().d("WebPurchaseActivityLog", "Saving Settings: "+this.sourceId+" "+this.targetId)
        outState.putString("SourceId", this.sourceId)
        outState.putString("TargetId", this.targetId)
        super.onSaveInstanceState(outState)
    }

    /**
     * The nonce is passed into the page as a JavaScript call; the form of the call depends on
     * walletId.
     */
    override fun onNonceReceived(nonce: String, postalCode: String) {
        if (walletId == "androidpay") {
            // The postal code is JSON-quoted into an options object. For example, "12345" appends
            // , { "billingZipCode":"12345"}, while an empty code appends nothing.
            val zipString = if (postalCode.isNotEmpty()) ", { \"billingZipCode\":" + JSONObject.quote(postalCode) + "}" else ""
            webView.loadUrl("javascript:window.BRABELIO.paymentMethods.types.androidpay.onDoneNativeAppAuth('$nonce'$zipString);")
        } else {
            webView.loadUrl("javascript:BRABELIO.braintreeController.updatePaymentInfo('$walletId', '$nonce');")
        }
    }

    /**
     * Priority order: a confirmed purchase uses the nav args' order, and a pending transaction
     * shows a toast. Otherwise a signed-in user gets the event at once, and anyone else has the
     * request deferred.
     */
    override fun onAddToCalendar() {
        if (this.isConfirmed) {
            val confirmationOrder = PurchaseSession.navArgs?.order
            if (confirmationOrder != null) {
                this.startActivity(crossAppHelper.createCalendarEventIntent(confirmationOrder.performance))
            }
        } else if (this.viewModel.isTransactionPending) {
            this.runOnUiThread {
                showToast(2131951867)
            }
        } else if (this.signedIn) {
            this.calendarPending = false
            val order = this.viewModel.currentOrder
            if (order != null) {
                this.startActivity(crossAppHelper.createCalendarEventIntent(order.performance))
            }
        } else {
            this.calendarPending = true
        }
    }

    /**
     * Opens purchase history at once when signed in; otherwise defers it until an order is loaded.
     */
    override fun onPurchaseHistory() {
        if (this.signedIn) {
            this.historyPending = false
            PurchasesActivity.start(this)
        } else {
            this.historyPending = true
        }
    }

    /**
     * Confirmed purchases and signed-in users open the ticket details at once, with the view
     * model's current order, which may be null.
     */
    public override fun onOpenVprTicket() {
        if (this.isConfirmed) {
            this.navHelper.openTicketDetails(this, this.viewModel.currentOrder)
        } else if (this.signedIn) {
            this.vprTicketPending = false
            this.navHelper.openTicketDetails(this, this.viewModel.currentOrder)
        } else {
            this.vprTicketPending = true
        }
    }

    /**
     * A non-blank generic error message saved from the page replaces the wallet's own message. For
     * example, with genErrMsg empty the errorMessage argument is shown.
     */
    override fun onError(errorMessage: String?) {
        this.dismissPendingDialogs()
        var error = errorMessage
        if (this.genErrMsg.hasText()) {
            error = this.genErrMsg
        }
        // Toasts are posted to the UI thread because wallet callbacks may arrive on another
        // thread.
        this.runOnUiThread {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
        viewModel.onWalletError(walletId)
    }

    override fun onReturnConfirmation(returnType: String) {
        viewModel.handleReturn(returnType)
        setResult(RESULT_OK)
    }

    /**
     * The controller signals that it is ready. The wallet purchase starts unless an activity
     * result has already arrived for this instance.
     */
    override fun onReady() {
        if (!hasActivityResult) this.loadWalletPurchase()
    }

    override fun onWalletFlowEnded(walletId: String, success: Boolean) {
        this.dismissPendingDialogs()
        // Success only closes the dialogs; a failure is also reported to the view model.
        if (success) return
        viewModel.onWalletError(walletId)
    }

    /**
     * Stores everything the wallet flow and its error handling need before starting it. For
     * example, timeOutSec 180 is kept as 180000 ms.
     */
    override fun onPurchaseWithWallet(walletId: String, braintreeToken: String, total: String, genErrMsg: String, timeoutMsg: String, timeOutSec: Long) {
        this.walletId = walletId
        // The page's total is normalised before it is handed to the wallet SDKs.
        this.totalAmount = normalizeAmount(total)
        this.genErrMsg = genErrMsg
        this.timeoutMsg = timeoutMsg
        this.timeoutMs = timeOutSec * 1000
        this.loadWalletPurchase()
    }

    /**
     * Ignored once the purchase is confirmed, so a repeated confirmation link cannot process the
     * same purchase twice.
     */
    override fun onPurchaseComplete(transactionId: String, saveLogin: Boolean, isSignIn: Boolean) {
        if (isConfirmed) return
        this.viewModel.processPurchaseComplete(transactionId, screenSize(true, false), saveLogin, isSignIn)
        this.viewModel.requestInAppReview(this)
        this.dismissPendingDialogs()
    }

    override fun onShare() {
        // Nothing is shared while paused, and nothing is deferred either in that case.
        if (!this.isResumed) {
            return
        }
        if (this.isConfirmed) {
            if (PurchaseSession.navArgs != null) {
                showPurchaseActions()
            }
        } else if (viewModel.isTransactionPending) {
            this.runOnUiThread {
                Toast.makeText(this, this.getString(2131951871), Toast.LENGTH_SHORT).show()
            }
        } else if (signedIn) {
            sharePending = false
            showPurchaseActions()
        } else {
            sharePending = true
        }
    }

    /**
     * Called for the purchaserecord op with credentials taken from the URL query.
     */
    override fun onSignIn(email: String, password: String, isSignIn: Boolean) {
        this.signInWithCredentials(email, password, isSignIn)
    }

    /**
     * Session cookies are cleared in both cases. A confirmed purchase returns to the caller, while
     * a new purchase opens the home screen.
     */
    public override fun onPurchaseDone() {
        clearSessionCookies()
        if (isConfirmed) {
            finish()
        } else {
            HomeActivity.start(this)
        }
    }

    /**
     * Builds a client bound to the given listener.
     */
    fun createWebViewClient(listener: PurchaseWebListener): PurchaseWebViewClient {
        return PurchaseWebViewClient(listener)
    }

    /**
     * Uses the view model's order, falling back to the nav args' order when confirmed. With no
     * order or no performance nothing is sent. Otherwise a SEND intent carries a subject, an HTML
     * body and a plain-text body, and receivers choose which to use.
     */
    fun showPurchaseActions() {
        var confirmationOrder = this.viewModel.currentOrder
        if (this.isConfirmed && confirmationOrder == null) {
            confirmationOrder = PurchaseSession.navArgs?.order
        }
        // A confirmed lookup still waiting for its transaction data returns without sharing.
        if (this.viewModel.isTransactionPending && this.isConfirmed) {
            Logger.get().d("WebPurchaseActivityLog", "onPrepare before data received")
            return
        }
        confirmationOrder?.performance?.let { performance ->
            val title = this.getString(2131952478, performance.movie.title)

            val detailsHTML = viewModel.buildEmailBody(performance)

            val details = crossAppHelper.buildShareMessage(this, performance)
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", title)
            intent.putExtra("android.intent.extra.HTML_TEXT", detailsHTML)
            intent.putExtra("android.intent.extra.TEXT", details)
            startActivity(intent)
        }
    }

    /**
     * Not cancelable, so the OK button, which finishes the activity, is the only way out.
     */
    fun showConnectionErrorDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, 2132017154))
        builder.setMessage(configuration.connectionErrorMessage()).setCancelable(false).setPositiveButton("OK") { _, _ ->
            finish()
        }
        builder.create().show()
    }

    /**
     * Reached when the view model emits a BooleanFlag, which is passed on as the sign-in flag.
     */
    fun handleSignInResult(isSignIn: Boolean) {
        startPurchaseFlow(isSignIn)
    }

    /**
     * Clears any drawable callback on a new ImageView before the poster is loaded into it.
     */
    fun showConfirmationImage(order: Order) {
        val backgroundView = ImageView(this.getContext())
        val bg = backgroundView.background
        if (bg != null) {
            bg.callback = null
            Logger.get().d("WebPurchaseActivityLog", "Clear out background callback")
        }
        imageDownloader.load(order.performance.movie.posterUrl, null, 0, backgroundView)
    }

    /**
     * Both calls are no-ops when nothing is pending.
     */
    fun dismissPendingDialogs() {
        this.timeoutTask?.cancel()
        this.errorDialog?.dismiss()
    }

    /**
     * The number is embedded as a single-quoted JavaScript string argument to the page's function.
     */
    fun injectScannedNumber(cardNumber: String) {
        this.webView.loadUrl("javascript:cardioAddScannedNumber('$cardNumber');")
    }

    /**
     * The bridge is configured, its client set and its content loaded before it is shown.
     */
    private fun startPopupBridge(inputUrl: String) {
        popupBridge = PopupBridge(this, inputUrl).also {
            it.configureWebView()
            it.configureClient()
            it.loadContent()
            it.show()
        }
    }

    /**
     * Builds the matcher from the configured host and path that shouldOverrideUrlLoading tests
     * wallet links against.
     */
    fun initVenmoCheckoutRegex() {
        venmoCheckoutUrlRegex = buildUrlRegex(configuration.venmoCheckoutHost(), configuration.venmoCheckoutPath(true))
    }

    /**
     * Without an order in PurchaseSession.navArgs the activity finishes at once. Otherwise it
     * loads the order, installs the web client, and after layout posts screen dimensions to the
     * checkout URL. If the view model has no current order, it opens a screen named by the saved
     * ids instead.
     */
    open fun startFlowFromSavedState(bundle: Bundle?) {
        val confirmationPurchaseNavArgs = PurchaseSession.navArgs
        if (confirmationPurchaseNavArgs?.order == null) {
            finish()
        } else {
            this.isConfirmed = false

            // Must run before the movie and theater are read from the current order.
            this.viewModel.loadCurrentOrderFromHelper()

            this.movie = viewModel.currentOrder?.performance?.movie
            this.theater = viewModel.currentOrder?.performance?.theater
            // Ticket images are prepared when the theater supports them or remote settings ask for
            // preloading. A missing movie id is passed as empty text.
            if ((theater?.isVprAvailable ?: false) || RemoteSettings.get().shouldPreloadMovie()) {
                viewModel.prepareVprTicketImages(applicationContext, movie?.id ?: "")
            }

            Logger.get().d("WebPurchaseActivityLog", "On Create : source" + this.sourceId + " targetId " + this.targetId)
            // The client is installed before any load, so the first navigation is already
            // intercepted.
            val webViewClient = PurchaseWebViewClient(this)
            this.webView.webViewClient = webViewClient

            this.setTitleText(this.getString(2131951713))
            this.initViews()

            if (viewModel.currentOrder != null) {
                sourceId = confirmationPurchaseNavArgs.sourceId
                targetId = confirmationPurchaseNavArgs.targetId
                // the purchase and the transaction lookup both start on the checkout's jump page
                if (confirmationPurchaseNavArgs.url.isEmpty()) confirmationPurchaseNavArgs.url = urls.getPurchaseProcessJumpPageUrl()
                Logger.get().d("WebPurchaseActivityLog", "Got Valid Purchases")
                // Posting to the WebView defers the measurement until after layout, when the
                // visible frame and content offset are known.
                this.webView.post {
                    val visibleFrame = Rect()
                    val window = this.window
                    this.webView.getWindowVisibleDisplayFrame(visibleFrame)

                    // Offset between the visible frame top and the content view top
                    val statusBarHeight = visibleFrame.top
                    // For example, a visible frame top of 24 px and a content view top of 80 px
                    // give a title bar height of 56 px.
                    val titleBarHeight = window.findViewById<View>(android.R.id.content)!!.top - statusBarHeight
                    val (screenWidth, screenHeight) = screenSize(true, false)
                    // postData is built off the main thread and only the load returns to Main.
                    // isConfirmed stays false until this coroutine runs.
                    lifecycleScope.launch(Dispatchers.IO) {
                        isConfirmed = confirmationPurchaseNavArgs.isConfirmation
                        // For example, a 1080x1920 screen with a 56 px title bar passes 1080,
                        // 1976, 1920 and 1136.
                        val postData = confirmationPurchaseNavArgs.postData(
                            screenWidth,
                            screenHeight + titleBarHeight,
                            screenHeight,
                            screenWidth + titleBarHeight
                        )
                        withContext(Dispatchers.Main) {
                            openPopupBridge(webView, confirmationPurchaseNavArgs.url, postData)
                        }
                    }
                }
            } else {
                // With no saved bundle both ids are empty strings.
                val source = bundle?.getString("SourceId") ?: ""
                val target = bundle?.getString("TargetId") ?: ""
                Logger.get().d("WebPurchaseActivityLog", "Got Invalid Purchase settings! Source:" + source + " target:" + target)
                this.navHelper.openScreenByName(this, source, target)
            }
        }
    }

    /**
     * Maps each view model event to its handler; the when covers the three OrderAction types.
     */
    private fun handleEvent(event: OrderAction) {
        when (event) {
            is OrderAction.ShowOrder -> {
                this.handleOrderLoaded(event.order)
            }
            is OrderAction.HideOrder -> {
                this.showConfirmationImage(event.order)
            }
            is OrderAction.BooleanFlag -> {
                this.handleSignInResult(event.flag)
            }
        }
    }

    /**
     * When signed in, back finishes at once without the seat-release step. Otherwise the page goes
     * back only when at least two history entries lie behind it; other cases fall to the default
     * handling, which ends in onBackPressed and abandons the purchase.
     */
    open fun handleKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && this.signedIn) {
            this.finish()
            true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBackOrForward(-2)) {
            this.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, keyEvent)
        }
    }

    /**
     * Only the first pending flag in the order history, share, calendar, ticket is served per
     * event, and nothing runs while paused, so the other flags wait for the next loaded order.
     */
    fun handleOrderLoaded(order: Order) {
        if (this.isResumed) {
            if (this.historyPending) {
                this.historyPending = false
                PurchasesActivity.start(this)
            } else if (this.sharePending) {
                this.showPurchaseActions()
                this.sharePending = false
            } else if (this.calendarPending) {
                this.startActivity(crossAppHelper.createCalendarEventIntent(order.performance))
                this.calendarPending = false
            } else if (this.vprTicketPending) {
                this.vprTicketPending = false
                this.navHelper.openTicketDetails(this, this.viewModel.currentOrder)
            }
        }
    }

    /**
     * The navigation step runs last, after cookies are cleared and finish is requested. The
     * default empty step just leaves the activity.
     */
    fun handlePurchaseAbandon(navigationStep: () -> Unit = {}) {
        this.releaseSeatsAndContinue {
            this.clearSessionCookies()
            finish()
            navigationStep()
        }
    }

    /**
     * The continuation runs 250 ms after the page's seat-release script returns. If the script
     * never calls back, the continuation never runs.
     */
    fun releaseSeatsAndContinue(continuationBlock: () -> Unit) {
        this.webView.evaluateJavascript("javascript:Commerce.CheckoutContainer.SeatSelection.releaseSeats();") { _: String? ->
            Logger.get().i("WebPurchaseActivityLog", "Seat unlock called")
            this.webView.postDelayed({ continuationBlock() }, 250L)
        }
    }

    /**
     * removeSessionCookies with a null callback runs asynchronously. flush then writes the cookie
     * store to disk.
     */
    private fun clearSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * The view model is told about walletId first. Only the two listed ids start a wallet sheet,
     * and any other id starts nothing.
     */
    fun loadWalletPurchase() {
        viewModel.onWalletDeleted(walletId)
        when (walletId) {
            "paypalonetouch" -> {
                walletController?.startPayPalCheckout(this@WebPurchaseActivity, totalAmount)
            }
            "androidpay" -> {
                walletController?.startGooglePay(this@WebPurchaseActivity, totalAmount)
            }
        }
    }

    /**
     * The credentials are stored on the shared customer object before the purchase flow starts, so
     * the flow can read them.
     */
    fun signInWithCredentials(email: String, password: String, isSignIn: Boolean) {
        customerController.customer().apply {
            this.email = email
            this.password = password
        }
        startPurchaseFlow(isSignIn)
    }

    /**
     * Configures the WebView for the checkout page and then loads the signed URL with postData.
     * The load helper's failure callback finishes the activity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun openPopupBridge(webView: WebView, inputUrl: String, postData: String) {
        webView.settings.useWideViewPort = true
        webView.settings.setSupportZoom(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = false
        webView.settings.defaultFixedFontSize = 10
        webView.settings.defaultFontSize = 10
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.saveFormData = false
        // Appends a client-id token built from the configured format, then the app name and
        // version, to the default user agent.
        webView.settings.userAgentString = webView.settings.userAgentString + " " + String.format(configuration.userAgentFormat(), ClientInfo.get().clientId()) + " " + configuration.appName() + "/" + configuration.appVersion()
        // Page scripts reach PurchaseJsBridge under the configured app name.
        webView.addJavascriptInterface(PurchaseJsBridge(), configuration.appName())
        webViewHelper.load(webView, identityController.signedUrl(inputUrl), postData) {
            finish()
        }
    }

    /**
     * Every entry point communicates only through the process-wide PurchaseSession.navArgs, never
     * through intent extras. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance on the task and
     * clears the activities above it.
     */
    companion object {
        /** Opens [order] in the purchase pages, to look it up and change it. */
        @JvmStatic
        fun startForOrder(currentPage: Activity, order: Order) = startTransactionLookup(currentPage, order)


        /**
         * The tracking code is copied only when it has text and nav args exist. Null nav args make
         * the activity finish as soon as it starts.
         */
        @JvmStatic
        fun startPurchase(values: AppValues, currentPage: Activity, navArgs: PurchaseNavArgs?) {
            PurchaseSession.navArgs = navArgs
            if (PurchaseSession.trackingCode(values).hasText() && PurchaseSession.navArgs != null) {
                PurchaseSession.navArgs?.trackingCode = PurchaseSession.trackingCode(values)
            }
            val intent = Intent(currentPage, WebPurchaseActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            currentPage.startActivity(intent)
        }

        /** Starts the purchase that [settings] describe (a showtime picked, a ticket's "buy again"). */
        @JvmStatic
        fun start(values: ConfigBase, currentPage: Activity, settings: PurchaseNavSettings?) {
            // Null settings leave navArgs null, so the launched activity finishes immediately in
            // startFlowFromSavedState.
            PurchaseSession.navArgs = settings?.let {
                PurchaseNavArgs().apply {
                    order = it.order
                    isConfirmation = it.transactionLookup
                    sourceId = it.sourceId
                    targetId = it.targetId
                }
            }
            val trackingCode = PurchaseSession.trackingCode(values)
            if (trackingCode.hasText()) PurchaseSession.navArgs?.trackingCode = trackingCode
            val intent = Intent(currentPage, WebPurchaseActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            currentPage.startActivity(intent)
        }

        /** The same as [start]. */
        @JvmStatic
        fun startPurchaseFlow(values: ConfigBase, currentPage: Activity, settings: PurchaseNavSettings?) =
            start(values, currentPage, settings)

        /**
         * Without a transaction id nothing is launched and only an error is logged. Otherwise the
         * order is opened as a confirmation, so the page performs a lookup instead of a new
         * purchase.
         */
        @JvmStatic
        fun startTransactionLookup(currentPage: Activity, order: Order) {
            if (!order.transactionId.isEmptyText()) {
                Logger.get().i("WebPurchaseActivityLog", "Doing Transaction lookup for: " + order.transactionId)
                val navArgs = PurchaseNavArgs()
                navArgs.order = order
                navArgs.isConfirmation = true
                PurchaseSession.navArgs = navArgs
                val intent = Intent(currentPage, WebPurchaseActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                currentPage.startActivity(intent)
            } else {
                Logger.get().e("WebPurchaseActivityLog", "Unable to start confirmation page, no valid order found")
            }
        }
    }
}
