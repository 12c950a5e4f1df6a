/*
 * Holds the gift cards screen's views after one lookup pass. inflate builds activity_gift_cards
 * and hands the root to bind, which finds each view by id in a fixed order. bind stops at the
 * first missing view and throws with its resource name. A binding therefore always has every view
 * non-null, and the loading include arrives wrapped in its own ItemLoadingBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_gift_cards: the gift cards screen: the cards carousel, the offer, buy, and the links.
 */
public final class GiftCardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbarLayout;

    @NonNull
    public final TextView tagLineView;

    @NonNull
    public final RecyclerView carouselRecycler;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final View buyDivider;

    @NonNull
    public final TextView linksTitle;

    @NonNull
    public final RecyclerView linksList;

    /**
     * The included loading layout, bound through its own binding class so that its inner views are
     * reached through it.
     */
    @NonNull
    public final ItemLoadingBinding loading;

    /**
     * The constructor is private, so a binding only comes from bind after every view has been
     * found.
     */
    private GiftCardsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbarLayout, @NonNull TextView tagLineView, @NonNull RecyclerView carouselRecycler, @NonNull TextView offerText, @NonNull Button buyButton, @NonNull View buyDivider, @NonNull TextView linksTitle, @NonNull RecyclerView linksList, @NonNull ItemLoadingBinding loading) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tagLineView = tagLineView;
        this.carouselRecycler = carouselRecycler;
        this.offerText = offerText;
        this.buyButton = buyButton;
        this.buyDivider = buyDivider;
        this.linksTitle = linksTitle;
        this.linksList = linksList;
        this.loading = loading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, so a
        // container that adds getRoot must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root, which bind
        // needs. With attachToParent the root is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_gift_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each step sets id before its lookup, so when the block is left early id still holds the
        // view that failed. For example, a layout without buy_button leaves id at R.id.buy_button,
        // and the message names it.
        missingId: {
            id = R.id.toolbar_layout;
            MaterialToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.tag_line_view;
            TextView tagLineView = ViewBindings.findChildViewById(rootView, id);
            if (tagLineView == null) {
                break missingId;
            }
            id = R.id.carousel_recycler;
            RecyclerView carouselRecycler = ViewBindings.findChildViewById(rootView, id);
            if (carouselRecycler == null) {
                break missingId;
            }
            id = R.id.offer_text;
            TextView offerText = ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }
            id = R.id.buy_button;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.buy_divider;
            // The divider is bound as a plain View, so any view type with that id passes.
            View buyDivider = ViewBindings.findChildViewById(rootView, id);
            if (buyDivider == null) {
                break missingId;
            }
            id = R.id.links_title;
            TextView linksTitle = ViewBindings.findChildViewById(rootView, id);
            if (linksTitle == null) {
                break missingId;
            }
            id = R.id.links_list;
            RecyclerView linksList = ViewBindings.findChildViewById(rootView, id);
            if (linksList == null) {
                break missingId;
            }
            id = R.id.loading;
            // The include is found as a plain View and is wrapped only once every lookup has
            // passed.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The root must be the layout's LinearLayout; another root type fails this cast.
            return new GiftCardsBinding((LinearLayout) rootView, toolbarLayout, tagLineView, carouselRecycler, offerText, buyButton, buyDivider, linksTitle, linksList, ItemLoadingBinding.bind(loading));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
