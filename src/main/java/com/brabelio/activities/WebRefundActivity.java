/*
 * Shows a refund order in a web view, reusing the purchase layout and its view ids. initContent
 * reads the refund order from the navigator and the refund session from the session provider. If
 * either one, or the order's details, is missing, the screen closes. Otherwise it installs the
 * refund web and chrome clients and posts a RefundPageLoader, so the page load runs from the
 * view's message queue after initContent has returned.
 */
package com.brabelio.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.brabelio.R;

import unnamed.ApiClient;
import unnamed.RefundPageLoader;
import unnamed.LegacySession;
import unnamed.RefundWebChromeClient;
import unnamed.RefundWebViewClient;

public class WebRefundActivity extends WebPurchaseActivity {
    private static final String TAG = "WebRefundActivity";

    // Accessor for the separate web client classes
    public static ApiClient getRequestFactory(WebRefundActivity activity) {
        return activity.requestFactory;
    }

    @Override
    protected boolean handleBackKey(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // canGoBackOrForward(-2) is true only when the history holds at least two earlier
            // pages. With a single earlier page, the back key closes the screen instead of
            // stepping back.
            if (webView.canGoBackOrForward(-2)) {
                webView.goBack();
            } else {
                finish();
            }

            // Returns false for the back key and true for every other key; the caller decides what
            // each value means.
            return false;
        }
        return true;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.web_purchase);
        webView = ((WebView) findViewById(R.id.web_purchase));
        order = getNavigator().getRefundOrder();

        LegacySession params = getSessionProvider().getRefundParams(this);

        if (order == null || order.getDetails() == null || params == null) {
            finish();
        } else {
            webView.setWebViewClient(new RefundWebViewClient(this, this));
            loadingView = findViewById(R.id.loading_page);
            webView.setWebChromeClient(new RefundWebChromeClient(this));
            webView.post(new RefundPageLoader(this, params));
        }
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

}
