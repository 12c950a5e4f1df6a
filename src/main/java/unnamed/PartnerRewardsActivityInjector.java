/*
 * A Hilt members-injection entry point: injectPartnerRewardsActivity fills the activity's @Inject
 * fields from the graph.
 */
package unnamed;

import com.brabelio.material.activity.PartnerRewardsActivity;

/**
 * The entry point through which Hilt_PartnerRewardsActivity has its members injected; the graph's component
 * implements it.
 */
public interface PartnerRewardsActivityInjector {
    void injectPartnerRewardsActivity(PartnerRewardsActivity instance);
}
