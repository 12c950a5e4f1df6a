/*
 * Declares the single member-injection method a generated component implements for the purchases
 * screen.
 */
package unnamed;

import com.brabelio.material.activity.PurchasesActivity;

/**
 * The entry point through which Hilt_PurchasesActivity has its members injected; the graph's component
 * implements it.
 */
public interface PurchasesActivityInjector {
    void injectPurchasesActivity(PurchasesActivity instance);
}
