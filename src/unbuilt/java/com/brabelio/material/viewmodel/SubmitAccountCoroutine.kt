/*
 * Submits the join form as a new customer and maps the outcome to UI state, join errors and
 * navigation events. State goes to Loading, the customer is built from joinState, the create call
 * is awaited, and state returns to Loaded.
 */
package com.brabelio.material.viewmodel

import unnamed.AccountEvent
import unnamed.JoinError
import unnamed.VideoListUiState
import unnamed.isBlankOrNull

suspend fun CreateAccountViewModel.submitAccount() {
    joinState.setState(VideoListUiState.Loading)
    val customer = buildCustomerDataFrom(joinState)
    // An empty string is sent as the source when sourceId or its source is null.
    val result = customerRepo.createBrabelioFrdiSuspend(customer, sourceId?.source ?: "")
    joinState.setState(VideoListUiState.Loaded)
    if (result == null) {
        joinState.setError(JoinError.Type.UNKNOWN)
        return
    }
    if (result.hasError()) {
        joinState.setState(VideoListUiState.Loaded)
        if (result.authToken().isBlankOrNull()) {
            customerController.currentCustomer().clear()
        }
        // Only the exact code "AccountAlreadyExists" maps to IN_USE. Any other code, or no code,
        // falls through to UNKNOWN.
        if (result.error()?.code() != null && "AccountAlreadyExists" == result.error()?.code()) {
            joinState.setError(JoinError.Type.IN_USE)
            return
        }
        joinState.setError(JoinError.Type.UNKNOWN)
    } else if (result.authToken().isBlankOrNull()) {
        customerController.currentCustomer().clear()
    } else {
        val customer2 = customerController.currentCustomer()
        result.applyTo(customer2, customerController, false)
        databaseManager.saveCustomer(customer2)
        // The message is posted only when showToast is false, while Finish is always posted in
        // this branch.
        if (!showToast) {
            // string resource id of the message to show
            navigationEvents.post(AccountEvent.ShowMessage(2131952120))
        }
        navigationEvents.post(AccountEvent.Finish)
    }
}
