/*
 * Declares the single injection method that Hilt's component implements for ChangePasswordDialog.
 */
package unnamed;

/**
 * The entry point through which Hilt_ChangePasswordDialog has its members injected; the graph's component
 * implements it.
 */
public interface ChangePasswordDialog_GeneratedInjector {
    void injectChangePasswordDialog(ChangePasswordDialog instance);
}
