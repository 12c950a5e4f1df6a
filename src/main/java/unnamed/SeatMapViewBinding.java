/*
 * Holds the loading spinner and the render view of a merged layout. inflate adds the layout's
 * views to the given parent and binds them with that parent as root, so getRoot returns the
 * parent. bind looks up each required view by id and fails with a message that names the first one
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.seatmap.SeatMapRenderView;

/**
 * The views of layout seat_map_view (a merge into the seat map view): the loading spinner and the
 * view that draws the seat map.
 */
public final class SeatMapViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final SeatMapRenderView seatMapRenderView;

    private SeatMapViewBinding(@NonNull View rootView, @NonNull ProgressBar loadingView, @NonNull SeatMapRenderView seatMapRenderView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.seatMapRenderView = seatMapRenderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into [parent], which is its root. */
    @NonNull
    public static SeatMapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Java callers can still pass null despite the annotation; this check fails before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.seat_map_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SeatMapViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked for, so a break leaves the first missing view's id
        // for the message below.
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.seat_map_render_view;
            SeatMapRenderView seatMapRenderView = ViewBindings.findChildViewById(rootView, id);
            if (seatMapRenderView == null) {
                break missingId;
            }
            return new SeatMapViewBinding(rootView, loadingView, seatMapRenderView);
        }
        // Turns the id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
