/*
 * Both inflate overloads end in bind, which finds the required promo_button inside the inflated
 * root and wraps root and button together; a missing button throws instead of yielding a binding
 * with a null field.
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
 * The views of layout featured_header: the header above the featured movie: its title and the promotion button.
 */
public final class FeaturedHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton promoButton;

    private FeaturedHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton promoButton) {
        this.rootView = rootView;
        this.promoButton = promoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps parent's layout params while
        // still returning the layout's own root, which bind needs; inflating with true would
        // return parent instead.
        View root = inflater.inflate(R.layout.featured_header, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedHeaderBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // The labeled block sends a failed lookup to the shared error path below, where id still
        // names the view that was missing.
        missingId: {
            id = R.id.promo_button;
            MaterialButton promoButton = ViewBindings.findChildViewById(rootView, id);
            if (promoButton == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast fails.
            return new FeaturedHeaderBinding((LinearLayout) rootView, promoButton);
        }
        // For a missing button the message ends with the full resource name, in the form
        // package:id/promo_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
