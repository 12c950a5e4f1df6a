/*
 * Declares the one method a generated component implements to fill an UpdatePasswordActivity's
 * injected fields.
 */
package unnamed;

import com.brabelio.material.activity.UpdatePasswordActivity;

/**
 * The entry point through which Hilt_UpdatePasswordActivity has its members injected; the graph's
 * component implements it.
 */
public interface UpdatePasswordActivityInjector {
    void injectUpdatePasswordActivity(UpdatePasswordActivity instance);
}
