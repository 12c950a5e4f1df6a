/*
 * Hosts one web page in a WebView and decides, request by request, whether the app handles a
 * navigation itself or lets the page load it. onCreate only binds views and click handlers, and
 * setUpWebView does the load: it checks the url, clears session cookies, configures the WebView,
 * gets the resolveUrl string off the main thread, passes both strings to the injected poster and
 * installs a WebViewClient. Both client classes send overridden requests through
 * handleUrlOverride, which runs the two lazily built UrlRouter chains. Subclasses customise it
 * through url, the back flags, resolveUrl, getLayoutRes and the router properties.
 */
package com.brabelio.material.activity

import com.brabelio.R

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountInterceptor
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoadingAnimator
import unnamed.AppLogger
import unnamed.AppValues
import unnamed.AuthListener
import unnamed.AuthCodeSwitch
import unnamed.SignInInfo as AuthInfo
import unnamed.AuthenticationHelper
import unnamed.BarcodeInterceptor
import unnamed.ComingSoonInterceptor
import unnamed.ConcessionInterceptor
import unnamed.CustomerController
import unnamed.DeepLinkInterceptor
import unnamed.DefaultValues
import unnamed.ExternalBrowserInterceptor
import unnamed.FallbackInterceptor
import unnamed.BrabelioUrlConfig
import unnamed.GiftCardInterceptor
import javax.inject.Inject
import unnamed.JoinVipInterceptor
import unnamed.LoyaltyInterceptor
import unnamed.MovieDetailsInterceptor
import unnamed.MovieListDeepLinkInterceptor
import unnamed.NavigationHelper
import unnamed.NoOpInterceptor
import unnamed.NotificationManager
import unnamed.Navigator
import unnamed.OfferInterceptor
import unnamed.OneTrustController
import unnamed.PassThroughInterceptor
import unnamed.PromoInterceptor
import unnamed.ProfileInterceptor
import unnamed.RefundInterceptor
import unnamed.ReviewInterceptor
import unnamed.SeatMapInterceptor
import unnamed.SnackInterceptor
import unnamed.SplitPayInterceptor
import unnamed.SyncConcessionsForTicketOrder
import unnamed.HandleSaveConcessionsPurchase
import unnamed.TheaterInterceptor
import unnamed.TicketInterceptor
import unnamed.UrlRouter
import unnamed.VuduInterceptor
import unnamed.WebViewClientBase
import unnamed.WebViewNavigationInterceptor
import unnamed.WebViewPoster
import unnamed.isNotEmpty
import unnamed.computeScreenSize
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

@AndroidEntryPoint
open class BaseWebViewActivity : Hilt_BaseWebViewActivity(), View.OnClickListener {

    @Inject lateinit var urls: BrabelioUrlConfig

    @Inject lateinit var customerController: CustomerController

    @Inject lateinit var syncConcessionsForTicketOrder: SyncConcessionsForTicketOrder

    @Inject lateinit var oneTrust: OneTrustController

    @Inject lateinit var webViewHelper: WebViewPoster

    @Inject lateinit var authHelper: AuthenticationHelper

    @Inject lateinit var authSwitch: AuthCodeSwitch

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var configuration: AppValues

    // the purchase pages' routes to rewards and offers post through it
    @Inject lateinit var notificationManager: NotificationManager

    /**
     * Bound in onCreate from R.id.myWebView, so any method that touches it must run after
     * onCreate.
     */
    lateinit var webView: WebView

    var progressBar: ProgressBar? = null

    // shown when loading the page fails
    var loadingView: View? = null

    /**
     * Starts empty, which isValidUrl rejects, so setUpWebView finishes the screen unless a real
     * url is set first.
     */
    var url: String? = ""

    // if true, back closes this screen
    var closeOnBack = false

    // if true, this activity will push home when the user clicks back
    var homeOnBack = false

    // if true, we ignore the check on if the url is valid and let it be loaded
    var skipUrlCheck = false

