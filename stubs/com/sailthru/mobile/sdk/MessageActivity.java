// Stands in for the push-marketing SDK's message screen (SDK not served): it shows the title and
// text of the message whose id it is given, or closes when the inbox has no such message.
package com.sailthru.mobile.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sailthru.mobile.sdk.model.Message;

public class MessageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String messageId = getIntent().getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID");
        new MessageStream().getMessage(messageId, new MessageStream.MessageStreamHandler<Message>() {
            @Override
            public void onSuccess(Message message) {
                TextView text = new TextView(MessageActivity.this);
                text.setText(message.getTitle() + "\n\n" + message.getText());
                setContentView(text);
            }

            @Override
            public void onFailure(Error error) {
                finish();
            }
        });
    }
}
