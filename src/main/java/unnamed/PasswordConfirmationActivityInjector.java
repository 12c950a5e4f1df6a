/*
 * A Hilt members-injection entry point: injectPasswordConfirmationActivity fills the activity's
 * @Inject fields from the dependency graph.
 */
package unnamed;

import com.brabelio.material.activity.PasswordConfirmationActivity;

/**
 * The entry point through which Hilt_PasswordConfirmationActivity has its members injected; the graph's component
 * implements it.
 */
public interface PasswordConfirmationActivityInjector {
    void injectPasswordConfirmationActivity(PasswordConfirmationActivity instance);
}
