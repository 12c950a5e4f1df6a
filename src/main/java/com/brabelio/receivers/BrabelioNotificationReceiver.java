/*
 * Turns a reminder broadcast into a system notification. onReceive picks the kind from the extras
 * and builds the screen intent to open, plus a notification id made from the kind and the order or
 * movie id. It passes these to build, which creates the channel, copies every broadcast extra onto
 * the screen intent and wraps it in a PendingIntent. For a showtime, the order is looked up among
 * the stored orders to fill a missing title and to add a directions action.
 */
package com.brabelio.receivers;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brabelio.R;
import com.brabelio.material.activity.PurchaseDetailsActivity;
import com.brabelio.model.core.Order;
import com.brabelio.ui.activities.MovieDetailsActivity;

import javax.inject.Inject;

import unnamed.CrossAppHelper;
import unnamed.DatabaseManager;

/**
 * The app's local reminders, as the alarms of the notification manager and the admin tool
 * broadcast them (the type in NOTIFICATION_TYPE, or as the action): UPCOMING_SHOWTIME (ORDER_ID,
 * MOVIE_TITLE, or the title of the order kept on the device) shows a reminder that opens the
 * order's details, with directions to the theater when the order is kept on the device; MOVIE_REVIEW (MOVIE_ID, MOVIE_TITLE) one that opens the
 * movie to write a review; MY_MOVIE_IN_THEATER (MOVIE_ID, MOVIE_TITLE) one that opens the saved
 * movie now playing. Each opened screen gets the broadcast's extras, which it reads as coming from
 * a notification. Other types show nothing.
 */
public class BrabelioNotificationReceiver extends Hilt_BrabelioNotificationReceiver {

    public static final String UPCOMING_SHOWTIME = "UPCOMING_SHOWTIME";
    public static final String MOVIE_REVIEW = "MOVIE_REVIEW";
    public static final String MY_MOVIE_IN_THEATER = "MY_MOVIE_IN_THEATER";
    public static final String CHANNEL_ID = "reminders";
    private static final String ORDER_LINK = "movieapp://android.tickets.example/order?id=%s";

    @Inject
    public CrossAppHelper crossAppHelper;

    @Inject
    public DatabaseManager databaseManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        // The NOTIFICATION_TYPE extra wins; the action is read only when that extra is absent.
        String type = intent.getStringExtra("NOTIFICATION_TYPE");
        if (type == null) {
            type = intent.getAction();
        }
        String title = intent.getStringExtra("MOVIE_TITLE");
        // A missing title becomes empty, so the text resources never format a null and the
        // showtime branch can test isEmpty to fall back on the stored order.
        if (title == null) {
            title = "";
        }
        NotificationCompat.Builder builder;
        int id;
        if (UPCOMING_SHOWTIME.equals(type)) {
            String orderId = intent.getStringExtra("ORDER_ID");
            Intent open = new Intent(context, PurchaseDetailsActivity.class)
                    .setData(Uri.parse(String.format(ORDER_LINK, orderId)));
            // The id depends only on the order id, so a second reminder for the same order
            // replaces the first notification instead of adding another.
            id = ("order:" + orderId).hashCode();
            Order order = findOrder(orderId);
            // The stored order's movie title is used only when the broadcast brought none.
            if (title.isEmpty() && order != null) {
                title = order.getPerformance().getMovie().getTitle();
            }
            builder = build(context, intent, open, id,
                    context.getString(R.string.reminder_upcoming_showtime_title),
                    context.getString(R.string.reminder_upcoming_showtime_text, title));
            // The directions action needs the theater's address, so it is added only when the
            // order was found on the device. Its request code, id + 1, keeps its PendingIntent
            // apart from the tap intent, which uses id.
            if (order != null) {
                Intent directions = crossAppHelper.createGoogleMapsIntent(order.getPerformance().getTheater().getAddress());
                builder.addAction(0, context.getString(R.string.notification_no_movie_taken_with_nav_activated),
                        PendingIntent.getActivity(context, id + 1, directions,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        } else if (MOVIE_REVIEW.equals(type) || MY_MOVIE_IN_THEATER.equals(type)) {
            String movieId = intent.getStringExtra("MOVIE_ID");
            Intent open = new Intent(context, MovieDetailsActivity.class).putExtra("movie_id", movieId);
            boolean review = MOVIE_REVIEW.equals(type);
            if (review) {
                open.putExtra("DESTINATION_WRITE_REVIEW", MovieDetailsActivity.WRITE_REVIEW_DESTINATION);
            }
            // Both the kind and the movie id go into the id. A review reminder and a now-playing
            // reminder for the same movie are therefore two notifications, while a repeat of
            // either replaces its own.
            id = (type + ":" + movieId).hashCode();
            builder = review
                    ? build(context, intent, open, id,
                            context.getString(R.string.reminder_movie_review_title),
                            context.getString(R.string.reminder_movie_review_text, title))
                    : build(context, intent, open, id,
                            context.getString(R.string.notification_type_calendar),
                            context.getString(R.string.notification_desc, title));
        } else {
            return;
        }
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission nothing is shown.
        }
    }

    /**
     * Scans every stored order for a matching order id; a null or empty id, or no match, gives
     * null.
     */
    private Order findOrder(String orderId) {
        if (orderId == null || orderId.isEmpty()) {
            return null;
        }
        for (Order order : databaseManager.getAllOrders()) {
            if (orderId.equals(order.getOrderId())) {
                return order;
            }
        }
        return null;
    }

    private static NotificationCompat.Builder build(Context context, Intent broadcast, Intent open, int id,
            String title, String text) {
        // Channels exist only from API 26 on; creating one whose id already exists keeps the
        // existing channel and updates at most its name, so this runs for every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // All broadcast extras are copied so the opened screen can read them as coming from a
        // notification. NEW_TASK is required to start an activity from a receiver's context.
        // CLEAR_TOP clears the activities above an instance already in the task.
        open.putExtras(broadcast).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
        // request code, so a tap opens what the latest reminder carried; FLAG_IMMUTABLE is
        // required for PendingIntents from API 31 on.
        PendingIntent tap = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(tap)
                .setAutoCancel(true);
    }
}
