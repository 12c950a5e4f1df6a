/*
 * Binds the movie photo layout to typed references; its FrameLayout root also serves as the image
 * container. inflate inflates the layout unattached, adds it to the parent if asked, and passes it
 * to bind, which looks up the single image child by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoviePhotoBinding implements ViewBinding {
    @NonNull

    public final FrameLayout rootView;
    @NonNull

    public final FrameLayout imageContainer;
    @NonNull

    public final AppCompatImageView moviePhoto;

    public MoviePhotoBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
        this.imageContainer = frameLayout2;
        this.moviePhoto = appCompatImageView;
    }

    @NonNull
    public static MoviePhotoBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when the image child exists.
        FrameLayout frameLayout = (FrameLayout) view;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, 2131362834);
        if (appCompatImageView != null) {
            // The root is passed twice, so rootView and imageContainer refer to the same
            // FrameLayout.
            return new MoviePhotoBinding(frameLayout, frameLayout, appCompatImageView);
        }
        // The id used for the lookup is the one turned into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(2131362834)));
    }

    @NonNull
    public static MoviePhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull

    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoviePhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Always inflated unattached, so bind treats the new view as the root. When attachToParent
        // is true, it is added to viewGroup afterwards.
        View viewInflate = layoutInflater.inflate(2131558740, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
