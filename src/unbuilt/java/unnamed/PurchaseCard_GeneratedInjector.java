/*
 * Takes an existing PurchaseCard and fills its dependencies in place, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.ticketcards.PurchaseCard;

/**
 * The entry point through which Hilt_PurchaseCard has its members injected; the graph's component
 * implements it.
 */
public interface PurchaseCard_GeneratedInjector {
    void injectPurchaseCard(PurchaseCard instance);
}
