/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BaseTopLevelActivity.
 */
package unnamed;

import com.brabelio.material.activity.BaseTopLevelActivity;

/**
 * The entry point through which Hilt_BaseTopLevelActivity has its members injected; the graph's component
 * implements it.
 */
public interface BaseTopLevelActivityInjector {
    void injectBaseTopLevelActivity(BaseTopLevelActivity instance);
}
