/*
 * Declares the one method a dependency graph implements to fill a LegalInfoActivity's injected
 * members.
 */
package unnamed;

import com.brabelio.material.activity.LegalInfoActivity;

/**
 * The entry point through which Hilt_LegalInfoActivity has its members injected; the graph's component
 * implements it.
 */
public interface LegalInfoActivityInjector {
    void injectLegalInfoActivity(LegalInfoActivity instance);
}
