/*
 * Routes everything through load; the other two methods call it with null post data, so they
 * always load with GET. The url check comes before the post-data check, so onClose runs for a
 * blank url whether or not there was data to post.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import javax.inject.Inject

/**
 * Loads pages into the app's web views: a page that takes form data (a purchase, a concessions
 * order, the loyalty ledger) is posted, any other page is loaded. With no page to show the
 * screen's onClose runs, so it does not stay open on an empty web view.
 */
class WebViewPoster @Inject constructor() {

    /**
     * Posts [postData] to [url] when there is post data, else loads [url]. A null or blank url
     * loads nothing and runs [onClose].
     */
    fun load(webView: WebView, url: String?, postData: String?, onClose: () -> Unit) {
        if (url.isNullOrBlank()) {
            onClose()
            return
        }
        // Empty post data counts as none, so the page is fetched with GET. Non-empty data is sent
        // as its UTF-8 bytes; for example, "a=1&b=2" is posted as those seven bytes.
        if (postData.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.postUrl(url, postData.toByteArray(Charsets.UTF_8))
        }
    }

    /** Loads [url] as it is; a blank url loads nothing and runs [onClose]. */
    fun loadUrl(context: Context, webView: WebView, url: String, onClose: () -> Unit) {
        load(webView, url, null, onClose)
    }

    /**
     * Loads a tracking pixel page (its url carries its data), for a web view that is never shown;
     * a blank url loads nothing.
     */
    fun post(context: Context, webView: WebView, path: String) {
        // The empty lambda means a blank path is dropped without closing anything.
        load(webView, path, null) {}
    }
}
