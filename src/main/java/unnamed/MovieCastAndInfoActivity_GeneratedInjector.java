/*
 * Declares the one method the generated component implements to fill the injected members of a
 * MovieCastAndInfoActivity it is handed.
 */
package unnamed;

import com.brabelio.ui.activities.MovieCastAndInfoActivity;

/**
 * The entry point through which Hilt_MovieCastAndInfoActivity has its members injected; the graph's component
 * implements it.
 */
public interface MovieCastAndInfoActivity_GeneratedInjector {
    void injectMovieCastAndInfoActivity(MovieCastAndInfoActivity instance);
}
