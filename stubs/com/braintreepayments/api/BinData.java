// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): what the card's
// first digits tell of it.
package com.braintreepayments.api;

public class BinData {
    /**
     * Only the issuing country is kept; the SDK's BinData also tells whether a card is prepaid or
     * debit, its issuing bank, and more.
     */
    private final String countryOfIssuance;

    public BinData(String countryOfIssuance) {
        this.countryOfIssuance = countryOfIssuance;
    }

    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }
}
