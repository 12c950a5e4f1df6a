/*
 * Schedules and cancels alarm notifications for ticket orders and for the signed-in user's saved
 * movie list. For orders, it takes those with a blank cancellation id and schedules each one whose
 * performance is at least 35 minutes away. For movies, the list is fetched asynchronously. The
 * callback cancels the alarms of the locally stored movies and clears that store. It then
 * schedules or cancels an alarm for each returned movie and saves the returned list locally. Only
 * scheduling checks the notifications-enabled setting, and cancelling ignores it.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.receivers.BrabelioNotificationReceiver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlin.Unit;

public final class MovieNotificationManager {
    
    public static final int $stable = 8;
    
    public final FrdiController favoritesRepository;
    
    public final PerformanceHelper performanceHelper;
    
    public final CustomerController customerController;
    
    public final NotificationsEnabledChecker notificationsEnabledChecker;
    
    public final MyMoviesLocalSourceProvider myMoviesLocalSource;
    
    public final PurchasesHelper purchasesHelper;
    
    /**
     * This scheduler is created once in the constructor and shares the same performanceHelper used
     * for reminder times.
     */
    public final NotificationAlarmScheduler alarmScheduler;
    
    @javax.inject.Inject
    public MovieNotificationManager(
    PerformanceHelper performanceHelper,
    PurchasesHelper purchasesHelper,
    FrdiController favoritesRepository,
    CustomerController customerController,
    MyMoviesLocalSourceProvider myMoviesLocalSource,
    AlarmSchedulerFactory brabelioAlarmManager,
    NotificationHelper notificationHelper) {
        super();
        this.performanceHelper = performanceHelper;
        this.purchasesHelper = purchasesHelper;
        this.favoritesRepository = favoritesRepository;
        this.customerController = customerController;
        this.myMoviesLocalSource = myMoviesLocalSource;
        this.alarmScheduler = brabelioAlarmManager.createAlarmScheduler(performanceHelper);
        this.notificationsEnabledChecker = notificationHelper.getEnabledChecker();
    }
    
    /**
     * This returns before any alarm is set, because the movie list arrives through the repository
     * callback.
     */
    public final void scheduleMyMovieNotifications(
    java.lang.String accessToken) {
        fetchMyMovies(false, accessToken);
    }
    
    /**
     * Orders are filtered here, and then each one goes through scheduleOrderNotification. That
     * method checks the enabled setting again and applies the 35-minute rule.
     */
    public final void scheduleAllOrderNotifications() {
        if (!notificationsEnabledChecker.isEnabled()) {
            return;
        }
        // This uses getOrders' default argument, while cancelAllOrderNotifications passes false
        // explicitly.
        Iterable<Order> orders = PurchasesHelper.getOrders$default(purchasesHelper, false, 1, null);
        ArrayList<Order> matchingOrders = new ArrayList<>();
        for (Order order : orders) {
            if (StringChecks.isBlank(order.getCancellationId())) {
                matchingOrders.add(order);
            }
        }
        for (Order order : matchingOrders) {
            scheduleOrderNotification(order);
        }
    }
    
    public final void cancelMyMovieNotifications(
    java.lang.String accessToken) {
        fetchMyMovies(true, accessToken);
    }
    
    /**
     * This cancels alarms for every order, including cancelled ones, even when notifications are
     * disabled.
     */
    public final void cancelAllOrderNotifications() {
        for (Order order : purchasesHelper.getOrders(false)) {
            cancelOrderNotification(order);
        }
    }
    
    /**
     * Example: for a performance starting at 20:00, an alarm is scheduled only if this runs at
     * 19:25 or earlier.
     */
    public final void scheduleOrderNotification(
    Order order) {
        if (!notificationsEnabledChecker.isEnabled()) {
            return;
        }
        if (isOrderReminderDue(order)) {
            alarmScheduler.scheduleOrderAlarm(order);
        }
    }
    
    public final void cancelOrderNotification(Order order) {
        alarmScheduler.cancelOrderAlarm(order);
    }
    
    public final void cancelMovieNotification(
    Movie movie) {
        alarmScheduler.cancelMovieAlarm(movie);
    }
    
    public final void scheduleMovieNotification(Movie movie) {
        if (!notificationsEnabledChecker.isEnabled()) {
            return;
        }
        if (isMovieNotificationEligible(movie)) {
            alarmScheduler.scheduleMovieAlarm(movie);
        }
    }
    
    /**
     * The flag decides whether each returned movie is cancelled or scheduled. When the user is
     * signed out, the method only logs, and neither alarms nor the local store change.
     */
    public final void fetchMyMovies(boolean cancelNotifications, java.lang.String accessToken) {
        if (customerController.isSignedIn()) {
            favoritesRepository.getMyMovies(accessToken, false, new ResultObserver<MyMovieResults>(results -> {
                handleMyMovieResults(results, cancelNotifications);
                return Unit.INSTANCE;
            }));
        } else {
            AppLogger.Companion.getInstance().log("BrabelioNotificationManagerLog", "not signed into brabelio account.");
        }
    }
    
    /**
     * For null results or results with an error, the method only logs and leaves the stored list
     * and its alarms as they are.
     */
    public final void handleMyMovieResults(MyMovieResults myMovieResults, boolean cancelNotifications) {
        if (myMovieResults != null && myMovieResults.getError() == null) {
            // Alarms of the previously stored list are cleared before the new results are handled
            cancelLocalMyMoviesNotifications(() -> {
                for (Movie movie : myMovieResults.getPrimaryMovies()) {
                    if (cancelNotifications) {
                        cancelMovieNotification(movie);
                        continue;
                    }
                    scheduleMovieNotification(movie);
                }
                for (Movie movie : myMovieResults.getSecondaryMovies()) {
                    if (cancelNotifications) {
                        cancelMovieNotification(movie);
                        continue;
                    }
                    scheduleMovieNotification(movie);
                }
                // The list is saved even when cancelling, so the local store reflects the latest
                // fetched list.
                saveLocalMyMovies(CollectionUtils.combine(myMovieResults.getAllMovies(), new MovieListExtra()));
                return Unit.INSTANCE;
            });
        } else {
            AppLogger.Companion.getInstance().log("BrabelioNotificationManagerLog", "error retrieving movies or empty movie list");
        }
    }
    
    /**
     * The steps are strictly ordered: load the stored movies, cancel each one, clear the store,
     * and only then, inside the clear callback, run completion.
     */
    public final void cancelLocalMyMoviesNotifications(final kotlin.jvm.functions.Function0<kotlin.Unit> completion) {
        MovieLocalDataSource localSource = myMoviesLocalSource.createLocalSource();
        localSource.loadMovies(movies -> {
            for (Movie movie : movies) {
                cancelMovieNotification(movie);
            }
            localSource.clearMovies(cleared -> {
                completion.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
    
    /**
     * This is checked both here and in scheduleMovieNotification. A null movie, or a release date
     * that is the same object as LocalDate.MAX, is never eligible.
     */
    public final boolean isMovieNotificationEligible(Movie movie) {
        if (movie == null) {
            return false;
        }
        if (movie.getReleaseDate() == LocalDate.MAX) {
            return false;
        }
        // Eligible until 12 hours past the start of the release date
        LocalDateTime time = DateTimeUtils.toLocalDateTime(movie.getReleaseDate()).plusHours(12L);
        return notificationsEnabledChecker.isEnabled() && AppClock.Companion.getInstance().now().isBefore(time);
    }
    
    /**
     * The save runs inside the clear callback, so it always lands after the old entries are
     * removed.
     */
    public final void saveLocalMyMovies(java.util.List<Movie> myMovies) {
        MovieLocalDataSource localSource = myMoviesLocalSource.createLocalSource();
        localSource.clearMovies(cleared -> {
            LocalMovieStorage.saveMovies$default(localSource, myMovies, null, 2, null);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * A null order or a null performance gives false.
     */
    public final boolean isOrderReminderDue(Order order) {
        return order != null ? isPerformanceReminderDue(order.getPerformance()) : false;
    }
    
    public final boolean isPerformanceReminderDue(com.brabelio.model.core.Performance performance) {
        boolean due = false;
        if (performance != null) {
            // Due while the current time is at least 35 minutes before the performance starts
            LocalDateTime time = performanceHelper.getStartDateTime(performance).minusMinutes(35L);
            // Because compareTo uses <= 0, a time exactly 35 minutes before the start still counts
            // as due.
            if (AppClock.Companion.getInstance().now().compareTo(time) <= 0) {
                due = true;
            }
        }
        return due;
    }
    
    /**
     * Each createAlarmScheduler call builds a new scheduler with its own
     * BrabelioNotificationReceiver and the application context.
     */
    public static final class AlarmSchedulerFactory {
        
        public static final int $stable = 8;
        
        public final android.content.Context context;
        
        @javax.inject.Inject
        public AlarmSchedulerFactory(@dagger.hilt.android.qualifiers.ApplicationContext
        android.content.Context context) {
            super();
            this.context = context;
        }
        
        public final NotificationAlarmScheduler createAlarmScheduler(
        PerformanceHelper performanceHelper) {
            return new NotificationAlarmScheduler(context, new BrabelioNotificationReceiver(), performanceHelper);
        }
    }
    
    public static final class MyMoviesLocalSourceProvider {
        
        public static final int $stable = 8;
        
        public final android.content.Context context;
        
        @javax.inject.Inject
        public MyMoviesLocalSourceProvider(@dagger.hilt.android.qualifiers.ApplicationContext
        android.content.Context context) {
            super();
            this.context = context;
        }
        
        /**
         * A new data source is made on every call, so cancelLocalMyMoviesNotifications and
         * saveLocalMyMovies each work on their own instance.
         */
        public final MovieLocalDataSource createLocalSource() {
            return new MovieLocalDataSource(context);
        }
    }
}
