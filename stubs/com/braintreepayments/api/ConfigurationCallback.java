// Stands in for the payment SDK (its real package is not used here: payments answer unpaid).
package com.braintreepayments.api;

public interface ConfigurationCallback {
    void onResult(Configuration configuration, Exception error);
}
