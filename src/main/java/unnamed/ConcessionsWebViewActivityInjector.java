/*
 * Its single method takes a ConcessionsWebViewActivity and fills that instance's injected members
 * from the app's dependency graph.
 */
package unnamed;

import com.brabelio.material.activity.ConcessionsWebViewActivity;

/**
 * The entry point through which Hilt_ConcessionsWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface ConcessionsWebViewActivityInjector {
    void injectConcessionsWebViewActivity(ConcessionsWebViewActivity instance);
}
