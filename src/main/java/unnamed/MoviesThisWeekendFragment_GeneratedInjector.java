/*
 * The component implementing this takes the fragment instance and fills in its injected fields.
 */
package unnamed;

import com.brabelio.material.fragment.MoviesThisWeekendFragment;

/**
 * The entry point through which Hilt_MoviesThisWeekendFragment has its members injected; the graph's component
 * implements it.
 */
public interface MoviesThisWeekendFragment_GeneratedInjector {
    void injectMoviesThisWeekendFragment(MoviesThisWeekendFragment instance);
}
