/*
 * Holds direct references to the views of one inflated text-field layout: a ScrollView root, one
 * ConstraintLayout, and eleven triples of edit text, text label and input layout. Instances come
 * from bind, called either directly on a view that is already inflated or through one of the two
 * inflate overloads, which inflate the layout first. bind looks up all 34 child views by ID in a
 * fixed order and constructs the binding only when every one is found. The first absent ID ends
 * the search and is reported by its resource name in a NullPointerException. After construction
 * the public final fields never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding through getRoot. Every other member is either a view reference or a way
 * to build the binding, and no state exists beyond the fields set in the constructor.
 */
public final class TextFieldsBinding implements ViewBinding {
    /**
     * Set from the argument bind was given rather than found by ID like the other fields, and
     * returned by getRoot.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Fields come in triples per variant: edit text, label, then layout. All 34 child fields
     * follow the alphabetical order of their ID names, for example disabledPasswordTextInput
     * before disabledTextInput and TextInputLabel before TextInputLayout. bind searches for them
     * and the constructor takes them in that same order.
     */
    @NonNull
    public final TextInputEditText borderedTextInput;

    @NonNull
    public final MaterialTextView borderedTextInputLabel;

    @NonNull
    public final TextInputLayout borderedTextInputLayout;

    /**
     * The one child view outside the triples; it is the fourth lookup in bind, between the
     * bordered triple and the disabledPassword triple.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Lookups 5 to 10 in bind cover the disabled variants: first the disabledPassword triple, then
     * the disabled triple.
     */
    @NonNull
    public final TextInputEditText disabledPasswordTextInput;

    @NonNull
    public final MaterialTextView disabledPasswordTextInputLabel;

    @NonNull
    public final TextInputLayout disabledPasswordTextInputLayout;

    @NonNull
    public final TextInputEditText disabledTextInput;

    @NonNull
    public final MaterialTextView disabledTextInputLabel;

    @NonNull
    public final TextInputLayout disabledTextInputLayout;

    /**
     * The three empty triples, emptyBordered, emptyPassword and empty, are lookups 11 to 19 in
     * bind.
     */
    @NonNull
    public final TextInputEditText emptyBorderedTextInput;

    @NonNull
    public final MaterialTextView emptyBorderedTextInputLabel;

    @NonNull
    public final TextInputLayout emptyBorderedTextInputLayout;

    @NonNull
    public final TextInputEditText emptyPasswordTextInput;

    @NonNull
    public final MaterialTextView emptyPasswordTextInputLabel;

    @NonNull
    public final TextInputLayout emptyPasswordTextInputLayout;

    @NonNull
    public final TextInputEditText emptyTextInput;

    @NonNull
    public final MaterialTextView emptyTextInputLabel;

    @NonNull
    public final TextInputLayout emptyTextInputLayout;

    /**
     * The three error triples are lookups 20 to 28, in the order errorBordered, errorPassword,
     * error.
     */
    @NonNull
    public final TextInputEditText errorBorderedTextInput;

    @NonNull
    public final MaterialTextView errorBorderedTextInputLabel;

    @NonNull
    public final TextInputLayout errorBorderedTextInputLayout;

    @NonNull
    public final TextInputEditText errorPasswordTextInput;

    @NonNull
    public final MaterialTextView errorPasswordTextInputLabel;

    @NonNull
    public final TextInputLayout errorPasswordTextInputLayout;

    @NonNull
    public final TextInputEditText errorTextInput;

    @NonNull
    public final MaterialTextView errorTextInputLabel;

    @NonNull
    public final TextInputLayout errorTextInputLayout;

    /**
     * The password triple and then the plain textInput triple end the search as lookups 29 to 34.
     */
    @NonNull
    public final TextInputEditText passwordTextInput;

