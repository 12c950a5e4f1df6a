// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the one-use token
// of a tokenized card (never made here, since tokenizing is declined).
package com.braintreepayments.api;

public class CardNonce {
    private final String nonce;
    private final BinData binData;

    public CardNonce(String nonce, BinData binData) {
        this.nonce = nonce;
        this.binData = binData;
    }

    public String getString() {
        return nonce;
    }

    public BinData getBinData() {
        return binData;
    }
}
