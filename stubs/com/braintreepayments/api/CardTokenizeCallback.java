// Stands in for the payment SDK (its real package is not used here: payments answer unpaid).
package com.braintreepayments.api;

public interface CardTokenizeCallback {
    void onResult(CardNonce cardNonce, Exception error);
}
