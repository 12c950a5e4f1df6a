/*
 * Gives the photo gallery's views to its code as typed fields. inflate builds the tree from the
 * layout and passes the root to bind. bind finds the toolbar, the pager and three text views by
 * id, in order. It either returns them together or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_photo_gallery: the photo gallery: its toolbar, the pager of photos, the photo's caption and copyright and the position in the gallery.
 */
public final class ActivityPhotoGalleryBinding implements ViewBinding {
    /**
     * The LinearLayout root returned by getRoot; bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final TextView position;

    /**
     * Private, so every binding comes from bind with all five views present.
     */
    private ActivityPhotoGalleryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager, @NonNull TextView caption, @NonNull TextView copyright, @NonNull TextView position) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
        this.caption = caption;
        this.copyright = copyright;
        this.position = position;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind needs;
        // parent still gives it LayoutParams.
        View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each step records its id before the lookup, so a break leaves id naming the first
        // missing view. Example: if gallery_copyright is absent, the toolbar, pager and caption
        // are found, and the message names gallery_copyright.
        missingId: {
            id = R.id.gallery_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.gallery_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.gallery_caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.gallery_copyright;
            TextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }
            id = R.id.gallery_position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivityPhotoGalleryBinding((LinearLayout) rootView, toolbar, pager, caption, copyright, position);
        }
        // The message carries the id's full resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
