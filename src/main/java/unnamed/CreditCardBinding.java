/*
 * Binds the inflated credit_card layout to typed fields. inflate creates the views and passes them
 * to bind, which looks up each child by id in the order they are declared and hands the views it
 * finds to the private constructor. A missing view stops the lookup and throws a
 * NullPointerException naming that id. As a result, a layout change that removes or renames an id
 * fails at bind time rather than later. Once a binding exists, every field is final and non-null.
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
 * The views of layout credit_card: the saved payment card screen: its toolbar, the card number, expiry, security code and ZIP fields with their layouts, the security code's note and the save button.
 */
public final class CreditCardBinding implements ViewBinding {
    /**
     * Kept private; callers get it through getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout formLayout;

    /**
     * Each text field comes as a pair: the TextInputLayout that shows hints and errors, followed
     * by the edit text inside it that holds the input.
     */
    @NonNull
    public final TextInputLayout cardNumberLayout;

    @NonNull
    public final TextInputEditText cardNumber;

    @NonNull
    public final TextInputLayout expiresLayout;

    @NonNull
    public final TextInputEditText expires;

    @NonNull
    public final TextInputLayout securityCodeLayout;

    @NonNull
    public final TextInputEditText securityCode;

    /**
     * A plain TextView that is not part of any TextInputLayout pair.
     */
    @NonNull
    public final TextView securityCodeInfo;

    @NonNull
    public final TextInputLayout zipCodeLayout;

    @NonNull
    public final TextInputEditText zipCode;

    /**
     * A ProgressButton, a custom view of the app, found by id like the other views.
     */
    @NonNull
    public final ProgressButton saveButton;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is ever
     * null.
     */
    private CreditCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull LinearLayout formLayout, @NonNull TextInputLayout cardNumberLayout, @NonNull TextInputEditText cardNumber, @NonNull TextInputLayout expiresLayout, @NonNull TextInputEditText expires, @NonNull TextInputLayout securityCodeLayout, @NonNull TextInputEditText securityCode, @NonNull TextView securityCodeInfo, @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCode, @NonNull ProgressButton saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumber = cardNumber;
        this.expiresLayout = expiresLayout;
        this.expires = expires;
        this.securityCodeLayout = securityCodeLayout;
        this.securityCode = securityCode;
        this.securityCodeInfo = securityCodeInfo;
        this.zipCodeLayout = zipCodeLayout;
        this.zipCode = zipCode;
        this.saveButton = saveButton;
    }

    /**
     * Returns the stored root; the return type narrows ViewBinding's View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout parameters written on the root in the XML are
     * dropped.
     */
    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent but not attached here, so the parent's layout
        // parameters apply; attaching happens below, and only when asked.
        View root = inflater.inflate(R.layout.credit_card, parent, false);
        if (attachToParent) {
            // Callers that pass true must also pass a parent.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws only after the view is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static CreditCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // The labeled block lets each failed lookup jump out to the single throw below; reaching
        // the end of the block means every view was found.
        missingId: {
            // Searches the root's descendants but not the root itself, so nested views are found
            // wherever they sit.
            id = R.id.credit_card_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.credit_card_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.credit_card_form;
            LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }
            id = R.id.card_number_layout;
            TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLayout == null) {
                break missingId;
            }
            id = R.id.card_number;
            TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }
            id = R.id.expires_layout;
            TextInputLayout expiresLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiresLayout == null) {
                break missingId;
            }
            id = R.id.expires;
            TextInputEditText expires = ViewBindings.findChildViewById(rootView, id);
            if (expires == null) {
                break missingId;
            }
            id = R.id.security_code_layout;
            TextInputLayout securityCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeLayout == null) {
                break missingId;
            }
            id = R.id.security_code;
            TextInputEditText securityCode = ViewBindings.findChildViewById(rootView, id);
            if (securityCode == null) {
                break missingId;
            }
            id = R.id.security_code_info;
            TextView securityCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeInfo == null) {
                break missingId;
            }
            id = R.id.zip_code_layout;
            TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeLayout == null) {
                break missingId;
            }
            id = R.id.zip_code;
            TextInputEditText zipCode = ViewBindings.findChildViewById(rootView, id);
            if (zipCode == null) {
                break missingId;
            }
            id = R.id.credit_card_save;
            ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CreditCardBinding((LinearLayout) rootView, toolbar, contentLayout, formLayout, cardNumberLayout, cardNumber, expiresLayout, expires, securityCodeLayout, securityCode, securityCodeInfo, zipCodeLayout, zipCode, saveButton);
        }
        // getResourceName turns the numeric id into its package:type/name text, so the message
        // names the missing view, for example the save button's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
