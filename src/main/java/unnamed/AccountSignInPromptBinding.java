/*
 * Binds the two buttons of the sign-in prompt layout to fields by looking them up under the given
 * root. bind either returns a complete binding or throws, so a binding never holds a null button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout account_sign_in_prompt: the signed-out account screen's sign-in and join
 * buttons; container is the prompt itself.
 */
public final class AccountSignInPromptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button signUpButton;

    private AccountSignInPromptBinding(@NonNull LinearLayout rootView, @NonNull Button signInButton, @NonNull Button signUpButton) {
        this.rootView = rootView;
        // container and getRoot return the same LinearLayout.
        this.container = rootView;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSignInPromptBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view, so the one throw below serves both buttons.
        missingId: {
            id = R.id.signInButton;
            Button signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            id = R.id.signUpButton;
            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new AccountSignInPromptBinding((LinearLayout) rootView, signInButton, signUpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so a prompt without the join button fails
        // with one ending in id/signUpButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
