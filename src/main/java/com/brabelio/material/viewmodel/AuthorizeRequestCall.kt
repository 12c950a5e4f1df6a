/*
 * Deferred step that, when invoked, asks the customer repository to load the customer and routes
 * the response to AuthorizeResultHandler, which settles the view model's auth state.
 */
package com.brabelio.material.viewmodel

import unnamed.Callback2
import unnamed.Customer
import unnamed.NavigationHelper.SourcePage

internal class AuthorizeRequestCall(
        private val model: PasswordConfirmationViewModel,
        private val customer: Customer,
        private val password: String,
        private val source: SourcePage?
) : () -> Unit {
    override fun invoke() {
        model.customerRepo.loadFrdiCustomer(customer,
                Callback2(AuthorizeResultHandler((model), customer, password, source)))
    }
}
