/*
 * View binding for the fragment_item_list_dialog_item layout, whose root must be a RelativeLayout;
 * the binding exposes only that root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RelativeLayoutBinding implements rfp {

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static RelativeLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a root that is not
        // a RelativeLayout throws ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RelativeLayoutBinding((RelativeLayout) view);
    }

    @NonNull
    public static RelativeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RelativeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToRoot false; a non-null viewGroup still lets the inflater
        // build layout params for it, and attaching happens below only on request.
        View view = layoutInflater.inflate(R.layout.fragment_item_list_dialog_item, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
