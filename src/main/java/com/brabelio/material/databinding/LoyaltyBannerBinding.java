/*
 * Holds direct references to the eight views of the loyalty banner layout, so callers reach them
 * without repeated id lookups. A binding comes either from inflate or from bind. Inflate inflates
 * the layout detached, optionally adds its root to the parent, and then calls bind. Bind can also
 * be called on a root that was inflated elsewhere. It looks each view up by id in a fixed order
 * and throws at the first one missing, naming that id. Only when every view is found does it build
 * the binding. The root is cast to FrameLayout, so the layout's top view must be one.
 */
package com.brabelio.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout loyalty_banner: the loyalty banner: its container, the tappable image, the spotlight texts, the expandable content and its toggle.
 */
public final class LoyaltyBannerBinding implements ViewBinding {
    /**
     * The layout's top view; it is private and reached only through getRoot, as the ViewBinding
     * interface expects.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final AppCompatImageView bannerClickArea;

    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final MaterialTextView spotlightTitle;

    @NonNull
    public final MaterialTextView spotlightSubtitle;

    @NonNull
    public final LinearLayout expandedContent;

    @NonNull
    public final TextSwitcher textSwitcher;

    @NonNull
    public final AppCompatImageView toggleButton;

    /**
     * Private, so every instance comes from bind, which has already found each of these views.
     */
    private LoyaltyBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView bannerClickArea, @NonNull AppCompatImageView bannerImage, @NonNull MaterialTextView spotlightTitle, @NonNull MaterialTextView spotlightSubtitle, @NonNull LinearLayout expandedContent, @NonNull TextSwitcher textSwitcher, @NonNull AppCompatImageView toggleButton) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerClickArea = bannerClickArea;
        this.bannerImage = bannerImage;
        this.spotlightTitle = spotlightTitle;
        this.spotlightSubtitle = spotlightSubtitle;
        this.expandedContent = expandedContent;
        this.textSwitcher = textSwitcher;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to resolve the root's XML layout params
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false always hands bind the layout's own root; attaching
        // here would make the inflater return the parent instead. Passing the parent still lets
        // its layout params apply.
        View root = inflater.inflate(R.layout.loyalty_banner, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; the root is already in the parent by the
            // time bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyBannerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Every failed lookup breaks out of this block to the throw below; leaving the block any
        // other way is impossible, because its last statement returns.
        missingId: {
            id = R.id.banner_container;
            // The lookups search below rootView in this order, and the order decides which id is
            // reported: with both banner_image and toggle_button absent, the message names
            // banner_image.
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.banner_click_area;
            AppCompatImageView bannerClickArea = ViewBindings.findChildViewById(rootView, id);
            if (bannerClickArea == null) {
                break missingId;
            }
            id = R.id.banner_image;
            AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.spotlight_title;
            MaterialTextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
            if (spotlightTitle == null) {
                break missingId;
            }
            id = R.id.spotlight_subtitle;
            MaterialTextView spotlightSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (spotlightSubtitle == null) {
                break missingId;
            }
            id = R.id.expanded_content;
            LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
            if (expandedContent == null) {
                break missingId;
            }
            id = R.id.text_switcher;
            TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }
            id = R.id.toggle_button;
            AppCompatImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new LoyaltyBannerBinding((FrameLayout) rootView, bannerContainer, bannerClickArea, bannerImage, spotlightTitle, spotlightSubtitle, expandedContent, textSwitcher, toggleButton);
        }
        // id still holds the lookup that failed, and getResourceName turns it into the
        // package:type/name form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
