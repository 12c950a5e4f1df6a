package unnamed;

/** An offer's kind on the older offer cards: the offer types, and the members' offers apart. */
public enum OfferType { BrabelioMember, Discount, FreeGift, Loyalty, Unknown }
