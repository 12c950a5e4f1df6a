/*
 * Declares the member-injection method for the account screen that its generated Hilt base class
 * calls.
 */
package unnamed;

import com.brabelio.material.activity.AccountActivity;

/**
 * The entry point through which Hilt_AccountActivity has its members injected; the graph's component
 * implements it.
 */
public interface AccountActivityInjector {
    void injectAccountActivity(AccountActivity instance);
}
