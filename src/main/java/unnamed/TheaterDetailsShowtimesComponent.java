/*
 * A single method that the dependency graph implements. Calling inject fills the fragment's
 * injected members, so it has to run before those members are read.
 */
package unnamed;

import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment;

/**
 * The entry point through which HiltTheaterDetailsShowtimesFragment has the members of TheaterDetailsShowtimesFragment injected; the graph's fragment
 * component implements it.
 */
public interface TheaterDetailsShowtimesComponent {
    void inject(TheaterDetailsShowtimesFragment instance);
}
