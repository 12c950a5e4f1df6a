// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the wallet is
// never ready to pay, and a payment asked for anyway fails.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class GooglePayClient {
    private GooglePayListener listener;

    public GooglePayClient(FragmentActivity activity, BraintreeClient braintreeClient) {
    }

    public void setListener(GooglePayListener listener) {
        this.listener = listener;
    }

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        // Always not ready, and answered at once; the SDK asks Google Play services whether the
        // wallet can pay.
        callback.onResult(false, null);
    }

    public void requestPayment(FragmentActivity activity, GooglePayRequest request) {
        if (listener != null) {
            listener.onGooglePayFailure(new PaymentDeclinedException("Wallet payments are not taken here"));
        }
    }
}
