/*
 * A view binding for a showcase layout whose root is a ScrollView holding one progress button and
 * four material buttons. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id and either builds the binding or throws an exception naming the first missing view.
 * Callers then use the public fields for direct access to the buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout fragment_button_style_showcase: the button styles side by side: a loading progress button and selected and unselected buttons.
 */
public final class FragmentButtonStyleShowcaseBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ProgressButton stateButton;

    @NonNull
    public final MaterialButton selectedButton;

    @NonNull
    public final MaterialButton selectedSecondaryButton;

    @NonNull
    public final MaterialButton unselectedButton;

    @NonNull
    public final MaterialButton unselectedSecondaryButton;

    private FragmentButtonStyleShowcaseBinding(@NonNull ScrollView rootView, @NonNull ProgressButton stateButton, @NonNull MaterialButton selectedButton, @NonNull MaterialButton selectedSecondaryButton, @NonNull MaterialButton unselectedButton, @NonNull MaterialButton unselectedSecondaryButton) {
        this.rootView = rootView;
        this.stateButton = stateButton;
        this.selectedButton = selectedButton;
        this.selectedSecondaryButton = selectedSecondaryButton;
        this.unselectedButton = unselectedButton;
        this.unselectedSecondaryButton = unselectedSecondaryButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentButtonStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentButtonStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is done
        // by hand below, so the inflater returns the layout's own root for bind rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_button_style_showcase, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentButtonStyleShowcaseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each break missingId skips past the return to the throw below. Lookups stop at the first
        // null, so later ids are never checked.
        missingId: {
            id = R.id.state_button;
            // findChildViewById searches the views below rootView, not rootView itself.
            ProgressButton stateButton = ViewBindings.findChildViewById(rootView, id);
            if (stateButton == null) {
                break missingId;
            }
            id = R.id.selected_button;
            MaterialButton selectedButton = ViewBindings.findChildViewById(rootView, id);
            if (selectedButton == null) {
                break missingId;
            }
            id = R.id.selected_secondary_button;
            MaterialButton selectedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (selectedSecondaryButton == null) {
                break missingId;
            }
            id = R.id.unselected_button;
            MaterialButton unselectedButton = ViewBindings.findChildViewById(rootView, id);
            if (unselectedButton == null) {
                break missingId;
            }
            id = R.id.unselected_secondary_button;
            MaterialButton unselectedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (unselectedSecondaryButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new FragmentButtonStyleShowcaseBinding((ScrollView) rootView, stateButton, selectedButton, selectedSecondaryButton, unselectedButton, unselectedSecondaryButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
