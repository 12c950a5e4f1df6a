/*
 * Declares one call that takes the activity instance, and nothing else; the injection happens in
 * the component's implementation of it.
 */
package unnamed;

import com.brabelio.material.activity.MoviesActivity;

/**
 * The entry point through which Hilt_MoviesActivity has its members injected; the graph's component
 * implements it.
 */
public interface MoviesActivityInjector {
    void injectMoviesActivity(MoviesActivity instance);
}
