/*
 * Declares the one method the dependency graph calls to fill a LoyaltyBanner's injected members.
 */
package unnamed;

import com.brabelio.material.customview.LoyaltyBanner;

/**
 * The entry point through which Hilt_LoyaltyBanner has its members injected; the graph's component
 * implements it.
 */
public interface LoyaltyBannerInjector {
    void injectLoyaltyBanner(LoyaltyBanner instance);
}
