/*
 * Declares a single call that takes the activity itself, and nothing else; the component's
 * implementation of that call fills in the activity's injected members.
 */
package unnamed;

import com.brabelio.ui.activities.MovieVideosActivity;

/**
 * The entry point through which Hilt_MovieVideosActivity has its members injected; the graph's component
 * implements it.
 */
public interface MovieVideosActivity_GeneratedInjector {
    void injectMovieVideosActivity(MovieVideosActivity instance);
}
