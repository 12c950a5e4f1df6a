/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BaseWebViewActivity.
 */
package unnamed;

import com.brabelio.material.activity.BaseWebViewActivity;

/**
 * The entry point through which Hilt_BaseWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface BaseWebViewActivityInjector {
    void injectBaseWebViewActivity(BaseWebViewActivity instance);
}
