package unnamed

/** Where the navigator goes for the signed-in customer's profile. */
data class CustomerProfileDestination(val customerController: CustomerController)
