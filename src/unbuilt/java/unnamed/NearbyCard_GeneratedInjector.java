/*
 * Takes an existing NearbyCard and fills its dependencies in place, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.NearbyCard;

/**
 * The entry point through which Hilt_NearbyCard has its members injected; the graph's component
 * implements it.
 */
public interface NearbyCard_GeneratedInjector {
    void injectNearbyCard(NearbyCard instance);
}
