/*
 * Its one method receives a CreditCardActivity and has the dependency graph fill that activity's
 * injected members.
 */
package unnamed;

import com.brabelio.material.activity.CreditCardActivity;

/**
 * The entry point through which Hilt_CreditCardActivity has its members injected; the graph's component
 * implements it.
 */
public interface CreditCardActivityInjector {
    void injectCreditCardActivity(CreditCardActivity instance);
}
