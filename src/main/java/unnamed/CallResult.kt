package unnamed

/**
 * The backend's answer about the customer's account as the payment-card screen names it (fetch
 * the customer, create a card, post a card nonce): the same account answer as FrdiCustomerResponse.
 */
typealias CallResult = FrdiCustomerResponse
