/*
 * Declares a single injection call that takes the fragment instance; the component's
 * implementation of it fills in the fragment's injected members.
 */
package unnamed;

import com.brabelio.material.fragment.MoviesInTheaterFragment;

/**
 * The entry point through which Hilt_MoviesInTheaterFragment has its members injected; the graph's component
 * implements it.
 */
public interface MoviesInTheaterFragment_GeneratedInjector {
    void injectMoviesInTheaterFragment(MoviesInTheaterFragment instance);
}
