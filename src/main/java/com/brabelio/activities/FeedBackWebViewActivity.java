/*
 * Reuses GenericWebViewActivity's page with JavaScript on, and on every resume swaps in a
 * FeedBackWebViewClient and reports the launch intent's data string through deepLinkTracker when
 * both it and sessionProvider exist.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.os.Bundle;

import unnamed.FeedBackWebViewClient;

public class FeedBackWebViewActivity extends GenericWebViewActivity {
    private static final String TAG = FeedBackWebViewActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWebView().getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the parent's onCreate installed its own client, so this client replaces it.
        setupWebView();
        if (deepLinkTracker != null && sessionProvider != null) {
            deepLinkTracker.trackDeepLink(sessionProvider.getSession(this), getIntent().getDataString());
        }
    }

    private void setupWebView() {
        setWebViewClient(new FeedBackWebViewClient(this));
    }

    private Activity resolveUrl() {
        return this;
    }

}
