/*
 * Declares the one method a dependency graph uses to fill a JoinActivity's injected members.
 */
package unnamed;

import com.brabelio.material.activity.JoinActivity;

/**
 * The entry point through which Hilt_JoinActivity has its members injected; the graph's component
 * implements it.
 */
public interface JoinActivityInjector {
    void injectJoinActivity(JoinActivity instance);
}
