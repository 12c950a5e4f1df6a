/*
 * Turns the sign-in layout into typed view fields. inflate builds the view tree, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up each required child by id in
 * a fixed order and builds the binding only if every lookup succeeds. The first id not found is
 * turned into its resource name and thrown. The fields are final and set once by the private
 * constructor, so a binding always holds all ten child views plus the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_sign_in: the sign-in screen: the header for where the user came from, the e-mail and password fields, the sign-in, join and help buttons, the error line and the not-now button.
 */
public final class ActivitySignInBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it already typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final ProgressButton signInButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final MaterialButton joinButton;

    @NonNull
    public final MaterialButton helpButton;

    @NonNull
    public final MaterialButton dismissButton;

    /**
     * Private, so bind is the only way in, and bind calls it only after all ten lookups have found
     * their view.
     */
    private ActivitySignInBinding(@NonNull ScrollView rootView, @NonNull TextView header, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput, @NonNull ProgressButton signInButton, @NonNull TextView errorText, @NonNull MaterialButton joinButton, @NonNull MaterialButton helpButton, @NonNull MaterialButton dismissButton) {
        this.rootView = rootView;
        this.header = header;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.signInButton = signInButton;
        this.errorText = errorText;
        this.joinButton = joinButton;
        this.helpButton = helpButton;
        this.dismissButton = dismissButton;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's own layout_ attributes get no LayoutParams while
     * inflating.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams of the parent's type, but attaching
        // is left to the next step; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so reaching the code
        // after the block always means a view was missing, with id holding that view's id.
        missingId: {
            // The lookup order decides which id the error names: if both the header and the error
            // line are missing, only sign_in_header is reported.
            id = R.id.sign_in_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.sign_in_email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.sign_in_email;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.sign_in_password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.sign_in_password;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.sign_in_button;
            ProgressButton signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            id = R.id.sign_in_error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.sign_in_join;
            MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }
            id = R.id.sign_in_help;
            MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.sign_in_dismiss;
            MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the given root is not a ScrollView, even if
            // every child was found.
            return new ActivitySignInBinding((ScrollView) rootView, header, emailLayout, emailInput, passwordLayout, passwordInput, signInButton, errorText, joinButton, helpButton, dismissButton);
        }
        // getResourceName turns the int id into a readable name of the form
        // package:id/sign_in_password.
        String missingId = rootView.getResources().getResourceName(id);
        // The method is @NonNull, so a missing view ends in this exception rather than a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
