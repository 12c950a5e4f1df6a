// Stands in for the push SDK's web view (SDK not served): a plain WebView that loads a rich-push
// message's body URL.
package com.urbanairship.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.urbanairship.richpush.RichPushMessage;

public class UAWebView extends WebView {
    public UAWebView(Context context) {
        super(context);
    }

    public UAWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRichPushMessage(RichPushMessage message) {
        if (message != null && message.getMessageBodyUrl() != null) {
            loadUrl(message.getMessageBodyUrl());
        }
    }
}
