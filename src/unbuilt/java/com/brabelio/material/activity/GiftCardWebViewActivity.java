package com.brabelio.material.activity;

import com.brabelio.R;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.DefaultConstructorMarker;
import unnamed.Logger;
import unnamed.Metadata;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Strings;
import unnamed.Unit;
import unnamed.ViewUtils;
import unnamed.Checks;
import unnamed.StringUtils;

/**
 * Shows the gift card web page and returns to the home screen once a callback URL is loaded.
 */
@AndroidEntryPoint
@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0007\u0018\0 \u000f2\u00020\u0001:\u0001\u0010B\u0007\u00a2\u0006\u0004\b\u000e\u0010\bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0015\u00a2\u0006\u0004\b\u0007\u0010\bR\u001e\u0010\r\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\f\u00a8\u0006\u0011", d2 = {"Lcom/brabelio/material/activity/GiftCardWebViewActivity;",
        "Lcom/brabelio/material/activity/GenericWebViewActivity;", "Landroid/os/Bundle;", "savedInstanceState", "Lp67;",
        "onCreate", "(Landroid/os/Bundle;)V", "u5", "()V", "", "", "c0", "Ljava/util/List;", "listCallback", "<init>",
        "Companion", "a", "handset_googlePlay"}, k = 1, mv = {1, 4, 2})
public final class GiftCardWebViewActivity extends Hilt_GiftCardWebViewActivity {
    @NonNull
    public static final GiftCardWebViewActivity.Companion Companion = new GiftCardWebViewActivity.Companion(null);
    @NonNull
    public static final String GIFT_CARD_CALLBACK_LIST = "GiftCardCallBackList";
    private List<String> listCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.listCallback = this.getIntent().getStringArrayListExtra("GiftCardCallBackList");
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void setupWebView() {
        if(StringUtils.isNotEmpty(this.getUrl())) {
            WebView customWebView = (WebView)this.findViewById(com.brabelio.R.id.webview);
            WebSettings settings = customWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            customWebView.setVerticalScrollBarEnabled(false);
            customWebView.setHorizontalScrollBarEnabled(false);
            String url = this.getUrl();
            if(url == null) {
                url = "";
            }

            customWebView.loadUrl(url);
            ViewUtils.show(customWebView);
            Unit unit = Unit.INSTANCE;
            this.setWebView(customWebView);
            Logger.debug("GiftCardWebViewActivity", "Loading web view url: " + this.getUrl());
            this.setProgressBar((ProgressBar)this.findViewById(com.brabelio.R.id.activity_web_view_purchase_progress));
            WebView webView = this.getWebView();
            if(webView != null) {
                webView.setWebChromeClient(this.getWebChromeClient());
            }

            this.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
                    String url = String.valueOf(request != null?request.getUrl():null);
                    Logger.debug("GiftCardWebViewActivity", "Override: Loading web view url: " + url);
                    String host = null;
                    String callbackhost = null;
                    Uri callbackUri = null;
                    Uri uri = Uri.parse(url);
                    if(uri != null && uri.isHierarchical()) {
                        if(listCallback == null || listCallback.isEmpty()) {
                            host = uri.getHost();
                            Checks.checkNotNull(host);
                            if(Strings.equalsIgnoreCase(host, "www.movietickets.example", true)) {
                                if(uri.getPath() == null) {
                                    HomeActivity.Companion.start(GiftCardWebViewActivity.this);
                                    GiftCardWebViewActivity.this.finish();
                                    return super.shouldOverrideUrlLoading(view, request);
                                }

                                host = uri.getPath();
                                Checks.checkNotNull(host);
                                if(Strings.equalsIgnoreCase(host, "/", true)) {
                                    HomeActivity.Companion.start(GiftCardWebViewActivity.this);
                                    GiftCardWebViewActivity.this.finish();
                                    return super.shouldOverrideUrlLoading(view, request);
                                }
                            }

                            host = uri.getHost();
                            Checks.checkNotNull(host);
                            if(Strings.equalsIgnoreCase(host, "mobile.movietickets.example", true)) {
                                if(uri.getPath() != null) {
                                    host = uri.getPath();
                                    Checks.checkNotNull(host);
                                    if(Strings.equalsIgnoreCase(host, "/", true)) {
                                        HomeActivity.Companion.start(GiftCardWebViewActivity.this);
                                        GiftCardWebViewActivity.this.finish();
                                    }
                                } else {
                                    HomeActivity.Companion.start(GiftCardWebViewActivity.this);
                                    GiftCardWebViewActivity.this.finish();
                                }
                            }
                        } else {
                            Checks.checkNotNull(listCallback);
                            for(String callback : listCallback) {
                                callbackUri = Uri.parse(callback);
                                host = uri.getHost();
                                Checks.checkNotNull(host);
                                callbackhost = callbackUri.getHost();
                                Checks.checkNotNull(callbackhost);
                                if(Strings.equalsIgnoreCase(host, callbackhost, true)) {
                                    host = uri.getPath();
                                    Checks.checkNotNull(host);
                                    callbackhost = callbackUri.getPath();
                                    Checks.checkNotNull(callbackhost);
                                    if(Strings.equalsIgnoreCase(host, callbackhost, true)) {
                                        HomeActivity.Companion.start(GiftCardWebViewActivity.this);
                                        GiftCardWebViewActivity.this.finish();
                                    }
                                }
                            }
                        }

                        return super.shouldOverrideUrlLoading(view, request);
                    } else {
                        return true;
                    }
                }

                @Override
                public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                    Logger.debug("GiftCardWebViewActivity", "ERROR IN WEB VIEW RECEIVE");
                    if(request != null && !request.isForMainFrame()) {
                        return;
                    }
                    ViewUtils.show(GiftCardWebViewActivity.this.getProgressBar());
                    ViewUtils.hide(GiftCardWebViewActivity.this.getWebView());
                    if(view != null) {
                        view.stopLoading();
                    }

                }
            });
        } else {
            Logger.debug("GiftCardWebViewActivity", "No web view URL was specificed.  Doing Nothing");
            this.finish();
        }

    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"com/brabelio/material/activity/GiftCardWebViewActivity$a",
            "", "", "GIFT_CARD_CALLBACK_LIST", "Ljava/lang/String;", "<init>", "()V", "handset_googlePlay"}, k = 1, mv = {1,
            4, 2})
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
