/*
 * View binding for the activity_settings layout. inflate turns the layout into views and hands the
 * root to bind. bind looks up each required child by id and then either builds the binding or
 * throws, naming the first id that is missing. The binding only holds the views it found; it sets
 * no text and no listeners. Every field is a final reference fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_settings: the profile settings screen: name, email, password, birthday and genres rows, the help link and delete account.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The layout's root LinearLayout, reachable from outside only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout nameRow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final LinearLayout passwordRow;

    @NonNull
    public final LinearLayout birthdayRow;

    @NonNull
    public final TextView birthdayText;

    @NonNull
    public final ImageView birthdayEdit;

    @NonNull
    public final LinearLayout genresRow;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView deleteAccountTapTarget;

    @NonNull
    public final FrameLayout snackbarAnchor;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * one of these views.
     */
    private SettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout nameRow, @NonNull TextView nameText, @NonNull LinearLayout emailRow, @NonNull TextView emailText, @NonNull LinearLayout passwordRow, @NonNull LinearLayout birthdayRow, @NonNull TextView birthdayText, @NonNull ImageView birthdayEdit, @NonNull LinearLayout genresRow, @NonNull TextView genreText, @NonNull TextView linkText, @NonNull TextView deleteAccountTapTarget, @NonNull FrameLayout snackbarAnchor) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nameRow = nameRow;
        this.nameText = nameText;
        this.emailRow = emailRow;
        this.emailText = emailText;
        this.passwordRow = passwordRow;
        this.birthdayRow = birthdayRow;
        this.birthdayText = birthdayText;
        this.birthdayEdit = birthdayEdit;
        this.genresRow = genresRow;
        this.genreText = genreText;
        this.linkText = linkText;
        this.deleteAccountTapTarget = deleteAccountTapTarget;
        this.snackbarAnchor = snackbarAnchor;
    }

    /**
     * This covariant override of ViewBinding.getRoot gives callers the LinearLayout type without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from any parent.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand still applies the
        // parent's layout params. It also returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws. With false the
        // parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the fixed order of the fields, and the first one absent decides the
     * error. For example, a layout missing both toolbar and name_row reports only toolbar.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of the labeled block with id still naming the missing
        // view, which skips the return. Reaching the end of the block means every view was found.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.name_row;
            LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
            if (nameRow == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.email_row;
            LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.password_row;
            LinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
            if (passwordRow == null) {
                break missingId;
            }
            id = R.id.birthday_row;
            LinearLayout birthdayRow = ViewBindings.findChildViewById(rootView, id);
            if (birthdayRow == null) {
                break missingId;
            }
            id = R.id.birthday_text;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }
            id = R.id.birthday_edit;
            ImageView birthdayEdit = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEdit == null) {
                break missingId;
            }
            id = R.id.genres_row;
            LinearLayout genresRow = ViewBindings.findChildViewById(rootView, id);
            if (genresRow == null) {
                break missingId;
            }
            id = R.id.genre_text;
            TextView genreText = ViewBindings.findChildViewById(rootView, id);
            if (genreText == null) {
                break missingId;
            }
            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.delete_account_tap_target;
            TextView deleteAccountTapTarget = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTapTarget == null) {
                break missingId;
            }
            id = R.id.snackbar_anchor;
            FrameLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
            if (snackbarAnchor == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException, even after every lookup has succeeded.
            return new SettingsBinding((LinearLayout) rootView, toolbar, nameRow, nameText, emailRow, emailText, passwordRow, birthdayRow, birthdayText, birthdayEdit, genresRow, genreText, linkText, deleteAccountTapTarget, snackbarAnchor);
        }
        // getResourceName turns the integer id into its full resource name for the message. A
        // missing snackbar_anchor, for example, is reported with a name ending in
        // id/snackbar_anchor.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads end in bind, so they throw this exception too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
