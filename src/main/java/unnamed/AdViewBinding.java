/*
 * Turns the list ad-slot layout into a typed field for its ad view. inflate builds the tree,
 * attaches it only on request, and passes the root to bind. bind throws, naming the id, when the
 * ad view is missing, and casts the root to FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;
import com.brabelio.material.customview.BrabelioAdView;

/**
 * The views of layout ad_view: one ad slot among a list's rows.
 */
public final class AdViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BrabelioAdView adView;

    /**
     * Private, so only bind creates a binding, after the ad view was found.
     */
    private AdViewBinding(@NonNull FrameLayout rootView, @NonNull BrabelioAdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent sets the LayoutParams type, but the root is added only on the next lines;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A missing ad view breaks out with id set, skipping the return.
        missingId: {
            id = R.id.ad_view;
            BrabelioAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new AdViewBinding((FrameLayout) rootView, adView);
        }
        // getResourceName gives a name like package:id/ad_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
