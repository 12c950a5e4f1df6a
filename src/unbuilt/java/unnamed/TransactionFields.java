/*
 * Holds a fixed set of lowercase string keys named after transaction fields, each as a public
 * final field with a matching getter. Two getters implement TransactionKeys, so code holding only
 * that interface can still read the transactions and transaction keys. The remaining getters exist
 * only on this class. The object has no other state, so every instance returns identical values.
 */
package unnamed;

@StabilityInferred(parameters = 1)
public final class TransactionFields implements TransactionKeys {
    public static final int $stable = 0;

    /**
     * Reads a field declared further down. Field initializers run during construction, before any
     * method can be called, so this returns "transactions" rather than null.
     */
    @Override
    @NotNull
    public String getTransactionsKey() {
        return this.transactionsKey;
    }

    /**
     * Returns "transaction", which differs from getTransactionsKey only by the trailing s, so
     * swapping the two picks the other key.
     */
    @Override
    @NotNull
    public String getTransactionKey() {
        return this.transactionKey;
    }

    /**
     * Every value is a fixed, all-lowercase literal with no separators; e.g. confirmationNumberKey
     * is "confirmationnumber" and purchaseDateKey is "purchasedate". String.equals is
     * case-sensitive, so a "confirmationNumber" spelling would not match.
     */
    @NotNull
    public final String transactionsKey = "transactions";
    @NotNull
    public final String transactionKey = "transaction";
    @NotNull
    public final String idKey = "id";
    @NotNull
    public final String emailKey = "email";
    @NotNull
    public final String confirmationNumberKey = "confirmationnumber";
    @NotNull
    public final String purchaseDateKey = "purchasedate";
    @NotNull
    public final String refundedKey = "refunded";
    @NotNull
    public final String exchangedKey = "exchanged";
    @NotNull
    public final String claimStateKey = "claimstate";
    @NotNull
    public final String redemptionCodeKey = "redemptioncode";
    @NotNull
    public final String redemptionInstructionsKey = "redemptioninstructions";
    @NotNull
    public final String reservedSeatsKey = "reservedseats";
    @NotNull
    public final String totalAmountKey = "totalamount";
    @NotNull
    public final String totalChargeKey = "totalcharge";
    @NotNull
    public final String serviceFeeKey = "servicefee";
    @NotNull
    public final String tckInfUrlKey = "tckinfurl";
    @NotNull
    public final String auditoriumKey = "auditorium";
    @NotNull
    public final String auditoriumIdKey = "auditoriumid";
    @NotNull
    public final String hdrKey = "hdr";
    @NotNull
    public final String msgKey = "msg";
    /**
     * mbrKey and mbrsKey, like barcodeKey/barcodesKey and ticketTypeKey/ticketTypesKey, form pairs
     * that differ only by a trailing s.
     */
    @NotNull
    public final String mbrKey = "mbr";
    @NotNull
    public final String mbrsKey = "mbrs";
    @NotNull
    public final String barcodeKey = "barcode";
    @NotNull
    public final String barcodesKey = "barcodes";
    @NotNull
    public final String urlKey = "url";
    @NotNull
    public final String cncsnKey = "cncsn";
    /**
     * "cncsntrns" is a separate key from "cncsn"; the two compare unequal even though one begins
     * with the other.
     */
    @NotNull
    public final String cncsnTrnsKey = "cncsntrns";
    @NotNull
    public final String trnGuidKey = "trnguid";
    @NotNull
    public final String typeKey = "type";
    @NotNull
    public final String ticketTypesKey = "tickettypes";
    @NotNull
    public final String ticketTypeKey = "tickettype";
    @NotNull
    public final String priceCodeKey = "pricecode";
    @NotNull
    public final String codeKey = "code";
    @NotNull
    public final String priceDescKey = "pricedesc";
    @NotNull
    public final String priceKey = "price";
    @NotNull
    public final String quantityKey = "quantity";

