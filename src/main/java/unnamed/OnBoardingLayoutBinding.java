/*
 * Holds typed references to the views of an onboarding layout: a constraint-layout root, two
 * buttons, an image and two text views. inflate and inflateAttach build the layout from a resource
 * and pass its root to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first view that is absent. The fields are final and set once in the constructor, so a
 * binding always refers to the view tree it was bound to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class OnBoardingLayoutBinding
        implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView message;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final MaterialTextView title;

    /**
     * Stores the views as given, with no checks; bind is the path that verifies each one is
     * present before calling this.
     */
    public OnBoardingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull AppCompatImageView image, @NonNull MaterialTextView message, @NonNull MaterialButton skipButton, @NonNull MaterialTextView title)
    {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.message = message;
        this.skipButton = skipButton;
        this.title = title;
    }

    @NonNull
    public static OnBoardingLayoutBinding bind(@NonNull View rootView)
    {
        // id is set before each lookup so the error names the first view that is missing. The
        // checks run in a fixed order: button, image, message, skip button, title.
        int id = 2131362928;
        MaterialButton button = ViewBindings.findChildViewById(rootView, 2131362928);
        if (button != null)
        {
            id = 2131362929;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, 2131362929);
            if (image != null)
            {
                id = 2131362930;
                MaterialTextView message = ViewBindings.findChildViewById(rootView, 2131362930);
                if (message != null)
                {
                    id = 2131362931;
                    MaterialButton skipButton = ViewBindings.findChildViewById(rootView, 2131362931);
                    if (skipButton != null)
                    {
                        id = 2131362932;
                        MaterialTextView title = ViewBindings.findChildViewById(rootView, 2131362932);
                        if (title != null) {
                            // The root is cast to ConstraintLayout without a check, so binding a
                            // root of any other type throws ClassCastException.
                            return new OnBoardingLayoutBinding((ConstraintLayout)rootView, button, image, message, skipButton, title);
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first missing view into its resource name for the message;
        // an id unknown to the resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, nothing is attached and the root has no container to resolve its layout
        // params against.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static OnBoardingLayoutBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflates with attach set to false, so the inflater returns the layout's own root
        // rather than the parent, which bind needs.
        View root = inflater.inflate(2131558547, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
