/*
 * Takes an existing TrailerCard and fills its dependencies in place, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.TrailerCard;

/**
 * The entry point through which Hilt_TrailerCard has its members injected; the graph's component
 * implements it.
 */
public interface TrailerCard_GeneratedInjector {
    void injectTrailerCard(TrailerCard instance);
}