    /**
     * Each field has exactly one getter, 36 in all counting the two overrides. The getters are not
     * in field order, so search by name when adding or changing a key.
     */
    @NotNull
    public final String getPriceCodeKey() {
        return this.priceCodeKey;
    }

    @NotNull
    public final String getPriceDescKey() {
        return this.priceDescKey;
    }

    @NotNull
    public final String getQuantityKey() {
        return this.quantityKey;
    }

    @NotNull
    public final String getTicketTypeKey() {
        return this.ticketTypeKey;
    }

    @NotNull
    public final String getTicketTypesKey() {
        return this.ticketTypesKey;
    }

    @NotNull
    public final String getTckInfUrlKey() {
        return this.tckInfUrlKey;
    }

    /**
     * getTotalAmountKey returns "totalamount" and getTotalChargeKey returns "totalcharge"; despite
     * the shared prefix they are two separate keys.
     */
    @NotNull
    public final String getTotalAmountKey() {
        return this.totalAmountKey;
    }

    @NotNull
    public final String getTotalChargeKey() {
        return this.totalChargeKey;
    }

    @NotNull
    public final String getTypeKey() {
        return this.typeKey;
    }

    @NotNull
    public final String getUrlKey() {
        return this.urlKey;
    }

    @NotNull
    public final String getAuditoriumKey() {
        return this.auditoriumKey;
    }

    /**
     * Returns "auditoriumid", which is a different key from "auditorium" returned just above.
     */
    @NotNull
    public final String getAuditoriumIdKey() {
        return this.auditoriumIdKey;
    }

    @NotNull
    public final String getBarcodeKey() {
        return this.barcodeKey;
    }

    @NotNull
    public final String getBarcodesKey() {
        return this.barcodesKey;
    }

    @NotNull
    public final String getClaimStateKey() {
        return this.claimStateKey;
    }

    @NotNull
    public final String getCodeKey() {
        return this.codeKey;
    }

    @NotNull
    public final String getCncsnKey() {
        return this.cncsnKey;
    }

    @NotNull
    public final String getTrnGuidKey() {
        return this.trnGuidKey;
    }

    @NotNull
    public final String getCncsnTrnsKey() {
        return this.cncsnTrnsKey;
    }

    @NotNull
    public final String getEmailKey() {
        return this.emailKey;
    }

    @NotNull
    public final String getConfirmationNumberKey() {
        return this.confirmationNumberKey;
    }

    @NotNull
    public final String getExchangedKey() {
        return this.exchangedKey;
    }

    @NotNull
    public final String getMbrKey() {
        return this.mbrKey;
    }

    @NotNull
    public final String getHdrKey() {
        return this.hdrKey;
    }

    @NotNull
    public final String getMsgKey() {
        return this.msgKey;
    }

    @NotNull
    public final String getMbrsKey() {
        return this.mbrsKey;
    }

    /**
     * Returns the generic "id". It is distinct from "code" and "pricecode", which are returned by
     * other getters.
     */
    @NotNull
    public final String getIdKey() {
        return this.idKey;
    }

    @NotNull
    public final String getPurchaseDateKey() {
        return this.purchaseDateKey;
    }

    @NotNull
    public final String getRedemptionCodeKey() {
        return this.redemptionCodeKey;
    }

    @NotNull
    public final String getRedemptionInstructionsKey() {
        return this.redemptionInstructionsKey;
    }

    @NotNull
    public final String getRefundedKey() {
        return this.refundedKey;
    }

    @NotNull
    public final String getReservedSeatsKey() {
        return this.reservedSeatsKey;
    }

    @NotNull
    public final String getServiceFeeKey() {
        return this.serviceFeeKey;
    }

    /**
     * Returns "price", which is separate from "pricecode" and "pricedesc". A new key following
     * this pattern gets both a public final field and a getter.
     */
    @NotNull
    public final String getPriceKey() {
        return this.priceKey;
    }
}
