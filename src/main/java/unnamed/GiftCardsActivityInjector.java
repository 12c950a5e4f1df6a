/*
 * Declares the method the graph's component implements to inject a GiftCardsActivity's members.
 */
package unnamed;

import com.brabelio.material.activity.GiftCardsActivity;

/**
 * The entry point through which Hilt_GiftCardsActivity has its members injected; the graph's component
 * implements it.
 */
public interface GiftCardsActivityInjector {
    void injectGiftCardsActivity(GiftCardsActivity instance);
}
