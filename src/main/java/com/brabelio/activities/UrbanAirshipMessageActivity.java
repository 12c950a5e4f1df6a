/*
 * Displays one rich push message in a UAWebView. The message id comes from the intent data for the
 * view-rich-push action, or from an extra otherwise. The message is looked up in the push inbox,
 * marked read and loaded. The web view starts hidden; revealContent fades it in and fades the
 * progress bar out, using plain visibility changes below API 12. Each resume reports the message
 * view when tracking and a message are available.
 */
package com.brabelio.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.widget.UAWebView;

import unnamed.MessageWebViewClient;
import unnamed.RevealAnimationListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class UrbanAirshipMessageActivity extends BaseBrabelioActivity {

  private UAWebView webView;

  /**
   * Key of the extra read as the message id when the intent action is not the view-rich-push
   * action.
   */
  public static final String MESSAGE_URL_EXTRA = "com.urbanairship.richpush.URL_KEY";

  private ProgressBar progressBar;

  private static final String BRABELIO_SCHEME = "brabelio://";
  private static final String BRABELIO_URL_PATTERN = ".*?(fandango://.*)%22.*";

  /**
   * Null when the inbox has no message for the id; loading and reportView both check for that.
   */
  private RichPushMessage message;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_urban_airship_message);
    setNavigationState(TransitionDirection.Up, TransitionType.NONE);

    String messageId = null;

    if ("com.urbanairship.VIEW_RICH_PUSH_MESSAGE".equals(getIntent()
        .getAction())) {
      // With the view action, the id is the scheme-specific part of the intent's data URI.
      messageId = getIntent().getData().getSchemeSpecificPart();

    }
    else {
      messageId = getIntent().getStringExtra(MESSAGE_URL_EXTRA);
    }

    message = UAirship.shared().getRichPushManager().getRichPushInbox().getMessage(messageId);

    if (message == null) {
      Logger.debug("Couldn't retrieve message for ID: " + messageId);
    }

    progressBar = findViewByIdTyped(R.id.webview_loading);

    webView = findViewByIdTyped(R.id.webview);
    // View animations via animate() need API 12, so newer devices hide the view with alpha for
    // fading while older ones use visibility.
    if (Build.VERSION.SDK_INT >= 12) {
      webView.setAlpha(0);

    }
    else {
      webView.setVisibility(View.INVISIBLE);
    }
    // The client is set before loading so it sees this page load.
    webView.setWebViewClient(new MessageWebViewClient(this));
    if (message != null) {
      Logger.debug("Loading message: " + message.getMessageId());
      // The message is marked read before its content is loaded.
      message.markRead();
      webView.loadRichPushMessage(message);
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    reportView();
  }

  @Override
  public String getLayoutName() {
    return "UrbanAirshipMessageActivity";
  }

  @Override
  public String getTitleText() {
    return getString(R.string.inbox_title);
  }

  /**
   * Reveals the web view and hides the progress bar.
   */
  public void revealContent() {

    // Below API 12 the swap happens immediately, with no fade.
    if (Build.VERSION.SDK_INT < 12) {
      webView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      return;
    }

    // Passing null clears any listener left on the web view's animator from an earlier animation.
    webView.animate().alpha(1).setDuration(200).setListener(null);

    // Both fades last 200 ms; the progress bar's end is handled by RevealAnimationListener.
    progressBar.animate().alpha(0).setDuration(200)
        .setListener(new RevealAnimationListener(this));
  }

  private void reportView() {
    // Runs on every resume, so returning to this screen reports the view again.
    if (deepLinkTracker != null && sessionProvider != null && message != null) {
      deepLinkTracker.trackMessageView(sessionProvider.getSession(this), getIntent().getDataString(), message.getTitle());
    }
  }

}
