// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): tokenizing a card
// is declined, since there is no payment server.
package com.braintreepayments.api;

public class CardClient {
    public CardClient(BraintreeClient braintreeClient) {
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        // Fails at once and ignores the card; the SDK sends the card to the gateway for a
        // CardNonce.
        callback.onResult(null, new PaymentDeclinedException("Card payments are not taken here"));
    }
}
