/*
 * Binds a map card layout to typed references for its title, description, map image, pin, app icon
 * and text; the MaterialCardView root is also the mapCard field. inflate inflates the layout
 * unattached, adds it to the given parent if asked, and calls bind. bind looks up six children
 * through ViewFinder with one nested check per child, and throws a NullPointerException naming the
 * first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.comscore.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class MapCardBinding implements ViewBinding {
    @NonNull

    public final MaterialTextView description;
    @NonNull

    public final AppCompatImageView mapAppIcon;
    @NonNull

    public final MaterialCardView mapCard;
    @NonNull

    public final AppCompatImageView mapImage;
    @NonNull

    public final AppCompatImageView mapPin;
    @NonNull

    public final MaterialTextView mapText;
    @NonNull
    public final MaterialCardView rootView;
    @NonNull

    public final MaterialTextView title;

    /**
     * Parameters come in this order: root, description, mapAppIcon, mapCard, mapImage, mapPin,
     * mapText, title; bind passes the root as both the first and the fourth.
     */
    public MapCardBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView materialCardView2,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3,
            @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3) {
        this.rootView = materialCardView;
        this.description = materialTextView;
        this.mapAppIcon = appCompatImageView;
        this.mapCard = materialCardView2;
        this.mapImage = appCompatImageView2;
        this.mapPin = appCompatImageView3;
        this.mapText = materialTextView2;
        this.title = materialTextView3;
    }

    @NonNull
    public static MapCardBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null and control falls
        // out of the nested ifs, the message below names that child. For example, if the fourth
        // lookup fails, i was set to 2131362774 just before it, and that id is the one reported.
        int i = 2131362229;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view, 2131362229);
        if (materialTextView != null) {
            i = 2131362771;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362771);
            if (appCompatImageView != null) {
                // The cast runs only after the first two children are found. A root of another
                // type therefore shows up as a missing-view error if either of those lookups fails
                // first, and as a ClassCastException otherwise.
                MaterialCardView materialCardView = (MaterialCardView) view;
                i = 2131362773;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362773);
                if (appCompatImageView2 != null) {
                    i = 2131362774;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362774);
                    if (appCompatImageView3 != null) {
                        i = 2131362775;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(view, 2131362775);
                        if (materialTextView2 != null) {
                            // The last id comes from R rather than a literal, but it is recorded
                            // in i and looked up the same way.
                            i = R.id.title;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.title);
                            if (materialTextView3 != null) {
                                return new MapCardBinding(materialCardView, materialTextView, appCompatImageView, materialCardView, appCompatImageView2, appCompatImageView3, materialTextView2,
                                        materialTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflating unattached means bind gets the layout's own root; the view is added to
        // viewGroup only when z is true.
        View viewInflate = layoutInflater.inflate(2131558817, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull

    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
