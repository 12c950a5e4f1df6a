/*
 * Declares one home navigation target, OrderList, which carries a list of Order.
 */
package com.brabelio.compose.home

import com.brabelio.model.core.Order

sealed class HomeNavigation {

    class OrderList(val orders: List<Order>) : HomeNavigation()

}
