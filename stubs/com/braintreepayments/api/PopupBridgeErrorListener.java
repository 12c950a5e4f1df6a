// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the pop-up bridge's
// error listener.
package com.braintreepayments.api;

public interface PopupBridgeErrorListener {
    void onError(Exception error);
}