    /**
     * Holds the view with id activity_base_loading; showLoading shows it while the page loads and
     * hides it once progress reaches 100.
     */
    var errorView: View? = null

    private var loadingAnimation: AnimationDrawable? = null

    /**
     * Built lazily, on first use in handleUrlOverride, so the injected fields it reads are already
     * set. The activity is held through a WeakReference so this router does not keep the screen
     * alive, and the property is open so a subclass can supply its own chain.
     */
    open val dependencies by lazy {
        UrlRouter(
                DeepLinkInterceptor(),
                PassThroughInterceptor(),
                FallbackInterceptor(),
                WebViewNavigationInterceptor(
                        screenSize = computeScreenSize(),
                        activityRef = WeakReference(this),
                        customerController = customerController,
                        lifecycleScope = lifecycleScope,
                        authHelper = authHelper,
                        authSwitch = authSwitch
                ),
                ExternalBrowserInterceptor(),
                MovieDetailsInterceptor(false),
                MovieListDeepLinkInterceptor(),
                TheaterInterceptor(),
                ReviewInterceptor(),
                TicketInterceptor(false, navigator = navigator, navHelper = navHelper),
                PromoInterceptor(false),
                SeatMapInterceptor(navHelper = navHelper, false),
                OfferInterceptor(false),
                ConcessionInterceptor(false, navigator = navigator, sharedPrefsManager = sharedPrefsManager),
                RefundInterceptor(false, navigator = navigator, sharedPrefsManager = sharedPrefsManager),
                BarcodeInterceptor(false),
                LoyaltyInterceptor(false),
                VuduInterceptor(),
                GiftCardInterceptor(),
                SnackInterceptor(false),
                JoinVipInterceptor(false),
                AccountInterceptor(false),
                ComingSoonInterceptor(false),
                ProfileInterceptor(false),
                SplitPayInterceptor(values),
                HandleSaveConcessionsPurchase(
                    scope = lifecycleScope,
                    screenDimensions = computeScreenSize(),
                    syncConcessionsForTicketOrder = syncConcessionsForTicketOrder
                )
        )
    }
    /**
     * Runs after the main router on every hierarchical url, and its result is ORed with the main
     * router's result.
     */
    open val defaultDependencies by lazy {
        UrlRouter(NoOpInterceptor())
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun setUpWebView() {
        // A null, empty or disallowed url skips all setup and closes the screen instead.
        if (isValidUrl(url)) {
            clearSessionCookies()
            webView.settings.apply {
                useWideViewPort = true
                setSupportZoom(false)
                javaScriptEnabled = true
                builtInZoomControls = false
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                saveFormData = false
            }

            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false

            // resolveUrl is suspend and may do slow work, so it runs on IO. A null result becomes
            // an empty string. The load then switches back to Main, and when setUpWebView is
            // itself called on the main thread, that block is queued until this method returns,
            // after the WebViewClient below is set. The callback passed to load finishes the
            // activity.
            lifecycleScope.launch(context = Dispatchers.IO) {
                val postUrl = resolveUrl().orEmpty()
                withContext(Dispatchers.Main) {
                    webViewHelper.load(webView, url, postUrl) { finish() }
                }
            }
            // initViews runs next and calls showLoading(true), which hides the WebView again until
            // progress reaches 100.
            webView.setVisible()
            AppLogger.getInstance().d(getLogTag(), "Loading web view url: $url")

            initViews()

            // The OneTrust client is used only when the feature flag is on and the url matches the
            // whitelisted domains. A null url is checked as an empty string.
            val webViewClient = if (featureFlags.isOneTrustEnabled() && oneTrust.isOneTrustUrl(url ?: "", values.otWhiteListDomains)) {
                OneTrustWebViewClient()
            } else {
                DefaultWebViewClient()
            }

            setWebViewClient(webViewClient)
        } else {
            AppLogger.getInstance().d(getLogTag(), "No web view URL was specified. Doing Nothing")
            finish()
        }
    }

    /**
     * Drops session cookies before each load, so a retry from the error page also starts without
     * them.
     */
    private fun clearSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Defaults to an empty string. Subclasses override it to supply the second string handed to
     * the poster.
     */
    open suspend fun resolveUrl(): String? = ""

    fun setWebViewClient(webViewClient: WebViewClient?) {
        // A null client returns early and leaves the current client in place.
        webView.webViewClient = webViewClient ?: return
    }

    open fun getLayoutRes() = R.layout.activity_webview

    /** The tag this screen's log lines carry; each page may give its own. */
    open fun getLogTag(): String = TAG

    /** Whether the page needs a signed-in customer; a page that does says so. */
    open fun isSignInRequired(): Boolean = false

    override fun getAnalyticsScreenName() = "BaseWebView"

    override fun initViews() {
        progressBar = findViewById(R.id.progress_bar)
        loadingAnimation = (findViewById<AppCompatImageView>(R.id.loadingIcon)?.background as? AnimationDrawable)
                .also { LoadingAnimator.bind(it, findViewById<AppCompatImageView>(R.id.ivLoadingAnimation)) }
        setupChromeClient(webView)
    }

    /**
     * Switches between two states. When true, it shows the progress bar and errorView, hides the
     * WebView with INVISIBLE so its layout space is kept, and starts the loading animation. When
     * false, it does the reverse. The animation is null-safe because the loading icon may lack an
     * AnimationDrawable background.
     */
    fun showLoading(isVisible: Boolean) {
        if (isVisible) {
            progressBar.setVisible()
            errorView.setVisible()
            webView.setInvisible()
            loadingAnimation?.start()
        } else {
            progressBar.setInvisible()
            errorView.setInvisible()
            webView.setVisible()
            loadingAnimation?.stop()
        }
    }

    /**
     * Enters the loading state at once; the chrome client leaves it only when a progress report of
     * exactly 100 arrives.
     */
    fun setupChromeClient(webView: WebView) {
        showLoading(true)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                if (newProgress == 100) {
                    showLoading(false)
                }
            }
        }
    }

    /**
     * Signs in with the stored customer email and password and the two values from
     * computeScreenSize. On error it tries refreshAuth, whose own callbacks do nothing. The legacy
     * lambdas give the fallback sign-in and logout paths through authHelper.
     */
    fun startPurchaseFlow(isSignIn: Boolean) {
        val screenSize = computeScreenSize()
        authSwitch.signIn(
                email = customerController.customer().email,
                password = customerController.customer().password,
                info = AuthInfo(
                        screenSize.first,
                        screenSize.second,
                        isSignIn,
                        NavigationHelper.SourcePage.MobilePurchaseProcess
                ),
                listener = object : AuthListener {
                    override fun onSuccess() {
                    }

                    override fun onError(errorMessage: String) {
                        authSwitch.refreshAuth(
                                listener = object : AuthListener {
                                    override fun onSuccess() {}
                                    override fun onError(errorMessage: String) {}
                                },
                                scope = lifecycleScope,
                                legacy = {
                                    authHelper.logoutActivity(this@BaseWebViewActivity)
                                }
                        )
                    }
                },
                scope = lifecycleScope,
                legacy = {
                    authHelper.signInFromActivity(
                            this@BaseWebViewActivity,
                            NavigationHelper.SourcePage.MobilePurchaseProcess,
                            isSignIn
                    )
                }
        )
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.titleTv)?.text = title
    }

    override fun closeScreen() = finish()

    /**
     * Converts the request url to a string and logs it before routing.
     */
    private fun getRequestUrl(request: WebResourceRequest): String {
        val requestUrl = request.url.toString()
        AppLogger.getInstance().d(getLogTag(), "Override: Loading web view url: $requestUrl")
        return requestUrl
    }

    /**
     * Shows loadingView and removes the activity's WebView from layout with GONE, then stops the
     * load of the WebView that reported the error.
     */
    private fun showError(webView: WebView) {
        AppLogger.getInstance().d(getLogTag(), "ERROR IN WEB VIEW RECEIVE")
        loadingView.setVisible()
        this.webView.setGone()
        webView.stopLoading()
    }

    /**
     * Both routers are evaluated into variables before the OR, so the default router sees the uri
     * even when the main router handled it. A true result tells the WebView not to load the url.
     * An opaque uri such as mailto:a@b is not hierarchical and always returns true, so it is never
     * loaded in the page.
     */
    open fun handleUrlOverride(url: String?): Boolean {
        val uri = Uri.parse(url)
        return if (uri?.isHierarchical == true) {
            val handledByDeepLinkCls = dependencies.handle(this, uri)
            val handledByDefaultCls = defaultDependencies.handle(this, uri)
            handledByDeepLinkCls || handledByDefaultCls
        } else {
            true
        }
    }

    /**
     * The check has three steps. A null or empty url is rejected. skipUrlCheck accepts any
     * non-empty url. Otherwise the parsed host must match the allowed values. If parsing or
     * matching throws, it opens HomeActivity and returns false, so setUpWebView also finishes this
     * screen.
     */
    fun isValidUrl(webViewUrl: String?): Boolean {
        return if (webViewUrl.isNotEmpty()) {
            if (skipUrlCheck) {
                return true
            } else {
                try {
                    return DefaultValues.matchesHost(Uri.parse(webViewUrl), values)
                } catch (e: Exception) {
                    HomeActivity.start(this)
                    return false
                }
            }
        } else {
            false
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (closeOnBack) {
            closeScreen()
        } else if (homeOnBack) {
            HomeActivity.start(this)
            closeScreen()
        } else {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Share sends the current page title as the subject and its url as the text. A null title or
     * url becomes an empty string.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnShare -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, webView.title.orEmpty())
                intent.putExtra(Intent.EXTRA_TEXT, webView.url.orEmpty())
                startActivity(Intent.createChooser(intent, "Share"))
            }
            R.id.btnBack -> closeScreen()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the screen to portrait before inflating the layout.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(getLayoutRes())

        // The !! makes a layout without R.id.myWebView fail here, so any getLayoutRes override
        // must include that id.
        webView = findViewById<WebView>(R.id.myWebView)!!

        findViewById<View>(R.id.btnShare)?.setOnClickListener(this)

        findViewById<View>(R.id.btnBack)?.setOnClickListener(this)

        loadingView = findViewById(R.id.vStartLoading)
        errorView = findViewById(R.id.activity_base_loading)

        val activity = this
        // Tapping the error page hides loadingView and runs the full setUpWebView again, including
        // the url check and the cookie clearing.
        findViewById<View>(R.id.vErrorPage)?.setOnClickListener {
            activity.loadingView.setGone()
            activity.setUpWebView()
        }
    }

    inner class DefaultWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The request is overridden when either router handles it; otherwise the default
            // WebViewClient decides.
            return handleUrlOverride(getRequestUrl(request)) || super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only SSL handshake, timeout and connect failures show the error view; other error
            // codes leave the page as is. This callback fires for any resource request, and the
            // request is not inspected here.
            when (error.errorCode) {
                ERROR_FAILED_SSL_HANDSHAKE,
                ERROR_TIMEOUT,
                ERROR_CONNECT -> {
                    showError(
                            webView = view
                    )
                }
            }
        }
    }

    inner class OneTrustWebViewClient : WebViewClientBase(
            featureFlags = featureFlags,
            oneTrust = oneTrust
    ) {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The base class's override is called once before routing and again if neither router
            // handles the request.
            super.shouldOverrideUrlLoading(view, request)
            return handleUrlOverride(getRequestUrl(request)) || super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            when (error.errorCode) {
                ERROR_FAILED_SSL_HANDSHAKE,
                ERROR_TIMEOUT,
                ERROR_CONNECT -> {
                    showError(
                            webView = view
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "BaseWebViewActivityLog"
    }
}
