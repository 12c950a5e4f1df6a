/*
 * Declares the one method the generated component implements to fill the injected members of a
 * MovieAtHomeFragment it is handed.
 */
package unnamed;

import com.brabelio.material.fragment.MovieAtHomeFragment;

/**
 * The entry point through which Hilt_MovieAtHomeFragment has its members injected; the graph's component
 * implements it.
 */
public interface MovieAtHomeFragment_GeneratedInjector {
    void injectMovieAtHomeFragment(MovieAtHomeFragment instance);
}
