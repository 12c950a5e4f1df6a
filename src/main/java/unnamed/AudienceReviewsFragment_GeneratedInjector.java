/*
 * Declares the single method the graph's component implements to fill an AudienceReviewsFragment's
 * injected members.
 */
package unnamed;

import com.brabelio.material.fragment.AudienceReviewsFragment;

/**
 * The entry point through which Hilt_AudienceReviewsFragment has its members injected; the graph's component
 * implements it.
 */
public interface AudienceReviewsFragment_GeneratedInjector {
    void injectAudienceReviewsFragment(AudienceReviewsFragment instance);
}
