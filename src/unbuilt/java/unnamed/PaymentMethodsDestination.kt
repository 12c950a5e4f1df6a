package unnamed

/** Where the navigator goes for the signed-in customer's saved payment methods. */
data class PaymentMethodsDestination(val customerController: CustomerController)
