/*
 * Publishes one completed purchase to the view model's state as a HideOrder then ShowOrder pair
 * for the same order, and adds a BooleanFlag carrying isSignIn only when saveLogin is true.
 */
package com.brabelio.domain.viewmodels

import com.brabelio.model.core.Order

class PurchaseCompleteEvents(
    private val model: WebPurchaseViewModel,
    private val order: Order,
    private val saveLogin : Boolean,
    private val isSignIn: Boolean
) {

    fun run(){

        model.state.emit(
            OrderAction.HideOrder(
                order
            )
        )

        model.state.emit(
            OrderAction.ShowOrder(
                order
            )
        )

        if(saveLogin){model.state.emit(
            OrderAction.BooleanFlag(isSignIn)
        )}

    }

}
