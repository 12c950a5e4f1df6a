/*
 * Declares the one method that receives an activity instance whose members are to be injected.
 */
package unnamed;

import com.brabelio.material.activity.TheatersActivity;

/**
 * The entry point through which Hilt_TheatersActivity has its members injected; the graph's component
 * implements it.
 */
public interface TheatersActivityInjector {
    void injectTheatersActivity(TheatersActivity instance);
}
