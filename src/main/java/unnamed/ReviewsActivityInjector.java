/*
 * Has one method, which the component calls with a screen to fill in that screen's injected
 * fields.
 */
package unnamed;

import com.brabelio.material.activity.ReviewsActivity;

/**
 * The entry point through which Hilt_ReviewsActivity has its members injected; the graph's component
 * implements it.
 */
public interface ReviewsActivityInjector {
    void injectReviewsActivity(ReviewsActivity instance);
}