    @NonNull
    public final MaterialTextView passwordTextInputLabel;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final MaterialTextView textInputLabel;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Stores each argument unchanged and checks none of them; the non-null guarantee on the fields
     * rests on bind, which returns before reaching this call if any lookup failed. A direct caller
     * must keep this parameter order, which matches the field order. Parameters of the same type
     * repeat every three places, so swapping two of them would still compile.
     */
    public TextFieldsBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText borderedTextInput,
            @NonNull MaterialTextView borderedTextInputLabel, @NonNull TextInputLayout borderedTextInputLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText disabledPasswordTextInput,
            @NonNull MaterialTextView disabledPasswordTextInputLabel,
            @NonNull TextInputLayout disabledPasswordTextInputLayout, @NonNull TextInputEditText disabledTextInput,
            @NonNull MaterialTextView disabledTextInputLabel, @NonNull TextInputLayout disabledTextInputLayout,
            @NonNull TextInputEditText emptyBorderedTextInput, @NonNull MaterialTextView emptyBorderedTextInputLabel,
            @NonNull TextInputLayout emptyBorderedTextInputLayout, @NonNull TextInputEditText emptyPasswordTextInput,
            @NonNull MaterialTextView emptyPasswordTextInputLabel,
            @NonNull TextInputLayout emptyPasswordTextInputLayout, @NonNull TextInputEditText emptyTextInput,
            @NonNull MaterialTextView emptyTextInputLabel, @NonNull TextInputLayout emptyTextInputLayout,
            @NonNull TextInputEditText errorBorderedTextInput, @NonNull MaterialTextView errorBorderedTextInputLabel,
            @NonNull TextInputLayout errorBorderedTextInputLayout, @NonNull TextInputEditText errorPasswordTextInput,
            @NonNull MaterialTextView errorPasswordTextInputLabel,
            @NonNull TextInputLayout errorPasswordTextInputLayout, @NonNull TextInputEditText errorTextInput,
            @NonNull MaterialTextView errorTextInputLabel, @NonNull TextInputLayout errorTextInputLayout,
            @NonNull TextInputEditText passwordTextInput, @NonNull MaterialTextView passwordTextInputLabel,
            @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextInputEditText textInput,
            @NonNull MaterialTextView textInputLabel, @NonNull TextInputLayout textInputLayout) {
        this.root = rootView;
        this.borderedTextInput = borderedTextInput;
        this.borderedTextInputLabel = borderedTextInputLabel;
        this.borderedTextInputLayout = borderedTextInputLayout;
        this.constraintLayout = constraintLayout;
        this.disabledPasswordTextInput = disabledPasswordTextInput;
        this.disabledPasswordTextInputLabel = disabledPasswordTextInputLabel;
        this.disabledPasswordTextInputLayout = disabledPasswordTextInputLayout;
        this.disabledTextInput = disabledTextInput;
        this.disabledTextInputLabel = disabledTextInputLabel;
        this.disabledTextInputLayout = disabledTextInputLayout;
        this.emptyBorderedTextInput = emptyBorderedTextInput;
        this.emptyBorderedTextInputLabel = emptyBorderedTextInputLabel;
        this.emptyBorderedTextInputLayout = emptyBorderedTextInputLayout;
        this.emptyPasswordTextInput = emptyPasswordTextInput;
        this.emptyPasswordTextInputLabel = emptyPasswordTextInputLabel;
        this.emptyPasswordTextInputLayout = emptyPasswordTextInputLayout;
        this.emptyTextInput = emptyTextInput;
        this.emptyTextInputLabel = emptyTextInputLabel;
        this.emptyTextInputLayout = emptyTextInputLayout;
        this.errorBorderedTextInput = errorBorderedTextInput;
        this.errorBorderedTextInputLabel = errorBorderedTextInputLabel;
        this.errorBorderedTextInputLayout = errorBorderedTextInputLayout;
        this.errorPasswordTextInput = errorPasswordTextInput;
        this.errorPasswordTextInputLabel = errorPasswordTextInputLabel;
        this.errorPasswordTextInputLayout = errorPasswordTextInputLayout;
        this.errorTextInput = errorTextInput;
        this.errorTextInputLabel = errorTextInputLabel;
        this.errorTextInputLayout = errorTextInputLayout;
        this.passwordTextInput = passwordTextInput;
        this.passwordTextInputLabel = passwordTextInputLabel;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.textInput = textInput;
        this.textInputLabel = textInputLabel;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Returns the root typed as ScrollView, the same object bind received, so callers need no cast
     * to use it as one.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the inflater creates no layout
     * params for the root from its layout attributes.
     */
    @NonNull
    public static TextFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false in every case, so the inflater never adds the view
        // itself. A non-null parent is used only to create the root's layout params, and adding is
        // left to the step below.
        View root = inflater.inflate(2131558536, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it with no
        // check. The view is added before bind runs, so if bind then throws for a missing view,
        // the incomplete view stays attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root view of this layout and finds every child view by its generated ID. The view
     * passed in must be a ScrollView, or the final cast fails.
     */
    @NonNull
    public static TextFieldsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the error.
        int id;
        // Labeled block: a failed lookup breaks straight to the code after it, which builds the
        // error, while a complete set of views returns from inside it. The throw below is
        // therefore reached only on failure.
        missingId: {
            // id is assigned before each search, so on a break it still holds the ID that was not
            // found. Lookups stop at the first absent view. If only emptyTextInput, the
            // seventeenth, were missing, sixteen views would be found, the seventeenth would
            // break, the remaining lookups would be skipped, and the message would name
            // emptyTextInput's ID.
            id = R.id.borderedTextInput;
            // A null result is the only failure tested; nothing else about the found view is
            // checked before it is kept.
            TextInputEditText borderedTextInput = ViewBindings.findChildViewById(rootView, id);
            if (borderedTextInput == null) {
                break missingId;
            }

            id = R.id.borderedTextInputLabel;
            MaterialTextView borderedTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (borderedTextInputLabel == null) {
                break missingId;
            }

            id = R.id.borderedTextInputLayout;
            TextInputLayout borderedTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (borderedTextInputLayout == null) {
                break missingId;
            }

            // A missing constraintLayout throws away the three bordered views found before it;
            // nothing from a partial search is kept or returned.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.disabledPasswordTextInput;
            TextInputEditText disabledPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (disabledPasswordTextInput == null) {
                break missingId;
            }

            id = R.id.disabledPasswordTextInputLabel;
            MaterialTextView disabledPasswordTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (disabledPasswordTextInputLabel == null) {
                break missingId;
            }

            id = R.id.disabledPasswordTextInputLayout;
            TextInputLayout disabledPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (disabledPasswordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.disabledTextInput;
            TextInputEditText disabledTextInput = ViewBindings.findChildViewById(rootView, id);
            if (disabledTextInput == null) {
                break missingId;
            }

            id = R.id.disabledTextInputLabel;
            MaterialTextView disabledTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (disabledTextInputLabel == null) {
                break missingId;
            }

            id = R.id.disabledTextInputLayout;
            TextInputLayout disabledTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (disabledTextInputLayout == null) {
                break missingId;
            }

            id = R.id.emptyBorderedTextInput;
            TextInputEditText emptyBorderedTextInput = ViewBindings.findChildViewById(rootView, id);
            if (emptyBorderedTextInput == null) {
                break missingId;
            }

            id = R.id.emptyBorderedTextInputLabel;
            MaterialTextView emptyBorderedTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyBorderedTextInputLabel == null) {
                break missingId;
            }

            id = R.id.emptyBorderedTextInputLayout;
            TextInputLayout emptyBorderedTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyBorderedTextInputLayout == null) {
                break missingId;
            }

            id = R.id.emptyPasswordTextInput;
            TextInputEditText emptyPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (emptyPasswordTextInput == null) {
                break missingId;
            }

            id = R.id.emptyPasswordTextInputLabel;
            MaterialTextView emptyPasswordTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyPasswordTextInputLabel == null) {
                break missingId;
            }

            id = R.id.emptyPasswordTextInputLayout;
            TextInputLayout emptyPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyPasswordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.emptyTextInput;
            TextInputEditText emptyTextInput = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextInput == null) {
                break missingId;
            }

            id = R.id.emptyTextInputLabel;
            MaterialTextView emptyTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextInputLabel == null) {
                break missingId;
            }

            id = R.id.emptyTextInputLayout;
            TextInputLayout emptyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextInputLayout == null) {
                break missingId;
            }

            id = R.id.errorBorderedTextInput;
            TextInputEditText errorBorderedTextInput = ViewBindings.findChildViewById(rootView, id);
            if (errorBorderedTextInput == null) {
                break missingId;
            }

            id = R.id.errorBorderedTextInputLabel;
            MaterialTextView errorBorderedTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorBorderedTextInputLabel == null) {
                break missingId;
            }

            id = R.id.errorBorderedTextInputLayout;
            TextInputLayout errorBorderedTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorBorderedTextInputLayout == null) {
                break missingId;
            }

            id = R.id.errorPasswordTextInput;
            TextInputEditText errorPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordTextInput == null) {
                break missingId;
            }

            id = R.id.errorPasswordTextInputLabel;
            MaterialTextView errorPasswordTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordTextInputLabel == null) {
                break missingId;
            }

            id = R.id.errorPasswordTextInputLayout;
            TextInputLayout errorPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.errorTextInput;
            TextInputEditText errorTextInput = ViewBindings.findChildViewById(rootView, id);
            if (errorTextInput == null) {
                break missingId;
            }

            id = R.id.errorTextInputLabel;
            MaterialTextView errorTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorTextInputLabel == null) {
                break missingId;
            }

            id = R.id.errorTextInputLayout;
            TextInputLayout errorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorTextInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordTextInput;
            TextInputEditText passwordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInput == null) {
                break missingId;
            }

            id = R.id.passwordTextInputLabel;
            MaterialTextView passwordTextInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInputLabel == null) {
                break missingId;
            }

            id = R.id.passwordTextInputLayout;
            TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.textInput;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.textInputLabel;
            MaterialTextView textInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (textInputLabel == null) {
                break missingId;
            }

            // Last of the 34 lookups; passing it means every constructor argument below is
            // non-null.
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup. A root that is not a ScrollView is
            // still searched in full and then fails with a ClassCastException, not with the
            // missing-view message.
            return new TextFieldsBinding((ScrollView) rootView, borderedTextInput, borderedTextInputLabel,
                    borderedTextInputLayout, constraintLayout, disabledPasswordTextInput,
                    disabledPasswordTextInputLabel, disabledPasswordTextInputLayout, disabledTextInput,
                    disabledTextInputLabel, disabledTextInputLayout, emptyBorderedTextInput,
                    emptyBorderedTextInputLabel, emptyBorderedTextInputLayout, emptyPasswordTextInput,
                    emptyPasswordTextInputLabel, emptyPasswordTextInputLayout, emptyTextInput, emptyTextInputLabel,
                    emptyTextInputLayout, errorBorderedTextInput, errorBorderedTextInputLabel,
                    errorBorderedTextInputLayout, errorPasswordTextInput, errorPasswordTextInputLabel,
                    errorPasswordTextInputLayout, errorTextInput, errorTextInputLabel, errorTextInputLayout,
                    passwordTextInput, passwordTextInputLabel, passwordTextInputLayout, textInput, textInputLabel,
                    textInputLayout);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name for the
        // message. If the ID is unknown to the root view's resources, that call itself throws
        // Resources.NotFoundException, replacing the missing-view error.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message is the fixed prefix
        // followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
