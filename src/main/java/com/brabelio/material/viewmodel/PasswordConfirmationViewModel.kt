/*
 * Backs the password re-entry screen: it reports the current customer's first name and runs
 * sign-in with the entered password. Sign-in sets authState to Loading, passes the holder and an
 * AuthorizeRequestCall to authCodeSwitch, and the repository answer later ends as Idle then
 * Success or Invalid through AuthorizeResultHandler.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthCodeSwitch
import unnamed.AuthStateHolder
import unnamed.AuthUiState
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.NavigationHelper.SourcePage
import unnamed.StringUtils

@HiltViewModel
class PasswordConfirmationViewModel
@Inject
constructor(
        internal val customerRepo: CustomerRepository,
        internal val customerController: CustomerController,
        internal val analyticsTracker: AnalyticsTracker,
        internal val authCodeSwitch: AuthCodeSwitch
) : ViewModel() {
    var authState: AuthStateHolder<AuthUiState> = AuthStateHolder()


    fun validateCustomerName() {
        val customer = customerController.currentCustomer()
        val firstName: String? = customer.firstName
        // A name that StringUtils counts as blank yields NameError with no name; otherwise the
        // first name is carried in the state.
        if (StringUtils.isBlank(firstName)) {
            authState.value = AuthUiState.NameError()
        } else {
            authState.value = AuthUiState.NameError(firstName)
        }
    }

    fun authorizeUser(password: String, source: SourcePage?) {
        val customer = customerController.currentCustomer().apply {
            //writes the current email back through its setter.
            email = email
            // The password is placed on the customer for the request; AuthorizeResultHandler sets
            // it again only after a successful response.
            this.password = password
        }
        authState.value = AuthUiState.Loading
        // The authorization runs on the IO dispatcher and is cancelled with viewModelScope when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            authCodeSwitch.authorizeUser(
                    customer,
                    source,
                    authState,
                    AuthorizeRequestCall(this@PasswordConfirmationViewModel,
                            customer,
                            password,
                            source))
        }
    }

}
