/*
 * Runs the notification service's work directly on a service built by Robolectric. It checks the
 * two outcomes through the platform's notification and alarm shadows. setUp saves one order, whose
 * performance is tomorrow at the current time of day, through the singleton graph's database
 * manager. It also posts one notification so there is something to clear. Each test then calls
 * onHandleWork with an empty intent and reads what is shown and which alarm is scheduled.
 */
package com.brabelio.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.HiltComponents;
import com.brabelio.model.core.Order;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NotificationsManager;

/**
 * The notification service that the application's start enqueues (JobIntentService keeps its
 * enqueuer of the first application statically, so a test can't read the job from its own one):
 * created and injected by the graph as its job host does, its work clears the notifications of an earlier session and sets the reminders of the kept orders again,
 * unless the user has turned the app's notifications off.
 */
@RunWith(RobolectricTestRunner.class)
public class BrabelioNotificationServiceTest {

    private Application app;
    private HiltComponents.SingletonCImpl graph;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The application is cast to reach its generated singleton component, so the order goes
        // into the same database manager the graph hands out.
        graph = (HiltComponents.SingletonCImpl) ((BrabelioHandsetApplication) app).generatedComponent();
        Order order = new Order();
        order.setOrderId("ORD-1");
        order.setConfirmationNumber("C-1");
        // Tomorrow's date with today's time keeps the performance about a day ahead whenever the
        // test runs.
        order.getPerformance().setDate(LocalDateTime.now().plusDays(1).toLocalDate());
        order.getPerformance().setTime(LocalDateTime.now().toLocalTime());
        graph.databaseManagerProvider.get().saveOrder(order);
        // Posted before the service runs. The first test expects it gone, and the second expects
        // it to remain as the only notification.
        new NotificationsManager(app).notify("Earlier", "a notification of an earlier session");
    }

    private NotificationManager shown() {
        return app.getSystemService(NotificationManager.class);
    }

    private AlarmManager alarms() {
        return app.getSystemService(AlarmManager.class);
    }

    @Test
    public void theServicesWorkClearsOldNotificationsAndSetsTheOrderRemindersAgain() {
        BrabelioNotificationService service = Robolectric.buildService(BrabelioNotificationService.class).create().get();
        // The intent carries no extras, yet the reminder is expected to name ORD-1, so the work is
        // expected to act on stored orders.
        service.onHandleWork(new Intent());

        assertTrue(shadowOf(shown()).getAllNotifications().isEmpty());
        // Reads the intent saved inside the next scheduled alarm's PendingIntent. Its action and
        // ORDER_ID extra must match the saved order.
        Intent reminder = shadowOf(shadowOf(alarms()).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("UPCOMING_SHOWTIME", reminder.getAction());
        assertEquals("ORD-1", reminder.getStringExtra("ORDER_ID"));
    }

    @Test
    public void withTheAppsNotificationsTurnedOffTheWorkIsDropped() {
        // Set before the service is built, so notifications are already off when its work runs.
        shadowOf(shown()).setNotificationsEnabled(false);

        BrabelioNotificationService service = Robolectric.buildService(BrabelioNotificationService.class).create().get();
        service.onHandleWork(new Intent());

        // The earlier notification is still there and no alarm exists, so neither clearing nor
        // rescheduling is expected to run.
        assertEquals(1, shadowOf(shown()).getAllNotifications().size());
        assertNull(shadowOf(alarms()).getNextScheduledAlarm());
    }
}
