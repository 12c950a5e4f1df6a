/*
 * Sealed hierarchy of access states: each subclass holds a CustomerController and overrides state
 * with its own kind, and the password-confirmation state also carries a LoginTimeoutChecker.
 */
package unnamed

sealed class AccessState {
    open val state: AccessStateKind = AccessStateKind.Unknown

    class GainAccessState(
        val customerController: CustomerController
    ) : AccessState() {
        override val state: AccessStateKind = AccessStateKind.GainAccess
    }

    class ConfirmPasswordState(
        val customerController: CustomerController,
        val isLoginTimedOut: LoginTimeoutChecker
    ) : AccessState() {
        override val state: AccessStateKind = AccessStateKind.ConfirmPassword
    }
}
