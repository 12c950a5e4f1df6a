// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the merchant
// configuration, here local, with no payment method enabled.
package com.braintreepayments.api;

public class Configuration {
    private final String authorization;

    Configuration(String authorization) {
        this.authorization = authorization;
    }

    public boolean isGooglePayEnabled() {
        // Always false; the SDK reads this from the merchant's gateway configuration.
        return false;
    }

    public boolean isPayPalEnabled() {
        return false;
    }
}
