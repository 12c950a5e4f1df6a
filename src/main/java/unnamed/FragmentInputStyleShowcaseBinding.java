/*
 * A view binding for a showcase layout whose root is a ScrollView, exposing three
 * TextInputLayouts. inflate creates the layout and passes its root to bind. bind looks up the
 * three layouts in order and either builds the binding or throws an exception naming the first one
 * that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout fragment_input_style_showcase: the input styles in their error state: a text, a password and a secondary input.
 */
public final class FragmentInputStyleShowcaseBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputLayout secondaryInputLayout;

    private FragmentInputStyleShowcaseBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputLayout secondaryInputLayout) {
        this.rootView = rootView;
        this.textInputLayout = textInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.secondaryInputLayout = secondaryInputLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        // In this overload with no parent, the root neither gets parent layout params nor is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself. The parent, if
        // any, still supplies matching layout params.
        View root = inflater.inflate(R.layout.fragment_input_style_showcase, parent, false);
        if (attachToParent) {
            // Reaching this line with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputStyleShowcaseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // break missingId skips the constructor call and lands on the throw. Lookups after the
        // first missing view are not made.
        missingId: {
            id = R.id.text_input_layout;
            // Finds views below rootView, not rootView itself.
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }
            id = R.id.secondary_input_layout;
            TextInputLayout secondaryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInputLayout == null) {
                break missingId;
            }
            // The root must be a ScrollView, or the cast throws ClassCastException.
            return new FragmentInputStyleShowcaseBinding((ScrollView) rootView, textInputLayout, passwordInputLayout, secondaryInputLayout);
        }
        // getResourceName gives the id's full resource name for the message, in package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
