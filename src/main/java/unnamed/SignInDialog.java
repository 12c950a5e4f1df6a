/*
 * Builds a sign-in AlertDialog with an e-mail field and a password field once, at construction.
 * show() displays that same dialog, so typed text stays between shows. The Sign In button hands
 * the trimmed e-mail and the untrimmed password to the listener only when both are non-empty.
 * Cancel has no handler and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The older purchase screen's sign-in: asks for the e-mail (filled with the one the account last
 * saved) and the password, and hands both to the listener when the user signs in; nothing when
 * either is empty or the user cancels.
 */
public class SignInDialog {
    private final AlertDialog dialog;
    private final EditText email;
    private final EditText password;

    public SignInDialog(Context context, InboxManager accountManager, final SignInDialogListener listener) {
        email = new EditText(context);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        String saved = accountManager.getEmail();
        // A blank saved e-mail leaves the field empty, so its hint shows.
        if (!StringUtils.isBlank(saved)) {
            email.setText(saved);
        }
        password = new EditText(context);
        password.setHint("Password");
        // The password variation masks the typed characters.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(email);
        form.addView(password);
        dialog = new AlertDialog.Builder(context)
                .setTitle("Sign In")
                .setView(form)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Only the e-mail is trimmed, so a password made of spaces counts as
                        // entered.
                        String user = email.getText().toString().trim();
                        String secret = password.getText().toString();
                        // AlertDialog closes on either button regardless, so empty input just
                        // closes it without a call.
                        if (!user.isEmpty() && !secret.isEmpty()) {
                            listener.onCredentialsEntered(user, secret);
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
