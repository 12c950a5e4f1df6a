/*
 * Binds a layout holding two text views to typed fields. inflate builds the view tree from a
 * layout resource and hands it to bind. bind looks up both required children by ID and throws with
 * the missing resource's name if either is absent. The root must be a ConstraintLayout because
 * bind casts it, and getRoot returns that same root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TicketInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView ticketPrice;
    @NonNull
    public final MaterialTextView ticketType;

    /**
     * The view found under the first ID becomes ticketPrice and the one under the second ID
     * becomes ticketType.
     */
    public TicketInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView ticketPrice, @NonNull MaterialTextView ticketType) {
        this.rootView = rootView;
        this.ticketPrice = ticketPrice;
        this.ticketType = ticketType;
    }

    @NonNull
    public static TicketInfoBinding bind(@NonNull View rootView) {
        // viewId holds the ID that is reported if binding fails, so a miss on the first lookup is
        // named correctly.
        int viewId = 2131363481;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363481);
        if (materialTextView != null) {
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363483);
            if (materialTextView2 != null) {
                return new TicketInfoBinding((ConstraintLayout) rootView, materialTextView, materialTextView2);
            }
            // This line runs only when the first view exists and the second does not, so the error
            // names the second ID instead.
            viewId = 2131363483;
        }
        // getResourceName turns the numeric ID into its resource name, so the message says which
        // child is missing.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root by itself. When attachToParent is true the root is
        // added afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(2131558777, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
