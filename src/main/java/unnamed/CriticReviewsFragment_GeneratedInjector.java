/*
 * Hilt entry point: the component implements this method to fill the fragment's injected members.
 */
package unnamed;

import com.brabelio.material.fragment.CriticReviewsFragment;

/**
 * The entry point through which Hilt_CriticReviewsFragment has its members injected; the graph's component
 * implements it.
 */
public interface CriticReviewsFragment_GeneratedInjector {
    void injectCriticReviewsFragment(CriticReviewsFragment instance);
}
