/*
 * Hosts a single WebView whose start URL and back-button behaviour come from intent extras or,
 * when the intent carries a data URI, from that URI's query parameters. onCreate reads these flags
 * and inflates the layout, then setupWebView resolves a URL and either loads it with JavaScript on
 * and the generic chrome and view clients, or finishes the activity when no URL results. The share
 * button sends the page title and URL to a chooser, and an optional confirmation dialog can be
 * shown at start. Subclasses can replace the view client through setWebViewClient.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.EventBusListener;
import unnamed.ApiUrls;
import unnamed.GenericListener;
import unnamed.GenericWebChromeClient;
import unnamed.GenericWebViewClient;
import unnamed.Logger;
import unnamed.NegativeClickListener;
import unnamed.PositiveClickListener;
import unnamed.SessionEvent;
import unnamed.StringUtils;

/**
 * General-purpose activity for displaying web content.
 */
public class GenericWebViewActivity extends BaseBrabelioActivity implements View.OnClickListener {

    private static final String TAG = "GenericWebViewActivity";

    /**
     * These keys are read both as intent extra names and as query parameter names of the data URI.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FINISH_ON_BACK = "FinishOnBack";
    private static final String EXTRA_HOME_ON_BACK = "HomeOnBack";
    private static final String EXTRA_SHOW_SHARE_BUTTON = "ShowShareButton";
    private static final String EXTRA_SHOW_DISNEY_LEGAL = "ShowDisneyLegal";

    public static final int FEATURE_NO_TITLE = 1;
    public final String deepLinkTemplate = "brabelio://deep-link.brabelio.com?op=offerhighlight&offerid=%s";

    public final String opParam = "op";

    public final String actionPreAuthenticate = "customerpreauthenticate";
    private final String actionAuthenticate = "customerauthenticate";
    public final String actionCloseWebView = "closewebview";
    public final String paramOfferId = "offerid";
    public final String actionOfferHighlight = "offerhighlight";
    private final String actionTrackAnalytic = "trackanalytic";
    private final String paramEmail = "email";
    private final String paramPassword = "password";
    private final String actionPartnerAccountLink = "partneraccountlink";
    private final String paramPartnerAccountId = "partneraccountid";

    private View rootView;
    private WebView webView;
    public View progressView;
    private Uri dataUri;
    private boolean finishOnBack = false;
    private boolean homeOnBack = false;
    private Activity activity = this;

    private String pendingUrl = null;
    private String currentUrl = null;

    private final WebChromeClient chromeClient = new GenericWebChromeClient(this);
    public EventBusListener<SessionEvent> listener = new GenericListener(this);

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        finishOnBack = intent.getBooleanExtra(EXTRA_FINISH_ON_BACK, false);
        homeOnBack = intent.getBooleanExtra(EXTRA_HOME_ON_BACK, false);
        boolean showShareButton = intent.getBooleanExtra(EXTRA_SHOW_SHARE_BUTTON, false);
        boolean showDisneyLegal = intent.getBooleanExtra(EXTRA_SHOW_DISNEY_LEGAL, false);
        // Kept in a field because resolveUrl reads it later, from setupWebView.
        dataUri = intent.getData();

        // Resolve any extras from intent data
        if (dataUri != null) {
            // When a data URI exists, the extras read above are overwritten by whatever
            // StringUtils.toBoolean yields for each parameter, with false as its default.
            finishOnBack = StringUtils.toBoolean(dataUri.getQueryParameter(EXTRA_FINISH_ON_BACK), false);
            homeOnBack = StringUtils.toBoolean(dataUri.getQueryParameter(EXTRA_HOME_ON_BACK), false);
            showShareButton = StringUtils.toBoolean(dataUri.getQueryParameter(EXTRA_SHOW_SHARE_BUTTON), false);
            showDisneyLegal = StringUtils.toBoolean(dataUri.getQueryParameter(EXTRA_SHOW_DISNEY_LEGAL),
                    false);
        }

        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.generic_webview, null);
        setContentView(rootView);

        // Share button
        findViewByIdTyped(R.id.action_bar_share).setOnClickListener(this);

        // Load the requested url
        setupWebView();
        // setupWebView may already have called finish when no URL resolved; the share button and
        // dialog are still set up in that case.
        if (showShareButton) {
            showView(R.id.action_bar_share);
        }

        if (showDisneyLegal) {
            showSearchSubmitDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Priority order: finishOnBack closes this screen, homeOnBack jumps home, otherwise the
        // WebView's own history is walked back before falling back to the default behaviour.
        if (finishOnBack) {
            finish();
        } else if (homeOnBack) {
            navigator.openHome(this);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    public WebView getWebView() {
        return webView;
    }

    void setWebViewClient(WebViewClient client) {
        // A null client is ignored, leaving whichever client is already installed.
        if (client != null) {
            webView.setWebViewClient(client);
        }
    }

    public void setViewsVisible(boolean visible) {
        finishOnBack = visible;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        String url = resolveUrl();

        // An empty result ends the activity instead of showing a blank page; webView and
        // progressView are only assigned on this branch.
        if (!StringUtils.isEmpty(url)) {
            webView = (WebView) rootView.findViewById(R.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);

            Logger.info(TAG, "Loading web view url: " + url);
            progressView = rootView.findViewById(R.id.progress);

            // The chrome client is one instance per activity, while a new GenericWebViewClient is
            // built on each call.
            webView.setWebChromeClient(chromeClient);

            setWebViewClient(new GenericWebViewClient(this));
        } else {
            Logger.info(TAG, "No web view URL was specificed.  Doing Nothing");
            finish();
        }
    }

    /**
     * Picks the start URL in priority order: a non-empty url extra as given; the url query
     * parameter only when isTrustedUrl accepts it; the pre-authenticate API URL when op equals
     * customerpreauthenticate, ignoring case; otherwise the navigator's default URL. For example,
     * a data URI with op=CustomerPreAuthenticate and no url parameter yields
     * ApiUrls.getPreAuthenticateUrl().
     */
    private String resolveUrl() {
        if (getIntent() != null) {
            if (!StringUtils.isEmpty(getIntent().getStringExtra(EXTRA_URL))) {
                return getIntent().getStringExtra(EXTRA_URL);
            } else if (dataUri != null && !StringUtils.isEmpty(dataUri.getQueryParameter(EXTRA_URL))
                    && isTrustedUrl(dataUri.getQueryParameter(EXTRA_URL))) {
                return getIntent().getData().getQueryParameter(EXTRA_URL);
            } else if ((dataUri != null && !StringUtils.isEmpty(dataUri.getQueryParameter(opParam)) && dataUri
                    .getQueryParameter(opParam).equalsIgnoreCase(actionPreAuthenticate))) {
                return ApiUrls.getPreAuthenticateUrl();
            }
        }
        return navigator.getDefaultWebUrl();
    }

