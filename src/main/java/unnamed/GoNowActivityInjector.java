/*
 * Declares the method the graph's component implements to inject a GoNowActivity's members.
 */
package unnamed;

import com.brabelio.material.activity.GoNowActivity;

/**
 * The entry point through which Hilt_GoNowActivity has its members injected; the graph's component
 * implements it.
 */
public interface GoNowActivityInjector {
    void injectGoNowActivity(GoNowActivity instance);
}
