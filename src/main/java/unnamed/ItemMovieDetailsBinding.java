/*
 * Holds the views of layout item_movie_details: the relative root, the details column and the
 * poster. inflate builds the row unattached, adds it to the parent only on request, and gives it
 * to bind. bind finds details_layout and then poster by id, and throws with the name of the first
 * one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;

/**
 * The views of layout item_movie_details: a movie row with its poster and a details column (poster, title, cast, opening date, showtimes, offer icon).
 */
public final class ItemMovieDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatImageView poster;

    private ItemMovieDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout detailsLayout, @NonNull AppCompatImageView poster) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.poster = poster;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given, so the inflater returns the row's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_movie_details, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieDetailsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }
            // Reached only when details_layout was found; if both views are missing, the message
            // names details_layout.
            id = R.id.poster;
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws.
            return new ItemMovieDetailsBinding((RelativeLayout) rootView, detailsLayout, poster);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
