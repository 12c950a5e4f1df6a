package unnamed

import android.webkit.WebViewClient

/**
 * The web view client the app's web screens build theirs on: it keeps the feature switches and the
 * screen's web settings for them, and leaves every page event to the platform's handling (an SSL
 * error cancels the load).
 */
open class BaseWebViewClient(
    protected val featureFlags: FeatureFlags,
    protected val webViewConfig: Any?
) : WebViewClient()
