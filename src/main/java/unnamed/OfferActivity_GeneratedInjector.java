/*
 * One method that fills an OfferActivity's injected members; call it with the activity before
 * those members are used.
 */
package unnamed;

import com.brabelio.material.activity.OfferActivity;

/**
 * The entry point through which Hilt_OfferActivity has its members injected; the graph's component
 * implements it.
 */
public interface OfferActivity_GeneratedInjector {
    void injectOfferActivity(OfferActivity instance);
}
