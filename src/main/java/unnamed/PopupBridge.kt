/*
 * Wraps a WebView in a plain Dialog for one URL. configureWebView must run before show, because it
 * puts the WebView into the dialog. After release the WebView is destroyed, so the object cannot
 * be shown again.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A window that a purchase page opens from its script (a payment provider's page): shown over the
 * purchase in a dialog with its own web view, which stays on the provider's pages, until the
 * screen releases it.
 */
class PopupBridge(private val activity: Activity, private val url: String) {
    private val webView = WebView(activity)
    private val dialog = Dialog(activity)

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        dialog.setContentView(webView)
    }

    fun configureClient() {
        // Any WebViewClient keeps the page's links inside this WebView instead of passing them to
        // another app.
        webView.webViewClient = object : WebViewClient() {}
    }

    fun loadContent() {
        webView.loadUrl(url)
    }

    fun show() {
        // A finishing activity's window can no longer take a dialog.
        if (!activity.isFinishing) dialog.show()
    }

    /** Closes the window and frees its web view. */
    fun release() {
        dialog.dismiss()
        webView.destroy()
    }
}
