/*
 * A Hilt member-injection hook: calling injectSubmitReviewActivity fills the injected fields of a
 * SubmitReviewActivity.
 */
package unnamed;

import com.brabelio.material.activity.SubmitReviewActivity;

/**
 * The entry point through which Hilt_SubmitReviewActivity has its members injected; the graph's component
 * implements it.
 */
public interface SubmitReviewActivityInjector {
    void injectSubmitReviewActivity(SubmitReviewActivity instance);
}
