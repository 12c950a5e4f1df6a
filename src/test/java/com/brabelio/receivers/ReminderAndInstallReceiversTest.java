/*
 * Drives BrabelioNotificationReceiver and BrabelioInstallReceiver with real broadcasts in a
 * Robolectric app, whose Hilt graph supplies the database, notification and preference managers.
 * Each reminder test sends a broadcast and idles the main looper so the receiver runs. It then
 * reads the notifications that were shown and unpacks their pending intents to see which screen
 * and extras each one opens. The first test takes the long way, saving an order, scheduling its
 * alarm and firing it. The other tests send the receiver's intent directly, with extras chosen to
 * hit one branch each.
 */
package com.brabelio.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.HiltComponents;
import com.brabelio.material.activity.PurchaseDetailsActivity;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.ui.activities.MovieDetailsActivity;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The manifest's receivers, injected by the app's graph, on the broadcasts their hosts send: the
 * reminder alarms that the notification manager sets (and the admin tool's explicit broadcasts),
 * and the install-referrer broadcast of PlatformServicesHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAndInstallReceiversTest {

    private Application app;
    /**
     * The running application's singleton component, cast to its generated class so the test can
     * get managers from the same graph that injects the receivers.
     */
    private HiltComponents.SingletonCImpl graph;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        graph = (HiltComponents.SingletonCImpl) ((BrabelioHandsetApplication) app).generatedComponent();
    }

    private List<Notification> shown() {
        // Every notification posted through the shadow notification manager so far in this test.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static Intent target(PendingIntent pendingIntent) {
        // Reads the intent that a PendingIntent wraps, without sending it.
        return shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void theOrderReminderAlarmShowsAReminderThatOpensTheOrderWithDirectionsToItsTheater() throws Exception {
        Order order = new Order();
        order.setOrderId("ORD-7");
        order.setConfirmationNumber("C-7");
        // Two days ahead, so the show lies in the future.
        order.getPerformance().setDate(LocalDateTime.now().plusDays(2).toLocalDate());
        order.getPerformance().setTime(LocalDateTime.now().toLocalTime());
        order.getPerformance().getMovie().setTitle("The Long Night");
        order.getPerformance().getTheater().setAddress(new Address("12 Main St", "Springfield", "IL", "62701", 39.8, -89.6));
        // Saved before scheduling so the order is on the device. The test below shows that an
        // order not kept on the device gets no directions action.
        graph.databaseManagerProvider.get().saveOrder(order);

        graph.notificationManagerProvider.get().scheduleOrder(order);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Fires the alarm's PendingIntent as though its time had come, then idles the looper so
        // the receiver handles it.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown().size());
        Notification reminder = shown().get(0);
        Intent open = target(reminder.contentIntent);
        assertEquals(new ComponentName(app, PurchaseDetailsActivity.class), open.getComponent());
        // The content intent carries the order id inside a deep-link URI, and the notification
        // type and movie title as extras.
        assertEquals("movieapp://android.tickets.example/order?id=ORD-7", open.getDataString());
        assertEquals("UPCOMING_SHOWTIME", open.getStringExtra("NOTIFICATION_TYPE"));
        assertEquals("The Long Night", open.getStringExtra("MOVIE_TITLE"));
        Intent directions = target(reminder.actions[0].actionIntent);
        // The first action opens a maps query built from the theater's street and city; the state
        // and postal code are left out.
        assertEquals("http://maps.google.com/maps?q=12 Main St, Springfield", directions.getDataString());

        // The order opened from it keeps the reminder once in the inbox, also when the screen is recreated
        int kept = graph.databaseManagerProvider.get().unreadNotificationCount();
        // setup takes the screen through create to resume with the reminder's intent, and recreate
        // builds it again. The count must rise by one, not two.
        Robolectric.buildActivity(PurchaseDetailsActivity.class, open).setup().recreate();
        assertEquals(kept + 1, graph.databaseManagerProvider.get().unreadNotificationCount());
    }

    @Test
    public void anOrderNotKeptOnTheDeviceGetsAReminderWithoutDirections() {
        // An explicit intent to the receiver, naming an order id that was never saved.
        app.sendBroadcast(new Intent(app, BrabelioNotificationReceiver.class)
                .putExtra("ORDER_ID", "GONE-1")
                .putExtra("NOTIFICATION_TYPE", "UPCOMING_SHOWTIME"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown().size());
        // actions is null, so no directions button was added.
        assertEquals(null, shown().get(0).actions);
    }

    @Test
    public void theReviewAndReleaseRemindersOpenTheMovieTheReviewOneAtItsReviewForm() {
        // as the admin tool sends it
        app.sendBroadcast(new Intent(app, BrabelioNotificationReceiver.class)
                .putExtra("ORDER_ID", "ORD-7").putExtra("MOVIE_ID", "m42").putExtra("MOVIE_TITLE", "Dune")
                .putExtra("NOTIFICATION_TYPE", "MOVIE_REVIEW"));
        Movie saved = new Movie();
        saved.setId("m9");
        saved.setTitle("Arrival");
        // as the release alarm of a saved movie sends it
        app.sendBroadcast(new Intent("MY_MOVIE_IN_THEATER").setPackage(app.getPackageName())
                .putExtra("NOTIFICATION_TYPE", "MY_MOVIE_IN_THEATER").putExtra("MOVIE_ID", saved.getId())
                .putExtra("MOVIE_TITLE", saved.getTitle()));
        // A single idle delivers both broadcasts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, shown().size());
        // The notifications' order is not relied on; each one is identified by the movie_id extra
        // on its content intent.
        for (Notification notification : shown()) {
            Intent open = target(notification.contentIntent);
            assertEquals(new ComponentName(app, MovieDetailsActivity.class), open.getComponent());
            if ("m42".equals(open.getStringExtra("movie_id"))) {
                // Only the review reminder carries the review-form destination.
                assertEquals("moviereview", open.getStringExtra("DESTINATION_WRITE_REVIEW"));
                assertEquals("Rate and review Dune.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            } else {
                assertEquals("m9", open.getStringExtra("movie_id"));
                assertFalse(open.hasExtra("DESTINATION_WRITE_REVIEW"));
                assertEquals("Arrival is now playing near you.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            }
        }
    }

    @Test
    public void aBroadcastOfAnotherTypeShowsNothing() {
        // The receiver shows nothing for a type it does not handle.
        app.sendBroadcast(new Intent(app, BrabelioNotificationReceiver.class).putExtra("NOTIFICATION_TYPE", "PROMO"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown().isEmpty());
    }

    @Test
    public void theInstallReferrerBroadcastMarksTheReferrerSentSoItIsAskedForNoMore() {
        // The flag starts unset in a fresh application.
        assertFalse(graph.sharedPrefsManagerProvider.get().isInstallRefSent());

        // as PlatformServicesHelper sends it
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=store")
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .setComponent(new ComponentName("com.brabelio", "com.brabelio.receivers.BrabelioInstallReceiver"));
        // The explicit component names the receiver by class string. FLAG_INCLUDE_STOPPED_PACKAGES
        // lets the broadcast reach the app even when it has not been started.
        app.sendBroadcast(referrer);
        shadowOf(Looper.getMainLooper()).idle();

        // Read back through the same provider as the first check, which now reports the referrer
        // as sent.
        assertTrue(graph.sharedPrefsManagerProvider.get().isInstallRefSent());
    }
}
