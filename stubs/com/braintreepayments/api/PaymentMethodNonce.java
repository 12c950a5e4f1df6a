// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): a one-use payment
// token.
package com.braintreepayments.api;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getString() {
        return nonce;
    }
}
