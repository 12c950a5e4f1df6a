/*
 * Draws a light grey bar 2dp wide and 40dp tall, centred in a frame with 6dp side padding and no
 * vertical padding. Each dp value is scaled by screen density and truncated to whole pixels.
 */
package com.brabelio.material.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The thin bar that the showtimes calendar puts where one month ends and the next begins; tapping
 * it asks about the days on both sides.
 */
public class CalendarPipeView extends FrameLayout {
    public CalendarPipeView(@NonNull Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        View pipe = new View(context);
        pipe.setBackgroundColor(Color.LTGRAY);
        LayoutParams params = new LayoutParams((int) (2 * density), (int) (40 * density));
        // These are FrameLayout params, so the gravity centres the bar within the frame.
        params.gravity = Gravity.CENTER;
        addView(pipe, params);
        int padding = (int) (6 * density);
        setPadding(padding, 0, padding, 0);
    }
}
