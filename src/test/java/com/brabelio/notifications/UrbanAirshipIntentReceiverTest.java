/*
 * Sends push broadcasts from the push library to the app's own package and checks what the
 * manifest receiver logs and which activity it starts. send delivers each intent inside the app
 * and idles the main looper, so the receiver has finished before any assertion. logged then scans
 * that receiver's log tag for a message fragment. The first test sends three actions in a row and
 * looks for one log line from each; the second checks the activity an opened push starts.
 */
package com.brabelio.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.urbanairship.push.BaseIntentReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrbanAirshipIntentReceiverTest {

    /**
     * Matches by substring, so it holds whatever the receiver adds around the text. It returns
     * true if any entry under the tag contains it.
     */
    private static boolean logged(String text) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("UrbanAirshipIntentReceiver");
        for (ShadowLog.LogItem item : items) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void send(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package keeps the implicit broadcast inside the app, where the manifest
        // receiver picks it up.
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theManifestReceiverTellsAnOpenedPushFromAButtonAndAFailedRegistration() {
        Bundle push = new Bundle();
        push.putString("com.urbanairship.push.ALERT", "Dune starts in 30 minutes");

        send(new Intent(BaseIntentReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(BaseIntentReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, push)
                .putExtra(BaseIntentReceiver.EXTRA_NOTIFICATION_ID, 7));
        // Same push and notification id as above, but with a button id, which the receiver logs as
        // a button press instead of a plain open.
        send(new Intent(BaseIntentReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(BaseIntentReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, push)
                .putExtra(BaseIntentReceiver.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(BaseIntentReceiver.EXTRA_NOTIFICATION_BUTTON_ID, "tickets"));
        // A channel update sent with no extras is logged as a failed registration.
        send(new Intent(BaseIntentReceiver.ACTION_CHANNEL_UPDATED));

        assertTrue(logged("User clicked notification. Alert: Dune starts in 30 minutes"));
        assertTrue(logged("Button ID: tickets Alert: Dune starts in 30 minutes"));
        assertTrue(logged("Channel registration failed."));
    }

    @Test
    public void anOpenedPushOpensTheOlderInbox() {
        // No push bundle this time; the notification id alone is enough for the open to start an
        // activity.
        send(new Intent(BaseIntentReceiver.ACTION_NOTIFICATION_OPENED).putExtra(BaseIntentReceiver.EXTRA_NOTIFICATION_ID, 7));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.brabelio.activities.UrbanAirshipInboxActivity", started.getComponent().getClassName());
    }
}
