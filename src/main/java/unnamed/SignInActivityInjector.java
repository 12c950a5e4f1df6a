/*
 * Hilt's component implements this and calls it to inject the members of a SignInActivity.
 */
package unnamed;

import com.brabelio.material.activity.SignInActivity;

/**
 * The entry point through which Hilt_SignInActivity has its members injected; the graph's component
 * implements it.
 */
public interface SignInActivityInjector {
    void injectSignInActivity(SignInActivity instance);
}
