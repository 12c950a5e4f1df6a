/*
 * Provides a WebViewClient base whose only override writes the consent cookie for a link's url
 * when the feature flag is on, then lets the web view load the link. The consent value is read
 * from the controller on every navigation, so a changed choice applies to the next link followed.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client for pages that take part in the privacy choices (the OneTrust white list):
 * before the web view goes to a page, the user's choice is set for the page's site as the cookie
 * the consent manager's web script reads ("OTconsent", "granted" or "denied"). Setting it again
 * changes nothing, so subclasses may call the base more than once. Links are loaded by the web view
 * itself.
 */
open class WebViewClientBase(
    private val featureFlags: FeatureFlags,
    private val oneTrust: OneTrustController,
) : WebViewClient() {

    /** Always false: the web view loads the link. */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only urls that are hierarchical and have a host get the cookie, because CookieManager
        // keys cookies by the url's domain. For example, a mailto: or data: link is opaque and is
        // skipped.
        if (featureFlags.isOneTrustEnabled() && request.url.isHierarchical && request.url.host != null) {
            // Any status other than Denied is written as granted.
            val consent = if (oneTrust.getConsentStatus() == ConsentStatus.Denied) "denied" else "granted"
            CookieManager.getInstance().setCookie(request.url.toString(), "$CONSENT_COOKIE=$consent")
        }
        return false
    }

    private companion object {
        const val CONSENT_COOKIE = "OTconsent"
    }
}
