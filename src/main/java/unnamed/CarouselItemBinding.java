/*
 * A view binding for carousel_item. inflate always inflates detached and attaches by hand when
 * asked; bind then finds both required children and wraps them together with the root. bind fails
 * at once with a NullPointerException naming the first missing id, so a layout that lost a view
 * fails at binding time rather than later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout carousel_item: one card of an image carousel: the tappable container and its image.
 */
public final class CarouselItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final ImageView itemImage;

    private CarouselItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull ImageView itemImage) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the item root rather than the
        // parent, so bind gets the right view; attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break skips the return, so reaching the throw always means a lookup failed.
        missingId: {
            id = R.id.carousel_item_container;
            FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.carousel_item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; a root of any other type throws ClassCastException
            // here.
            return new CarouselItemBinding((FrameLayout) rootView, itemContainer, itemImage);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
