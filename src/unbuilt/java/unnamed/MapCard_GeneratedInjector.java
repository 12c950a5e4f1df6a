/*
 * Takes an existing MapCard and fills it in place, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.MapCard;

/**
 * The entry point through which Hilt_MapCard has its members injected; the graph's component
 * implements it.
 */
public interface MapCard_GeneratedInjector {
    void injectMapCard(MapCard instance);
}
