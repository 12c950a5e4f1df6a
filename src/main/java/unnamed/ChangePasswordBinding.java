/*
 * Holds typed references to the views of an inflated layout whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which looks up ten required children by resource ID. It builds
 * the binding only if every child is found; otherwise it throws NullPointerException naming the
 * first missing ID. The fields are final and set once by the constructor, so callers read views
 * straight from them instead of searching the hierarchy again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ChangePasswordBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot hands this same object back.
     */
    @NonNull public final RelativeLayout rootView;
    @NonNull public final AppBarLayout appBar;
    /**
     * Filled from the view found under R.id.closeButton, so the field name and the resource ID
     * differ.
     */
    @NonNull public final AppCompatImageView close;
    @NonNull public final TextInputEditText editTextCurrentPsw;
    @NonNull public final TextInputEditText editTextNewPassword;
    @NonNull public final MaterialButton lblForgotPassword;
    @NonNull public final MaterialTextView lblInstruction;
    @NonNull public final ProgressButton saveButton;
    @NonNull public final TextInputLayout textCurrentPsw;
    @NonNull public final TextInputLayout textNewPassword;
    @NonNull public final MaterialToolbar toolbar;

    public ChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView close, @NonNull TextInputEditText editTextCurrentPsw,
            @NonNull TextInputEditText editTextNewPassword, @NonNull MaterialButton lblForgotPassword,
            @NonNull MaterialTextView lblInstruction, @NonNull ProgressButton saveButton,
            @NonNull TextInputLayout textCurrentPsw, @NonNull TextInputLayout textNewPassword,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.close = close;
        this.editTextCurrentPsw = editTextCurrentPsw;
        this.editTextNewPassword = editTextNewPassword;
        this.lblForgotPassword = lblForgotPassword;
        this.lblInstruction = lblInstruction;
        this.saveButton = saveButton;
        this.textCurrentPsw = textCurrentPsw;
        this.textNewPassword = textNewPassword;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated view itself, which is
        // what bind needs. Passing parent still lets the root's layout params be generated for
        // that container. Attaching, when asked, is done separately by addView below.
        View root = inflater.inflate(2131558558, parent, false);
        // parent must be non-null whenever attachToParent is true, or this addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. When any check fails, the labeled
        // block falls through to the throw, and the message names exactly the view that was not
        // found; later lookups are skipped.
        int id;
        missingId: {
            id = R.id.appBar;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.closeButton;
                final AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = R.id.editTextCurrentPsw;
                    final TextInputEditText editTextCurrentPsw = ViewBindings.findChildViewById(rootView, id);
                    if (editTextCurrentPsw != null) {
                        id = R.id.editTextNewPassword;
                        final TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
                        if (editTextNewPassword != null) {
                            id = R.id.lblForgotPassword;
                            final MaterialButton lblForgotPassword = ViewBindings.findChildViewById(rootView, id);
                            if (lblForgotPassword != null) {
                                id = R.id.lblInstruction;
                                final MaterialTextView lblInstruction = ViewBindings.findChildViewById(rootView, id);
                                if (lblInstruction != null) {
                                    id = R.id.saveButton;
                                    final ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
                                    if (saveButton != null) {
                                        id = R.id.textCurrentPsw;
                                        final TextInputLayout textCurrentPsw = ViewBindings.findChildViewById(rootView, id);
                                        if (textCurrentPsw != null) {
                                            id = R.id.textNewPassword;
                                            final TextInputLayout textNewPassword = ViewBindings.findChildViewById(rootView, id);
                                            if (textNewPassword != null) {
                                                id = R.id.toolbar;
                                                final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    // Reached only when all ten lookups succeed. The
                                                    // cast throws ClassCastException if rootView is not
                                                    // a RelativeLayout, even though every child was
                                                    // found.
                                                    return new ChangePasswordBinding((RelativeLayout) rootView, appBar, close, editTextCurrentPsw, editTextNewPassword, lblForgotPassword, lblInstruction, saveButton, textCurrentPsw, textNewPassword, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message reads as a
        // name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
