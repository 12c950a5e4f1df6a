package unnamed

/** The purchase repository under the name the launch screen and the purchases use case give it. */
typealias PurchaseRepo = PurchaseRepository
