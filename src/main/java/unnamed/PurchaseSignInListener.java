/*
 * Adapts the sign-in dialog's callback to the purchase screen, passing the entered email and
 * password through unchanged.
 */
package unnamed;

/** The purchase screen's side of the sign-in dialog: the credentials go to the screen's sign-in. */
public final class PurchaseSignInListener implements SignInDialogListener {
    private final PurchaseListener screen;

    public PurchaseSignInListener(PurchaseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onCredentialsEntered(String email, String password) {
        screen.onCredentialsEntered(email, password);
    }
}
