package unnamed

/** The customer repository under the name the settings screen and the change-email form give it. */
typealias BrabelioAccountRepository = CustomerRepository
