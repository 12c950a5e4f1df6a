/*
 * Holds the views of layout item_show_row: the root row with its action button, details text,
 * poster and title. inflate builds the row unattached, adds it to the parent only when asked, and
 * passes it to bind. bind finds the four children by id in a fixed order and throws, naming the
 * first one it cannot find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout item_show_row: a movie or show drawn as a row, poster beside title, details and an action button.
 */
public final class ItemShowRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView detailsText;

    @NonNull
    public final AppCompatImageView posterImage;

    @NonNull
    public final MaterialTextView titleText;

    private ItemShowRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull MaterialTextView detailsText, @NonNull AppCompatImageView posterImage, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.detailsText = detailsText;
        this.posterImage = posterImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the row's root rather than the parent; the
        // parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.item_show_row, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowRowBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            // The lookups run action_button, details_text, poster_image, then title_text. A row
            // lacking both details_text and title_text reports details_text only.
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.details_text;
            MaterialTextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            // poster_image and title_text are the same ids the movie card binding uses, and here
            // each is searched for only within this row's root.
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
            // Reached only when all four views were found; the root must be a LinearLayout or this
            // cast throws.
            return new ItemShowRowBinding((LinearLayout) rootView, actionButton, detailsText, posterImage, titleText);
        }
        // id holds the lookup that failed, and getResourceName turns it into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