    /**
     * Accepts a URL only if its scheme is http or https and its host equals the host of the
     * navigator's default URL, both compared ignoring case. An empty default URL, a default
     * without a host, or a candidate with another scheme or host all give false; a candidate with
     * no host fails because equalsIgnoreCase(null) is false.
     */
    private boolean isTrustedUrl(String url) {
        String defaultUrl = navigator.getDefaultWebUrl();
        if (StringUtils.isEmpty(defaultUrl)) {
            return false;
        }
        String trustedHost = Uri.parse(defaultUrl).getHost();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && trustedHost != null && trustedHost.equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onClick(View v) {
        // Shares the page currently shown, not the start URL: the subject is the WebView's title
        // and the text its current URL, offered through a system chooser.
        switch (v.getId()) {
            case R.id.action_bar_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Marks the send activity to be cleared when the task is reset, so returning to
                // the app later lands on this screen rather than the share target.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
                sendIntent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
                startActivity(Intent.createChooser(sendIntent, "Share"));
                break;
        }
    }

    /**
     * Built as not cancelable, so the dialog closes only through its OK or Cancel button, each
     * handled by a listener bound to this activity.
     */
    private void showSearchSubmitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle(getResources().getString(R.string.search_submit_title));
        // set dialog message
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.search_submit_msg))
                .setCancelable(false)
                .setPositiveButton(getResources().getText(R.string.ok),
                        new PositiveClickListener(this))
                .setNegativeButton(getResources().getText(R.string.cancel),
                        new NegativeClickListener(this));
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

}
