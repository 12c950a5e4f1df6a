/*
 * Declares the one method the generated component implements to fill the injected members of a
 * MovieDetailsActivity it is handed.
 */
package unnamed;

import com.brabelio.ui.activities.MovieDetailsActivity;

/**
 * The entry point through which Hilt_MovieDetailsActivity has its members injected; the graph's component
 * implements it.
 */
public interface MovieDetailsActivity_GeneratedInjector {
    void injectMovieDetailsActivity(MovieDetailsActivity instance);
}
