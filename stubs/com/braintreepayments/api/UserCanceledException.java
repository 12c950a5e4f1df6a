// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the user backed
// out of a payment flow.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    public UserCanceledException(String message) {
        super(message);
    }
}
