/*
 * Declares the one method a dependency graph implements to fill a LaunchAdActivity's injected
 * members.
 */
package unnamed;

import com.brabelio.material.activity.LaunchAdActivity;

/**
 * The entry point through which Hilt_LaunchAdActivity has its members injected; the graph's component
 * implements it.
 */
public interface LaunchAdActivityInjector {
    void injectLaunchAdActivity(LaunchAdActivity instance);
}
