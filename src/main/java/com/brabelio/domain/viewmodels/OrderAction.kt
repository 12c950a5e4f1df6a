/*
 * Actions sent to an order screen: show or hide an Order, or pass a Boolean.
 */
package com.brabelio.domain.viewmodels

import com.brabelio.model.core.Order

sealed class OrderAction {

        class ShowOrder(val order: Order) : OrderAction()

    class HideOrder(val order: Order) : OrderAction()

    class BooleanFlag(val flag:Boolean) : OrderAction()
}
