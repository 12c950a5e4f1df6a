/*
 * A Hilt members-injection entry point: calling inject fills the fragment's @Inject fields from
 * the graph.
 */
package unnamed;

import com.brabelio.material.fragment.PartnerRewardFragment;

/**
 * The entry point through which HiltPartnerRewardFragment has the members of PartnerRewardFragment injected; the graph's fragment
 * component implements it.
 */
public interface PartnerRewardComponent {
    void inject(PartnerRewardFragment instance);
}
