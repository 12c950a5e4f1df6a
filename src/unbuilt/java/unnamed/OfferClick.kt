package unnamed

/**
 * A tap on an offer of the movies screen: the movies screen's view model hands it to the in-theater
 * tab's view model, which shows the tapped offer's details (the shared offer holder its components
 * observe).
 */
class OfferClick(val offer: Offer)
