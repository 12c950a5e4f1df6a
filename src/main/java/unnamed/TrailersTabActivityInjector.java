/*
 * Declares the one method a generated component implements to fill a TrailersTabActivity's
 * injected fields.
 */
package unnamed;

import com.brabelio.material.activity.TrailersTabActivity;

/**
 * The entry point through which Hilt_TrailersTabActivity has its members injected; the graph's
 * component implements it.
 */
public interface TrailersTabActivityInjector {
    void injectTrailersTabActivity(TrailersTabActivity instance);
}
