/*
 * A single method; the component's implementation fills the given activity's injected members.
 */
package unnamed;

import com.brabelio.material.activity.HomeActivity;

/**
 * The entry point through which Hilt_HomeActivity has its members injected; the graph's component
 * implements it.
 */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity instance);
}
