/*
 * View binding for the studio_banner layout, whose root view is itself the banner image. inflate
 * creates the view tree, and bind wraps an existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class StudioBannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView studioBannerImage;

    /**
     * Both arguments are the same view when built through bind.
     */
    public StudioBannerBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView studioBannerImage) {
        this.rootView = rootView;
        this.studioBannerImage = studioBannerImage;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StudioBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudioBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards. parent must therefore be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.studio_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudioBannerBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming the argument instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is cast directly, so a layout whose root is not an AppCompatImageView
            // throws ClassCastException here.
            AppCompatImageView studioBannerImage = (AppCompatImageView) rootView;
            return new StudioBannerBinding((AppCompatImageView) studioBannerImage, studioBannerImage);
        }
    }
}
