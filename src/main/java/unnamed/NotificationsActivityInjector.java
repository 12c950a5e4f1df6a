/*
 * One method that fills a NotificationsActivity's injected members; call it with the activity
 * before those members are used.
 */
package unnamed;

import com.brabelio.material.activity.NotificationsActivity;

/**
 * The entry point through which Hilt_NotificationsActivity has its members injected; the graph's component
 * implements it.
 */
public interface NotificationsActivityInjector {
    void injectNotificationsActivity(NotificationsActivity instance);
}
