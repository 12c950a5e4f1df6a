/*
 * Schedules reminders as wall-clock wake-up alarms whose broadcast PendingIntent is rebuilt from
 * the order or movie each time, so setting and cancelling meet only when both are built from the
 * same id. The orders kept in DatabaseManager are the source for both cancelling and rescheduling,
 * so they must still be stored when reminders are taken back; sign-out relies on that order. Shown
 * notifications are cleared through the system, and the customer's data with the push provider
 * goes through the controller and the wrapper.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's notifications: the local reminders (an alarm broadcast, UPCOMING_SHOWTIME an hour
 * before the show of each upcoming order kept on the device, MY_MOVIE_IN_THEATER on the release
 * morning of a saved movie not yet out), the notifications shown, and the push provider's side of
 * the signed-in customer. Three versions' callers name these under their own names: the
 * notification service (prepare, sync, register), the account (clearNotifications,
 * resetCounters, registerToken) and the purchase (scheduleOrder, rescheduleNotifications,
 * cancelScheduledNotifications).
 */
@Singleton
open class NotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val databaseManager: DatabaseManager,
    private val pushNotificationController: PushNotificationController,
    private val sailthruWrapper: SailthruWrapper
) {

    /**
     * Looked up on each use; when the service is null, every alarm call below does nothing.
     */
    private val alarms get() = context.getSystemService(AlarmManager::class.java)

    // region reminders
    /** Sets the reminder of one order; an order whose reminder time has passed gets none. */
    open fun scheduleOrder(order: Order) {
        // A performance date of LocalDate.MIN is taken as no date, so the order gets no reminder.
        if (order.performance.date == LocalDate.MIN) return
        // Example: a show at 19:30 gives a reminder at 18:30; at 18:45 that time has passed and
        // none is set.
        val at = order.performance.dateTime.minusMinutes(ORDER_REMINDER_LEAD_MINUTES)
        if (!at.isAfter(LocalDateTime.now())) return
        // RTC_WAKEUP is wall-clock time and wakes the device; setting it again for the same order
        // replaces the earlier alarm, because the PendingIntent matches.
        alarms?.set(AlarmManager.RTC_WAKEUP, millis(at), orderIntent(order))
    }

    /** Takes back the reminders of every order kept on the device. */
    open fun cancelScheduledNotifications() {
        // Only orders still stored are reached, since each cancel rebuilds the PendingIntent from
        // a stored order.
        for (order in databaseManager.getAllOrders()) alarms?.cancel(orderIntent(order))
    }

    /** Sets the reminders again from the orders kept on the device. */
    open fun rescheduleNotifications() {
        // Cancelling first also drops the reminders of orders whose time has now passed, which
        // scheduleOrder skips rather than replaces.
        cancelScheduledNotifications()
        databaseManager.getAllOrders().forEach { scheduleOrder(it) }
    }

    /** A movie saved: a reminder on its release morning when it is not out yet. */
    open fun notifyFavoriteAdded(movie: Movie) {
        // Example: a release tomorrow gets an alarm tomorrow at 09:00; a release today or earlier,
        // or the MIN date, gets none.
        if (movie.releaseDate == LocalDate.MIN || !movie.releaseDate.isAfter(LocalDate.now())) return
        alarms?.set(AlarmManager.RTC_WAKEUP, millis(LocalDateTime.of(movie.releaseDate, RELEASE_REMINDER_TIME)), movieIntent(movie))
    }

    /** A movie no longer saved: its release reminder is taken back. */
    open fun notifyFavoriteRemoved(movie: Movie) {
        alarms?.cancel(movieIntent(movie))
    }
    // endregion

    // region shown notifications and the push provider
    /** Takes back every notification the app shows. */
    open fun clearNotifications() {
        // Removes every notification this app shows, not only the reminders.
        NotificationManagerCompat.from(context).cancelAll()
    }

    /** Clears what the push provider counts for the customer (its purchase, favourite and VIP values). */
    open fun resetCounters() {
        pushNotificationController.clearUserData()
    }

    /** Names the signed-in customer (by the customer token) to the push provider. */
    open fun registerToken(customerToken: String?) {
        sailthruWrapper.updateUserId(customerToken)
    }

    /**
     * Sign-out (the account helper, before the customer and the kept orders are cleared): the
     * signed-in customer's (by its guid) order reminders and shown notifications are taken back;
     * with no customer signed in (a blank guid) there are none.
     */
    open fun removeNotifications(customerGuid: String?) {
        if (customerGuid.isNullOrBlank()) return
        // Reminders go first, while the kept orders they are rebuilt from still exist.
        cancelScheduledNotifications()
        clearNotifications()
    }

    /** The notification service's start: no notification of an earlier session stays shown. */
    open fun prepare() = clearNotifications()

    /** The notification service's sync: the reminders again from the kept orders. */
    open fun sync() = rescheduleNotifications()

    /** The notification service's registration of the customer. */
    open fun register(customerToken: String?) = registerToken(customerToken)
    // endregion

    private fun orderIntent(order: Order): PendingIntent = broadcast(
        order.orderId.hashCode(),
        Intent(UPCOMING_SHOWTIME)
            .putExtra(EXTRA_TYPE, UPCOMING_SHOWTIME)
            .putExtra(EXTRA_ORDER_ID, order.orderId)
            .putExtra(EXTRA_MOVIE_TITLE, order.performance.movie.title)
    )

    /**
     * The request code comes from the movie id with a prefix, so each movie has one alarm, kept
     * apart from the order codes.
     */
    private fun movieIntent(movie: Movie): PendingIntent = broadcast(
        ("movie:" + movie.id).hashCode(),
        Intent(MY_MOVIE_IN_THEATER)
            .putExtra(EXTRA_TYPE, MY_MOVIE_IN_THEATER)
            .putExtra(EXTRA_MOVIE_ID, movie.id)
            .putExtra(EXTRA_MOVIE_TITLE, movie.title)
    )

    // The same request code and action give the same PendingIntent, so a cancel finds the alarm set
    private fun broadcast(requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, intent.setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Converted in the device's zone at the time of the call, so a zone change after scheduling
     * does not move an alarm already set.
     */
    private fun millis(at: LocalDateTime): Long = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    companion object {
        const val UPCOMING_SHOWTIME = "UPCOMING_SHOWTIME"
        const val MY_MOVIE_IN_THEATER = "MY_MOVIE_IN_THEATER"
        const val EXTRA_TYPE = "NOTIFICATION_TYPE"
        const val EXTRA_ORDER_ID = "ORDER_ID"
        const val EXTRA_MOVIE_ID = "MOVIE_ID"
        const val EXTRA_MOVIE_TITLE = "MOVIE_TITLE"
        const val ORDER_REMINDER_LEAD_MINUTES = 60L
        val RELEASE_REMINDER_TIME: LocalTime = LocalTime.of(9, 0)
    }
}
