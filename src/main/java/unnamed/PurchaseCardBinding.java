/*
 * Binds purchase_card_fragment's root LinearLayout and its card_container child into one object;
 * both inflate forms end in bind, which looks up the child and throws if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout purchase_card_fragment: a "what's next" page of a ticket: the container its card is added to.
 */
public final class PurchaseCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardContainer;

    private PurchaseCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
        // the layout's own view, which bind needs.
        View root = inflater.inflate(R.layout.purchase_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A labelled block: a missing view breaks out past the return to the error path below.
        missingId: {
            id = R.id.card_container;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            return new PurchaseCardBinding((LinearLayout) rootView, cardContainer);
        }
        // getResourceName gives the full package, type and name, so a missing card_container
        // yields a message ending in the app package followed by ":id/card_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
