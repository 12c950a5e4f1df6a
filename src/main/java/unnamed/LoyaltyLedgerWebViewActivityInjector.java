/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * LoyaltyLedgerWebViewActivity.
 */
package unnamed;

import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity;

/**
 * The entry point through which Hilt_LoyaltyLedgerWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface LoyaltyLedgerWebViewActivityInjector {
    void injectLoyaltyLedgerWebViewActivity(LoyaltyLedgerWebViewActivity instance);
}
