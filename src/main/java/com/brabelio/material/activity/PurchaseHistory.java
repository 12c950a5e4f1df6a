/*
 * Gives non-injected callers the stored orders. On every call it looks up the app's Hilt entry
 * point through the application context and asks that entry point's database manager for all
 * orders.
 */
package com.brabelio.material.activity;

import com.brabelio.model.core.Order;

import java.util.List;

import dagger.hilt.EntryPoints;
import unnamed.AppServices;
import unnamed.AppServicesEntryPoint;

/**
 * The purchases kept on the device (the app's local store of orders), for the screens that read
 * them without injection (the admin tool's reminder triggers).
 */
public final class PurchaseHistory {

    private PurchaseHistory() {
    }

    /** The stored orders, in the store's order; empty when none is kept. */
    public static List<Order> getItems() {
        return EntryPoints.get(AppServices.getInstance().getContext(), AppServicesEntryPoint.class)
                .appServicesDatabaseManager().getAllOrders();
    }
}
