/*
 * Gives the dependency graph one method that takes the activity instance and fills
 * BraintreeActivity's injected fields.
 */
package unnamed;

import com.brabelio.wallet.BraintreeActivity;

/**
 * The entry point through which Hilt_BraintreeActivity has its members injected; the graph's component
 * implements it.
 */
public interface BraintreeActivity_GeneratedInjector {
    void injectBraintreeActivity(BraintreeActivity instance);
}
