// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): a card as typed.
package com.braintreepayments.api;

public class Card {
    private String number;
    private String expirationDate;
    private String postalCode;
    private String cvv;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getNumber() {
        return number;
    }
}
