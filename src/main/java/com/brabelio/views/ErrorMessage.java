/*
 * Inflates message_error into this layout and writes the given text into its message view once, at
 * construction.
 */
package com.brabelio.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

public class ErrorMessage extends LinearLayout {
    public ErrorMessage(Context context, String messageText) {
        super(context);

        inflate(context, R.layout.message_error, this);
        ((TextView) findViewById(R.id.message)).setText(messageText);
    }
}
