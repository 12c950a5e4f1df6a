// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): a PayPal payment
// fails.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {
    private PayPalListener listener;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request) {
        // Fails at once; the SDK first opens a browser for the buyer to approve.
        if (listener != null) {
            listener.onPayPalFailure(new PaymentDeclinedException("PayPal payments are not taken here"));
        }
    }
}
