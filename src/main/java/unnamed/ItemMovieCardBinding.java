/*
 * Holds the views of layout item_movie_card: the root column, the card's details layout, its
 * poster and its title. inflate builds the layout unattached, adds it to the parent only when
 * asked, and hands it to bind. bind looks up the three children by id in a fixed order and throws,
 * naming the first one it does not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout item_movie_card: a movie or show drawn as a poster card with its title.
 */
public final class ItemMovieCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardDetails;

    @NonNull
    public final AppCompatImageView posterImage;

    @NonNull
    public final MaterialTextView titleText;

    private ItemMovieCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardDetails, @NonNull AppCompatImageView posterImage, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.cardDetails = cardDetails;
        this.posterImage = posterImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, gives layout params only; with attach false, the inflater returns
        // the card's root, which bind expects.
        View root = inflater.inflate(R.layout.item_movie_card, parent, false);
        if (attachToParent) {
            // Throws when attaching is asked for with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            // The lookup order is card_details, then poster_image, then title_text. If both of the
            // last two are missing, the message names poster_image only.
            id = R.id.card_details;
            LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }
            id = R.id.poster_image;
            AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root must be a LinearLayout or
            // this cast throws.
            return new ItemMovieCardBinding((LinearLayout) rootView, cardDetails, posterImage, titleText);
        }
        // id still holds the id that failed, so getResourceName gives its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
