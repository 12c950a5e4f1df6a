/*
 * Holds the views of the write-a-review layout and builds itself from an inflated view tree.
 * inflate inflates the layout and hands the root to bind. bind finds each view by id in a fixed
 * order and stops at the first one missing. Only when all eleven are found is a binding made, so
 * every public field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_submit_review: the write-a-review screen: rating, name and review text, submit.
 */
public final class SubmitReviewBinding implements ViewBinding {
    /**
     * The root of the tree; bind casts the inflated view to LinearLayout, so the layout's top
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final EditText bodyInput;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final Button submitButton;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private SubmitReviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ScrollView scrollView, @NonNull LinearLayout content, @NonNull RatingBar ratingBar, @NonNull TextView ratingLabel, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameInput, @NonNull EditText bodyInput, @NonNull TextView errorText, @NonNull TextView disclaimerText, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.content = content;
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.bodyInput = bodyInput;
        this.errorText = errorText;
        this.disclaimerText = disclaimerText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout parameters from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_submit_review, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitReviewBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A labelled block: each failed lookup breaks out to the error below, skipping the
        // constructor, while id still holds the id that failed.
        missingId: {
            // Each id is stored before its lookup so that a break reports exactly that view; when
            // several are missing, this order decides which one is named.
            id = R.id.toolbar;
            // findChildViewById searches below the root, not the root itself; its generic result
            // is cast to the variable's type, so a view of another type under this id throws
            // ClassCastException.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The field content is bound to the id submit_review_content.
            id = R.id.submit_review_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.rating_label;
            TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
                break missingId;
            }
            id = R.id.name_layout;
            // Depth does not matter: a view at any level under the root is found by its id.
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.name_input;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.body_input;
            EditText bodyInput = ViewBindings.findChildViewById(rootView, id);
            if (bodyInput == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.disclaimer_text;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all eleven views were found.
            return new SubmitReviewBinding((LinearLayout) rootView, toolbar, scrollView, content, ratingBar, ratingLabel, nameLayout, nameInput, bodyInput, errorText, disclaimerText, submitButton);
        }
        // getResourceName turns the numeric id into its name, of the form package:id/name, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning a partial binding, is what keeps every field
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
