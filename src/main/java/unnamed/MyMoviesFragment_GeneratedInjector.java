/*
 * The component implementing this takes the fragment instance and fills in its injected fields.
 */
package unnamed;

import com.brabelio.material.fragment.MyMoviesFragment;

/**
 * The entry point through which Hilt_MyMoviesFragment has its members injected; the graph's component
 * implements it.
 */
public interface MyMoviesFragment_GeneratedInjector {
    void injectMyMoviesFragment(MyMoviesFragment instance);
}
