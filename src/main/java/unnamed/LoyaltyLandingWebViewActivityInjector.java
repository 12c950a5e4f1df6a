/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * LoyaltyLandingWebViewActivity.
 */
package unnamed;

import com.brabelio.material.activity.LoyaltyLandingWebViewActivity;

/**
 * The entry point through which Hilt_LoyaltyLandingWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface LoyaltyLandingWebViewActivityInjector {
    void injectLoyaltyLandingWebViewActivity(LoyaltyLandingWebViewActivity instance);
}
