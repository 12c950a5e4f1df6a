/*
 * Declares the one method the dependency graph's component implements to set a DeepLinkActivity's
 * injected members.
 */
package unnamed;

import com.brabelio.material.activity.DeepLinkActivity;

/**
 * The entry point through which Hilt_DeepLinkActivity has its members injected; the graph's component
 * implements it.
 */
public interface DeepLinkActivityInjector {
    void injectDeepLinkActivity(DeepLinkActivity instance);
}
