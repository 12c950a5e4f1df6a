/*
 * Called with a LocationActivity; the implementing component supplies its injected members.
 */
package unnamed;

import com.brabelio.material.activity.LocationActivity;

/**
 * The entry point through which Hilt_LocationActivity has its members injected; the graph's component
 * implements it.
 */
public interface LocationActivityInjector {
    void injectLocationActivity(LocationActivity instance);
}
