/*
 * Gives the password confirmation screen's views to its code as typed fields. inflate builds the
 * view tree and hands its root to bind. bind finds five required children by id, in order, and
 * returns a binding holding them all. If one is absent, it throws an error naming the first
 * missing id. The binding keeps no state beyond these final references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_password_confirmation: the password check before a protected screen: its toolbar, the greeting, the password field and the confirm button.
 */
public final class ActivityPasswordConfirmationBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns; bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView greeting;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * ProgressButton is a custom view class; the view under password_confirmation_button must be
     * one, or bind fails with ClassCastException.
     */
    @NonNull
    public final ProgressButton confirmButton;

    /**
     * Private, so bindings come only from bind, after all five views are found.
     */
    private ActivityPasswordConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView greeting, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput, @NonNull ProgressButton confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.greeting = greeting;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root itself, while parent can
        // still give it LayoutParams.
        View root = inflater.inflate(R.layout.activity_password_confirmation, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordConfirmationBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break leaves the block with id still naming the lookup that failed. Example: if
        // password_confirmation_greeting is absent, the toolbar is found, id becomes the
        // greeting's id, and the error names it.
        missingId: {
            id = R.id.password_confirmation_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.password_confirmation_greeting;
            TextView greeting = ViewBindings.findChildViewById(rootView, id);
            if (greeting == null) {
                break missingId;
            }
            id = R.id.password_confirmation_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.password_confirmation_input;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.password_confirmation_button;
            ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only with all five views found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityPasswordConfirmationBinding((LinearLayout) rootView, toolbar, greeting, passwordLayout, passwordInput, confirmButton);
        }
        // The id's full package:type/entry name goes into the message in place of the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
