/*
 * Its one method takes the fragment whose injected fields are to be set.
 */
package unnamed;

import com.brabelio.material.fragment.ReviewsFragment;

/**
 * The entry point through which Hilt_ReviewsFragment has its members injected; the graph's component
 * implements it.
 */
public interface ReviewsFragment_GeneratedInjector {
    void injectReviewsFragment(ReviewsFragment instance);
}
