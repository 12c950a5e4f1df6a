/*
 * A Hilt entry point with a single method that fills AdDeepLinkActivity's injected fields.
 */
package unnamed;

import com.brabelio.material.activity.AdDeepLinkActivity;

/**
 * The entry point through which Hilt_AdDeepLinkActivity has its members injected; the graph's component
 * implements it.
 */
public interface AdDeepLinkActivityInjector {
    void injectAdDeepLinkActivity(AdDeepLinkActivity instance);
}
