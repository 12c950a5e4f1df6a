/*
 * Its single method sets dependencies on a BaseTicketCard that already exists, creating and
 * returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.BaseTicketCard;

/**
 * The entry point through which Hilt_BaseTicketCard has its members injected; the graph's component
 * implements it.
 */
public interface BaseTicketCard_GeneratedInjector {
    void injectBaseTicketCard(BaseTicketCard instance);
}
