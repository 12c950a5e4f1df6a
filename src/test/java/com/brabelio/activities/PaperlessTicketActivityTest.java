/*
 * Drives the paperless ticket screen under Robolectric by calling its sensor and gesture callbacks
 * directly. Accelerometer readings from reading() go to onSensorChanged in time order. The ticket
 * content, bottom bar and main ticket image must replace the shake hint only after a large enough
 * jump between two consecutive readings. A synthetic upward fling then goes straight to onFling
 * and must reveal the details panel.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.MotionEvent;
import android.view.View;

import com.brabelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The paperless ticket opens on the shake hint; a strong enough shake shows the ticket, a fling up its details. */
@RunWith(RobolectricTestRunner.class)
public class PaperlessTicketActivityTest {

    /**
     * Wraps a timestamp and three axis values, in x, y, z order, in an accelerometer SensorEvent,
     * the only sensor type the test feeds.
     */
    private static SensorEvent reading(long timestamp, float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setTimestamp(timestamp).setValues(new float[] {x, y, z}).build();
    }

    @Test
    public void shakeShowsTheTicketAndFlingUpItsDetails() {
        PaperlessTicketActivity activity = Robolectric.buildActivity(PaperlessTicketActivity.class).setup().get();
        View hint = activity.findViewById(R.id.tv_shake_hint);
        View content = activity.findViewById(R.id.rl_main_content);
        View bar = activity.findViewById(R.id.ll_bottom_bar);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        activity.onSensorChanged(reading(1_000, 0f, 0f, 9.8f)); // first reading: the baseline
        activity.onSensorChanged(reading(2_000, 10f, 5f, 9.8f)); // axis sum moves by 15: not above the threshold
        assertEquals(View.VISIBLE, hint.getVisibility());

        // The axis sums run 9.8, 24.8, 44.8, so the test expects the trigger to lie above a jump
        // of 15 and at or below a jump of 20.
        activity.onSensorChanged(reading(3_000, 20f, 15f, 9.8f)); // moves by 20 from the last reading: a shake
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_main_ticket).getVisibility());

        View panel = activity.findViewById(R.id.rl_details_panel);
        // Down at y 400 and up at y 100 fifty milliseconds later, with a negative y velocity, make
        // this an upward fling in screen coordinates.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0);
        activity.onFling(down, up, 0f, -2000f);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
