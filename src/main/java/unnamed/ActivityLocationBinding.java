/*
 * Gives the location screen's views to its code as typed fields. inflate builds the view tree from
 * the layout and hands the root to bind. bind looks up every required child by id in a fixed
 * order. It returns a binding holding all of them, or throws on the first one it cannot find. The
 * binding keeps no other state, and its fields refer to the same views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_location: the location screen: search field, GPS button, status and results.
 */
public final class ActivityLocationBinding implements ViewBinding {
    /**
     * The inflated layout's root, which getRoot returns; bind casts the view it is given to
     * LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id root_container among the root's descendants, so it is a separate view from
     * rootView even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final Button locationButton;

    @NonNull
    public final ImageView gpsIcon;

    @NonNull
    public final LinearLayout searchingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView resultsList;

    /**
     * Private, so instances come only from bind, after every view has been found; no field of a
     * binding is ever null.
     */
    private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer, @NonNull ImageView backButton, @NonNull TextInputLayout searchInputLayout, @NonNull TextInputEditText searchEditText, @NonNull Button locationButton, @NonNull ImageView gpsIcon, @NonNull LinearLayout searchingView, @NonNull ProgressBar progressBar, @NonNull TextView statusText, @NonNull RecyclerView resultsList) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.backButton = backButton;
        this.searchInputLayout = searchInputLayout;
        this.searchEditText = searchEditText;
        this.locationButton = locationButton;
        this.gpsIcon = gpsIcon;
        this.searchingView = searchingView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.resultsList = resultsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so inflate returns the layout's own root rather than
        // parent, which is what bind needs. Passing parent still lets the parent generate
        // LayoutParams for the root. The root is then attached by hand only when asked.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup sets id before searching. A break leaves the block with id naming the view
        // not found, and the code after the block turns it into the error. Example: if back_button
        // is absent, root_container is found, id becomes R.id.back_button, and the break makes the
        // message name back_button.
        missingId: {
            id = R.id.root_container;
            // findChildViewById is generic, so a view with this id but of another class fails here
            // with ClassCastException instead of giving null.
            LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.search_input_layout;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }
            id = R.id.search_edit_text;
            TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.location_button;
            Button locationButton = ViewBindings.findChildViewById(rootView, id);
            if (locationButton == null) {
                break missingId;
            }
            id = R.id.gps_icon;
            ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
            if (gpsIcon == null) {
                break missingId;
            }
            id = R.id.searching_view;
            LinearLayout searchingView = ViewBindings.findChildViewById(rootView, id);
            if (searchingView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.results_list;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the view passed in is not a LinearLayout.
            return new ActivityLocationBinding((LinearLayout) rootView, rootContainer, backButton, searchInputLayout, searchEditText, locationButton, gpsIcon, searchingView, progressBar, statusText, resultsList);
        }
        // getResourceName gives the id's full name in the form package:type/entry, which is more
        // useful in the message than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout lacking any required view fails when it is bound, not later
        // at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
