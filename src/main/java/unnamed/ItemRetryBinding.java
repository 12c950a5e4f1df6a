/*
 * Holds the views of layout item_retry: the root column and its retry button. inflate builds the
 * layout unattached, adds it to the parent only if asked, and gives it to bind. bind finds the
 * button by id and throws with the id's resource name when the button is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout item_retry: the retry state of a list: a button that loads it again.
 */
public final class ItemRetryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton retryButton;

    private ItemRetryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the parent's layout params to the
        // root, while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.item_retry, parent, false);
        if (attachToParent) {
            // A null parent with attaching asked for throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRetryBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // The root has to be a LinearLayout, or this cast throws.
            return new ItemRetryBinding((LinearLayout) rootView, retryButton);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
