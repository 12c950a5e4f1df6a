/*
 * The dependency graph calls its single method to fill the injected members of a
 * CreateAccountActivity instance.
 */
package unnamed;

import com.brabelio.material.activity.CreateAccountActivity;

/**
 * The entry point through which Hilt_CreateAccountActivity has its members injected; the graph's component
 * implements it.
 */
public interface CreateAccountActivityInjector {
    void injectCreateAccountActivity(CreateAccountActivity instance);
}
