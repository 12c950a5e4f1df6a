/*
 * Consumes the customer-load response of a sign-in attempt and turns it into the view model's
 * final auth state, saving the token and the entered password on success.
 */
package com.brabelio.material.viewmodel

import unnamed.AuthUiState
import unnamed.FrdiCustomerResponse
import unnamed.Customer
import unnamed.NavigationHelper.SourcePage

internal class AuthorizeResultHandler(
        private val model: PasswordConfirmationViewModel,
        private val customer: Customer,
        private val password: String,
        private val source: SourcePage?
) : (FrdiCustomerResponse?) -> Unit {

    override fun invoke(p1: FrdiCustomerResponse?) {
        handleAuthResponse(p1)
    }

    private fun handleAuthResponse(response: FrdiCustomerResponse?) {
        // The loading state is cleared first, so both outcomes pass through Idle before Success or
        // Invalid.
        model.authState.value = AuthUiState.Idle
        // A null response, an error flag or an empty token all count as failure and report the
        // customer's email as invalid.
        if (response != null && !response.hasError() && response.token.isNotEmpty()) {
            model.customerController.saveToken(response.token)
            customer.password = password
            model.analyticsTracker.trackSignInAppsFlyer(source)

            model.authState.value = AuthUiState.Success
        } else {
            model.authState.value = AuthUiState.Invalid(customer.email)
        }
    }
}
