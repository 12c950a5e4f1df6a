/*
 * The component implementing this takes the activity instance and fills in its injected fields.
 */
package unnamed;

import com.brabelio.material.activity.MyMoviesActivity;

/**
 * The entry point through which Hilt_MyMoviesActivity has its members injected; the graph's component
 * implements it.
 */
public interface MyMoviesActivityInjector {
    void injectMyMoviesActivity(MyMoviesActivity instance);
}
