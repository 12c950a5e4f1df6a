/*
 * A single injection method that takes the activity whose fields are to be filled.
 */
package unnamed;

import com.brabelio.material.activity.MovieMatcherActivity;

/**
 * The entry point through which Hilt_MovieMatcherActivity has its members injected; the graph's component
 * implements it.
 */
public interface MovieMatcherActivityInjector {
    void injectMovieMatcherActivity(MovieMatcherActivity instance);
}
