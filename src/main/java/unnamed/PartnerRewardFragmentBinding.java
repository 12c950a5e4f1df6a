/*
 * Binds the four required child views of partner_reward_fragment to typed fields. inflate creates
 * the layout and hands its root to bind. bind looks each view up by id in a fixed order and throws
 * with the resource name of the first one missing. A binding is therefore only ever built with
 * every view present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brabelio.material.customview.ProgressButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout partner_reward_fragment: a partner reward card page: the partner's logo, the card number field and the add button.
 */
public final class PartnerRewardFragmentBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout whose root is another type fails there with
     * a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextInputLayout numberLabel;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final ProgressButton addRewardButton;

    private PartnerRewardFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage, @NonNull TextInputLayout numberLabel, @NonNull TextInputEditText editText, @NonNull ProgressButton addRewardButton) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.numberLabel = numberLabel;
        this.editText = editText;
        this.addRewardButton = addRewardButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartnerRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartnerRewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent. The root is added to the parent by hand afterwards, only when attachToParent is
        // set.
        View root = inflater.inflate(R.layout.partner_reward_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnerRewardFragmentBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break leaves the labeled block and skips the return, so only a complete set of views
        // ever reaches the constructor. Views after the missing one are not looked up.
        missingId: {
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.number_label;
            TextInputLayout numberLabel = ViewBindings.findChildViewById(rootView, id);
            if (numberLabel == null) {
                break missingId;
            }
            id = R.id.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.add_reward_button;
            ProgressButton addRewardButton = ViewBindings.findChildViewById(rootView, id);
            if (addRewardButton == null) {
                break missingId;
            }
            return new PartnerRewardFragmentBinding((LinearLayout) rootView, logoImage, numberLabel, editText, addRewardButton);
        }
        // getResourceName gives the full name, in the form package:id/name, for the exception's
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
