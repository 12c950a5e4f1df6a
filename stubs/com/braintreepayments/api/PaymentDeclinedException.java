// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the error every
// payment attempt ends with.
package com.braintreepayments.api;

public class PaymentDeclinedException extends Exception {
    public PaymentDeclinedException(String message) {
        super(message);
    }
}
