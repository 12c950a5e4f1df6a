/*
 * Its single method takes the activity instance, whose injected members are set when the method is
 * called.
 */
package unnamed;

import com.brabelio.material.activity.PurchaseDetailsActivity;

/**
 * The entry point through which Hilt_PurchaseDetailsActivity has its members injected; the graph's component
 * implements it.
 */
public interface PurchaseDetailsActivityInjector {
    void injectPurchaseDetailsActivity(PurchaseDetailsActivity instance);
}
