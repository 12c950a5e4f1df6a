package com.pelvinex.checkout.hybrid;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import unnamed.CheckoutWebView;

public class CheckoutWebViewActivity extends Activity {

    private CheckoutWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWebView();
        setContentView(webView);
    }

    private void initWebView() {
        webView = new CheckoutWebView(this);
        // A view can have only one parent; detaching it before setContentView avoids the
        // IllegalStateException Android throws when adding a view that already has one.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back one web page while there is one; with none left, the activity's default back
        // handling closes the checkout.
        if (webView != null && webView.canGoBack()) {
            webView.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
