/*
 * Handles two jobs: pushing every AccountList to the backend for the current session, and setting
 * or cancelling one AlarmManager alarm per order that broadcasts a showtime reminder. Reminders
 * are keyed by order id, so adding one again for an order replaces its alarm, and removeReminder
 * cancels it with an equal PendingIntent.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brabelio.model.core.Order;

import com.google.inject.Inject;

import java.util.Arrays;

/** Sends the signed-in user's lists (favourite movies and theaters) to the backend. */
public class SyncManager {
    private final Context context;
    private final SessionProvider sessionProvider;
    private final ApiClient apiClient;

    @Inject
    public SyncManager(Context context, SessionProvider sessionProvider, ApiClient apiClient) {
        // The application context, so a long-lived manager never holds on to an activity.
        this.context = context.getApplicationContext();
        this.sessionProvider = sessionProvider;
        this.apiClient = apiClient;
    }

    public void sync() {
        LegacySession session = sessionProvider.getSession(context);
        // With no session or a blank token, nothing is sent.
        if (session != null && !StringUtils.isBlank(session.getSessionToken())) {
            // Every AccountList value is sent in one request.
            apiClient.createListsRequest(session, Arrays.asList(AccountList.values())).execute();
        }
    }

    // the reminders of purchased showtimes (the broadcast the app's order reminders go off with)
    /** Sets the order's reminder so many minutes before its show; a time already passed gets none. */
    public void addReminder(Order order, ReminderSettings settings) {
        schedule(order, settings.getMinutesBefore());
    }

    /** Sets the order's reminder an hour before its show. */
    public void addDefaultReminder(Order order) {
        schedule(order, ReminderSettings.DEFAULT_MINUTES_BEFORE);
    }

    /** Takes back the order's reminder. */
    public void removeReminder(Order order) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (order != null && alarms != null) {
            alarms.cancel(reminder(order));
        }
    }

    private void schedule(Order order, int minutesBefore) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // A null order, a missing AlarmManager, or a performance dated LocalDate.MIN sets no
        // alarm.
        if (order == null || alarms == null || order.getPerformance().getDate().equals(java.time.LocalDate.MIN)) {
            return;
        }
        // Example: a show at 19:30 with 60 minutes before gives an alarm at 18:30, turned into
        // epoch milliseconds through DateUtils.toDate.
        long at = DateUtils.toDate(order.getPerformance().getDateTime().minusMinutes(minutesBefore)).getTime();
        // Times already past are skipped rather than firing at once.
        if (at > System.currentTimeMillis()) {
            // RTC_WAKEUP counts wall-clock time and wakes the device when the alarm goes off.
            alarms.set(AlarmManager.RTC_WAKEUP, at, reminder(order));
        }
    }

    // The same request code and action as NotificationManager's, so either one's cancel finds the alarm
    private PendingIntent reminder(Order order) {
        Intent intent = new Intent(NotificationManager.UPCOMING_SHOWTIME)
                .putExtra(NotificationManager.EXTRA_TYPE, NotificationManager.UPCOMING_SHOWTIME)
                .putExtra(NotificationManager.EXTRA_ORDER_ID, order.getOrderId())
                .putExtra(NotificationManager.EXTRA_MOVIE_TITLE, order.getPerformance().getMovie().getTitle())
                .setPackage(context.getPackageName());
        // The request code and the intent's action and package identify the PendingIntent, but the
        // extras do not. FLAG_UPDATE_CURRENT therefore replaces the extras of an existing one, and
        // FLAG_IMMUTABLE keeps the receiving side from filling the intent in.
        return PendingIntent.getBroadcast(context, order.getOrderId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
