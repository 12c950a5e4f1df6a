/*
 * Its single method sets dependencies on a RateReviewCard that already exists, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.RateReviewCard;

/**
 * The entry point through which Hilt_RateReviewCard has its members injected; the graph's component
 * implements it.
 */
public interface RateReviewCard_GeneratedInjector {
    void injectRateReviewCard(RateReviewCard instance);
}
