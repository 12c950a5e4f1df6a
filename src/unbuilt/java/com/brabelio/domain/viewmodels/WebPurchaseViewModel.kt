package com.brabelio.domain.viewmodels

import unnamed.Customer
import unnamed.isNotEmpty
import unnamed.orEmptyString
import unnamed.urlEncode

class WebPurchaseViewModel {

    class AppendCustomerCredentialsCopy(
        private val customer: Customer,
        private val sb: StringBuilder,
        private val model: WebPurchaseViewModel
    ) : Function0<Unit> {
        override fun invoke() {
            appendCredentials()
        }

        fun appendCredentials() {
            if (customer.email.isNotEmpty()) {
                sb.append("&e=" + urlEncode(customer.email.orEmptyString()))
            }
            if (customer.password.isNotEmpty()) {
                sb.append("&passwd=" + urlEncode(customer.password.orEmptyString()))
            }
            if (model.featureFlags.isTokenLoginEnabled) {
                sb.append("&token=" + urlEncode(model.customerController.authToken.orEmptyString()))
            }
        }
    }

    class AppendCustomerCredentials(
        private val customer: Customer,
        private val sb: StringBuilder,
        private val model: WebPurchaseViewModel
    ) : Function0<Unit> {
        override fun invoke() {
            appendCredentials()
        }

        fun appendCredentials() {
            if (customer.email.isNotEmpty()) {
                sb.append("&e=" + urlEncode(customer.email.orEmptyString()))
            }
            if (customer.password.isNotEmpty()) {
                sb.append("&passwd=" + urlEncode(customer.password.orEmptyString()))
            }
            if (model.featureFlags.isTokenLoginEnabled) {
                sb.append("&token=" + urlEncode(model.customerController.authToken.orEmptyString()))
            }
        }
    }
}
