/*
 * Declares the one method through which Hilt's component injects the members of a
 * TheaterDetailsActivity.
 */
package unnamed;

import com.brabelio.material.activity.TheaterDetailsActivity;

/**
 * The entry point through which Hilt_TheaterDetailsActivity has its members injected; the graph's component
 * implements it.
 */
public interface TheaterDetailsActivityInjector {
    void injectTheaterDetailsActivity(TheaterDetailsActivity instance);
}
