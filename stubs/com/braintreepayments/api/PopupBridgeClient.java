// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the bridge that
// opens a checkout page's pop-up in a browser; it opens none, and tells its error listener so.
package com.braintreepayments.api;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

public class PopupBridgeClient {
    private PopupBridgeErrorListener errorListener;

    /**
     * The WebView is ignored; the library adds a JavaScript interface to it for pages to call.
     */
    public PopupBridgeClient(FragmentActivity activity, WebView webView, String returnUrlScheme) {
    }

    public void setErrorListener(PopupBridgeErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void open(String url) {
        if (errorListener != null) {
            errorListener.onError(new PaymentDeclinedException("Pop-up payments are not taken here: " + url));
        }
    }

    public void deliverPopupBridgeResult(FragmentActivity activity) {
    }
}
