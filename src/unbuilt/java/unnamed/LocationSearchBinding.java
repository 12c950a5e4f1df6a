/*
 * Holds typed references to the fourteen views of the location_search layout: a LinearLayout root
 * plus thirteen children. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or they can call bind on a view they inflated themselves. bind resolves each
 * child by ID in a fixed order and stops at the first one that is absent, so a constructed binding
 * has every field set. getRoot hands back the root so the caller can attach or display it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LocationSearchBinding implements RootViewProvider {

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView currentLocationIcon;

    @NonNull
    public final RelativeLayout currentLocationLayout;

    @NonNull
    public final ProgressBar currentLocationLoading;

    @NonNull
    public final MaterialTextView currentLocationText;

    @NonNull
    public final MaterialTextView currentLocationValue;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialCardView listContainer;

    @NonNull
    public final RelativeLayout manualEnterContainer;

    /**
     * The layout's root. bind casts the passed view to LinearLayout, so that view must be the top
     * view of location_search.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar searchLocationLoading;

    @NonNull
    public final View searchMethodSeparator;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Stores the resolved views without checking them; bind is the path that ensures none is null.
     */
    public LocationSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatImageView currentLocationIcon, @NonNull RelativeLayout currentLocationLayout, @NonNull ProgressBar currentLocationLoading, @NonNull MaterialTextView currentLocationText, @NonNull MaterialTextView currentLocationValue, @NonNull TextInputEditText editText, @NonNull RecyclerView list, @NonNull MaterialCardView listContainer, @NonNull RelativeLayout manualEnterContainer, @NonNull ProgressBar searchLocationLoading, @NonNull View searchMethodSeparator, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.back = back;
        this.currentLocationIcon = currentLocationIcon;
        this.currentLocationLayout = currentLocationLayout;
        this.currentLocationLoading = currentLocationLoading;
        this.currentLocationText = currentLocationText;
        this.currentLocationValue = currentLocationValue;
        this.editText = editText;
        this.list = list;
        this.listContainer = listContainer;
        this.manualEnterContainer = manualEnterContainer;
        this.searchLocationLoading = searchLocationLoading;
        this.searchMethodSeparator = searchMethodSeparator;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Looks up each required child under rootView with ViewFinder.findViewById, one nested null
     * check per view, so construction is reached only when all thirteen are found. A root that is
     * not a LinearLayout fails with ClassCastException at the final cast.
     */
    @NonNull
    public static LocationSearchBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup, so after a failed lookup it still names that
        // view. For example, if list is absent, id holds R.id.list when control falls through to
        // the throw.
        int id = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewById(rootView, R.id.back);
        if (appCompatImageView != null) {
            id = R.id.current_location_icon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findViewById(rootView, R.id.current_location_icon);
            if (appCompatImageView2 != null) {
                id = R.id.current_location_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findViewById(rootView, R.id.current_location_layout);
                if (relativeLayout != null) {
                    id = R.id.current_location_loading;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(rootView, R.id.current_location_loading);
                    if (progressBar != null) {
                        id = R.id.current_location_text;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findViewById(rootView, R.id.current_location_text);
                        if (materialTextView != null) {
                            id = R.id.current_location_value;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findViewById(rootView, R.id.current_location_value);
                            if (materialTextView2 != null) {
                                id = R.id.edit_text;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findViewById(rootView, R.id.edit_text);
                                if (textInputEditText != null) {
                                    id = R.id.list;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(rootView, R.id.list);
                                    if (recyclerView != null) {
                                        id = R.id.list_container;
                                        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findViewById(rootView, R.id.list_container);
                                        if (materialCardView != null) {
                                            id = R.id.manual_enter_container;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findViewById(rootView, R.id.manual_enter_container);
                                            if (relativeLayout2 != null) {
                                                id = R.id.search_location_loading;
                                                ProgressBar progressBar2 = (ProgressBar) ViewFinder.findViewById(rootView, R.id.search_location_loading);
                                                if (progressBar2 != null) {
                                                    id = R.id.search_method_separator;
                                                    // The separator is kept as a plain View, so no cast
                                                    // is needed here.
                                                    View separatorView = ViewFinder.findViewById(rootView, R.id.search_method_separator);
                                                    if (separatorView != null) {
                                                        id = R.id.textInputLayout;
                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findViewById(rootView, R.id.textInputLayout);
                                                        if (textInputLayout != null) {
                                                            // Reached only when every lookup succeeded; the
                                                            // argument order must match the constructor's
                                                            // parameter order.
                                                            return new LocationSearchBinding((LinearLayout) rootView, appCompatImageView, appCompatImageView2, relativeLayout, progressBar, materialTextView, materialTextView2, textInputEditText, recyclerView, materialCardView, relativeLayout2, progressBar2, separatorView, textInputLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing numeric ID into its resource name for the exception message; every
        // failed branch ends here.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself below. The inflater
        // therefore returns the layout root rather than the parent, which bind needs for its cast.
        View view = inflater.inflate(R.layout.location_search, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
