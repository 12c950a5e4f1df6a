/*
 * Inflates an offer summary layout, fills its title and subtitle with the offer's text in a
 * condensed font, picks an icon by offer type and appends the summary as a child. It then makes
 * the whole container open the offer through OfferClickListener. The navigation controller and
 * context are only stored here and exposed through static getters.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import com.brabelio.R;

import unnamed.NavigationController;
import unnamed.StringUtils;
import unnamed.Offer;
import unnamed.OfferType;
import unnamed.ViewUtils;
import unnamed.OfferClickListener;

public class OfferContainerView extends LinearLayout
{	
	private final Context context;
	private NavigationController navigationController;

	public static NavigationController getNavigationController(OfferContainerView view) {
		return view.navigationController;
	}

	public static Context getAppContext(OfferContainerView view) {
		return view.context;
	}
	
	public OfferContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
    public void setNavigationController(NavigationController cardController) {
		this.navigationController = cardController;
	}	
	
	/** The offer the page shows in this container. */
	public void setOffer(Offer offer) {
		bindOffer(offer);
	}

	/**
	 * A null offer leaves the view unchanged; each non-null call appends one more summary without
	 * removing earlier ones and replaces the click listener.
	 */
	public void bindOffer(final Offer offer) {
	
		if (offer != null) {
			// Inflated with attachToRoot false so the layout takes this container's params, then
			// added explicitly further down.
			View offerSummary = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.offer_summary_view, this, false);
			// The font file is loaded from the app assets on every bind.
			Typeface typeFaceCondensed = Typeface.createFromAsset(context.getAssets(), "RobotoCondensed-Regular.ttf");
			
			TextView offerTitle = (TextView) offerSummary.findViewById(R.id.offer_title);
			offerTitle.setTypeface(typeFaceCondensed);
			// Shows the headline in bold followed by the description, rendered from HTML.
			offerTitle.setText(Html.fromHtml(String.format("<b>%s </b> %s", offer.getHeadline(), offer.getDescription())));
			
			TextView brabelioMember_TextView = (TextView) offerSummary.findViewById(R.id.offer_subtitle_with_icon);
			// A null subtitle becomes empty, and uppercasing with Locale.US gives the same result
			// whatever the device language.
			brabelioMember_TextView.setText(Html.fromHtml(String.format("<i>%s </i>", StringUtils.nullToEmpty(offer.getSubtitle()).toUpperCase(Locale.US))));
			brabelioMember_TextView.setTypeface(typeFaceCondensed);
			brabelioMember_TextView.setIncludeFontPadding(false);
			
			// Only BrabelioMember offers get the member icon. Every other type gets the alternate
			// icon.
			int iconId = offer.getType() == OfferType.BrabelioMember ? R.drawable.offer_icon_member : R.drawable.offer_icon_offer;
			Drawable drawable = context.getResources().getDrawable(iconId);
			     
			ViewUtils.setIcon(brabelioMember_TextView, drawable);
			
			addView(offerSummary);
			setOnClickListener(new OfferClickListener(this,offer));
		}
	}
}
