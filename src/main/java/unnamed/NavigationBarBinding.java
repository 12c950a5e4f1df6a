/*
 * Holds the views of the navigation bar layout, each found once by id, so callers can use every
 * tab's icon, label and click group without further lookups. inflate builds the layout and passes
 * its root to bind. bind looks up all sixteen child views in a fixed order and throws on the first
 * one that is absent, so a binding exists only when every view is present and the root is a
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of the bottom navigation bar (layout navigation_bar): for each tab its icon, its
 * label and the group that takes its clicks, and the badge of new trailers.
 */
public final class NavigationBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView homeText;

    /**
     * A ConstraintLayout Group is a helper, not a container: its visibility is applied to the
     * views it references.
     */
    @NonNull
    public final Group homeNav;

    @NonNull
    public final ImageView moviesIcon;

    @NonNull
    public final TextView moviesText;

    @NonNull
    public final Group moviesNav;

    @NonNull
    public final ImageView theatersIcon;

    @NonNull
    public final TextView theatersText;

    @NonNull
    public final Group theatersNav;

    @NonNull
    public final ImageView trailersIcon;

    @NonNull
    public final TextView trailersText;

    @NonNull
    public final Group trailersNav;

    @NonNull
    public final ImageView purchasesIcon;

    @NonNull
    public final TextView purchasesText;

    @NonNull
    public final Group purchasesNav;

    /**
     * Typed as a plain View, so any kind of view with that id fills it.
     */
    @NonNull
    public final View trailersNewBadge;

    /**
     * Private: only bind creates a binding, and only after every lookup has succeeded, so none of
     * the fields is ever null.
     */
    private NavigationBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeIcon, @NonNull TextView homeText, @NonNull Group homeNav, @NonNull ImageView moviesIcon, @NonNull TextView moviesText, @NonNull Group moviesNav, @NonNull ImageView theatersIcon, @NonNull TextView theatersText, @NonNull Group theatersNav, @NonNull ImageView trailersIcon, @NonNull TextView trailersText, @NonNull Group trailersNav, @NonNull ImageView purchasesIcon, @NonNull TextView purchasesText, @NonNull Group purchasesNav, @NonNull View trailersNewBadge) {
        this.rootView = rootView;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.homeNav = homeNav;
        this.moviesIcon = moviesIcon;
        this.moviesText = moviesText;
        this.moviesNav = moviesNav;
        this.theatersIcon = theatersIcon;
        this.theatersText = theatersText;
        this.theatersNav = theatersNav;
        this.trailersIcon = trailersIcon;
        this.trailersText = trailersText;
        this.trailersNav = trailersNav;
        this.purchasesIcon = purchasesIcon;
        this.purchasesText = purchasesText;
        this.purchasesNav = purchasesNav;
        this.trailersNewBadge = trailersNewBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The inflated layout's own root, which callers add to their hierarchy themselves when
        // inflate was not asked to attach it.
        return rootView;
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than parent, which bind's cast at the end relies on; parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.navigation_bar, parent, false);
        // Adding the view here, after the unattached inflate, places it in parent while root keeps
        // pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationBarBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so the value handed to missing always names
        // the lookup that failed.
        int id;
        id = R.id.home_icon;
        // findChildViewById searches rootView's descendants for the id; null means the inflated
        // layout has no such view.
        ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
        if (homeIcon == null) {
            // missing never returns normally because it always throws; the return only ends this
            // path.
            return missing(rootView, id);
        }
        id = R.id.home_text;
        TextView homeText = ViewBindings.findChildViewById(rootView, id);
        if (homeText == null) {
            return missing(rootView, id);
        }
        id = R.id.home_nav;
        // Groups are found by id like any other child of the root.
        Group homeNav = ViewBindings.findChildViewById(rootView, id);
        if (homeNav == null) {
            return missing(rootView, id);
        }
        id = R.id.movies_icon;
        ImageView moviesIcon = ViewBindings.findChildViewById(rootView, id);
        if (moviesIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.movies_text;
        TextView moviesText = ViewBindings.findChildViewById(rootView, id);
        if (moviesText == null) {
            return missing(rootView, id);
        }
        id = R.id.movies_nav;
        Group moviesNav = ViewBindings.findChildViewById(rootView, id);
        if (moviesNav == null) {
            return missing(rootView, id);
        }
        id = R.id.theaters_icon;
        ImageView theatersIcon = ViewBindings.findChildViewById(rootView, id);
        if (theatersIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.theaters_text;
        TextView theatersText = ViewBindings.findChildViewById(rootView, id);
        if (theatersText == null) {
            return missing(rootView, id);
        }
        id = R.id.theaters_nav;
        Group theatersNav = ViewBindings.findChildViewById(rootView, id);
        if (theatersNav == null) {
            return missing(rootView, id);
        }
        id = R.id.trailers_icon;
        ImageView trailersIcon = ViewBindings.findChildViewById(rootView, id);
        if (trailersIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.trailers_text;
        TextView trailersText = ViewBindings.findChildViewById(rootView, id);
        if (trailersText == null) {
            return missing(rootView, id);
        }
        id = R.id.trailers_nav;
        Group trailersNav = ViewBindings.findChildViewById(rootView, id);
        if (trailersNav == null) {
            return missing(rootView, id);
        }
        id = R.id.purchases_icon;
        ImageView purchasesIcon = ViewBindings.findChildViewById(rootView, id);
        if (purchasesIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.purchases_text;
        TextView purchasesText = ViewBindings.findChildViewById(rootView, id);
        if (purchasesText == null) {
            return missing(rootView, id);
        }
        id = R.id.purchases_nav;
        Group purchasesNav = ViewBindings.findChildViewById(rootView, id);
        if (purchasesNav == null) {
            return missing(rootView, id);
        }
        id = R.id.trailers_new_badge;
        // The badge is looked up without a narrower type, matching its field.
        View trailersNewBadge = ViewBindings.findChildViewById(rootView, id);
        if (trailersNewBadge == null) {
            return missing(rootView, id);
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new NavigationBarBinding((ConstraintLayout) rootView, homeIcon, homeText, homeNav, moviesIcon, moviesText, moviesNav, theatersIcon, theatersText, theatersNav, trailersIcon, trailersText, trailersNav, purchasesIcon, purchasesText, purchasesNav, trailersNewBadge);
    }

    private static NavigationBarBinding missing(View rootView, int id) {
        // getResourceName turns the id into its package:type/name form for the message; an id that
        // is not a known resource makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
