/*
 * Gives the Go Now screen typed fields for seven views: the toolbar, the location and time range
 * texts, the range slider, the compose view, the swipe-refresh container and the list. Each is
 * found once by id under a LinearLayout root. Both inflate overloads end in bind, which looks the
 * views up in that order and throws on the first one absent, so a returned binding has every field
 * set. The class holds no state beyond these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.RangeSlider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_go_now: the Go Now screen: location, time range slider and the list of showtimes starting soon.
 */
public final class ActivityGoNowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView timeRangeText;

    @NonNull
    public final RangeSlider timeSlider;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityGoNowBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView locationText, @NonNull TextView timeRangeText, @NonNull RangeSlider timeSlider, @NonNull ComposeView composeView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.locationText = locationText;
        this.timeRangeText = timeRangeText;
        this.timeSlider = timeSlider;
        this.composeView = composeView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and nothing attached, so the caller adds getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout_ attributes
        // resolve against that parent's type before the root is added.
        View root = inflater.inflate(R.layout.activity_go_now, parent, false);
        if (attachToParent) {
            // The root is attached here rather than in inflate, so it is added as the parent's
            // last child; attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoNowBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out with id still naming the view just tried, and the views
        // after it are never looked up, so only the first missing one is reported.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.time_range_text;
            TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
            if (timeRangeText == null) {
                break missingId;
            }
            id = R.id.time_slider;
            RangeSlider timeSlider = ViewBindings.findChildViewById(rootView, id);
            if (timeSlider == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The list is looked up last, so a layout missing both the slider and the list reports
            // only the slider.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityGoNowBinding((LinearLayout) rootView, toolbar, locationText, timeRangeText, timeSlider, composeView, swipeRefresh, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into its full resource name, so the message names the
        // view by package, type and entry rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
