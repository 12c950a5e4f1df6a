/*
 * Shows one offer's details through an injected presenter. onCreate calls presenter.init with the
 * saved state and intent, then loadOffer. The presenter answers through showOffer, which fills the
 * text views and picks a label and icon by the offer's member category. onResume and
 * onSaveInstanceState forward to the presenter, the latter after the base class has written its
 * state.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.Locale;

import unnamed.ApiUrls;
import unnamed.Offer;
import unnamed.OfferDetailsPresenter;
import unnamed.OfferDetailsView;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.ViewUtils;

public class OfferDetailsActivity extends BaseBrabelioActivity implements OfferDetailsView {

    @Inject
    private OfferDetailsPresenter presenter;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.m_activity_offer_details);
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);

        presenter.init(this, icicle, getIntent());
        presenter.loadOffer();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    /**
     * Does nothing for a null offer. Member-category offers get the member label and the diamond
     * drawable, and every other category gets the general label and the other drawable.
     */
    @Override
    public void showOffer(Offer offer, boolean isUserLogged) {
        if (offer != null) {
            applyTypefaceToViews(new int[]{R.id.user_name, R.id.user_designation, R.id.offer_details_description,
                            R.id.rules_heading, R.id.important, R.id.offer_details_expiry}, "RobotoCondensed-Regular.ttf");

            hideMemberRows(isUserLogged, offer.getCategory() == Offer.MemberType.BrabelioMember);

            final TextView name = (TextView) findViewById(R.id.user_name);
            // The name is wrapped in bold HTML, with a trailing space inside the tag.
            name.setText(Html.fromHtml(String.format("<b>%s </b>", offer.getName())));

            final TextView designation = (TextView) findViewById(R.id.user_designation);
            designation.setText(offer.getDesignation());

            final TextView details = (TextView) findViewById(R.id.offer_details_description);
            details.setText(offer.getDescription());

            final TextView expiry = (TextView) findViewById(R.id.offer_details_expiry);
            expiry.setText(offer.getExpiration());

            final TextView offerType = (TextView) findViewById(R.id.offer_type);
            final String code = offer.getCategory() == Offer.MemberType.BrabelioMember
                    ? ApiUrls.getMemberOfferLabel() : ApiUrls.getOfferLabel();
            // Uppercasing with Locale.US keeps the label's letters independent of the device
            // locale.
            offerType.setText(Html.fromHtml(String.format("<i>%s </i>", code.toUpperCase(Locale.US))));
            // Removes the font's extra padding above and below the label text.
            offerType.setIncludeFontPadding(false);

            final Drawable drawable;
            if (offer.getCategory() == Offer.MemberType.BrabelioMember) {
                drawable = getResources().getDrawable(R.drawable.diamond);

            } else {
                drawable = getResources().getDrawable(R.drawable.desire);
            }
            ViewUtils.setDrawable(offerType, drawable);
        }
    }

    /**
     * The rules heading, note and rules rows are hidden only when the user is signed out and the
     * offer is for members. In every other case they keep their current visibility.
     */
    private void hideMemberRows(boolean isUserLogged, boolean isBrabelioMember) {
        if (!isUserLogged && isBrabelioMember) {
            hideViewById(R.id.rules_heading);
            hideViewById(R.id.important);
            hideViewById(R.id.offer_details_rules);
        }
    }

    @Override
    public String getLayoutName() {
        return "OfferDetailActivity";
    }

    @Override
    public String getTitleText() {
        return "Offer Details";
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
