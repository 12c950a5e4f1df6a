package com.brabelio.domain.viewmodels

import com.brabelio.model.core.Order

/** What the web purchase's view model tells its screen once the purchase has an answer. */
sealed class WebPurchaseEvent {
    /** The confirmed order has been read. */
    data class OrderLoaded(val order: Order) : WebPurchaseEvent()

    /** The confirmation shows the order's backdrop image. */
    data class ConfirmationImage(val order: Order) : WebPurchaseEvent()

    /** The sign-in that the purchase page started has finished. */
    data class SignInResult(val isSignIn: Boolean) : WebPurchaseEvent()
}
