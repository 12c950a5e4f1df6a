// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): a one-time PayPal
// payment of an amount.
package com.braintreepayments.api;

public class PayPalCheckoutRequest {
    private final String amount;
    private String currencyCode;
    private String intent;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
