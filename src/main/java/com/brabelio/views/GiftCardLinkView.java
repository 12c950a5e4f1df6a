/*
 * Shows a tappable gift card link whose caption, tagline, icon and target URL all come from
 * ApiUrls when the view is constructed, and hides the view when the feature is off. A tap with a
 * non-empty target URL records the click when an analytics manager has been set and then opens the
 * URL. A navigation controller must be set before such a tap, since onClick uses it with no null
 * check.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;

import java.net.URLDecoder;

import unnamed.AnalyticsManager;
import unnamed.ApiUrls;
import unnamed.NavigationController;
import unnamed.Dimension;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;

public class GiftCardLinkView extends RelativeLayout implements View.OnClickListener {

	private static final String fontFileName = "RobotoCondensed-Regular.ttf";
	private final View rootView;
	private String targetUrl;
	private NavigationController navigationController;
	private AnalyticsManager analyticsManager;
	private final Context context;

	public GiftCardLinkView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		// Passing this view as the root attaches the layout and returns this view, so rootView is
		// the view itself.
		rootView = inflate(context, R.layout.view_gift_card_link, this);
		setOnClickListener(this);

		populateViews();
	}

	@Override
	public void onClick(View view) {
		if (!StringUtils.isEmpty(targetUrl)) {
			if (analyticsManager != null) {
				analyticsManager.trackGiftCardClick();
			}
			// The context given to the constructor must be an Activity, or this cast fails on tap.
			navigationController.navigateToUrl((Activity) context, targetUrl);
		}
	}

	public void setNavigationController(NavigationController navigationController) {
		this.navigationController = navigationController;
	}

	public void setAnalyticsManager(AnalyticsManager analyticsManager) {
		this.analyticsManager = analyticsManager;
	}

	private void populateViews() {
		// If the feature is not set to be active, don't bother loading fields
		if (!ApiUrls.isGiftCardEnabled()) {
			setVisibility(View.GONE);
		} else {
			// Grab all our view references beforehand
			TextView captionView = (TextView) rootView.findViewById(R.id.caption);
			TextView taglineView = (TextView) rootView.findViewById(R.id.giftcard_tagline);
			ImageView iconView = (ImageView) rootView.findViewById(R.id.icon);

			// Each child view is checked for null, so a layout that lacks one of them still loads
			// the others.
			if (captionView != null) {
				Typeface giftCardFont = Typeface.createFromAsset(getResources().getAssets(), fontFileName);
				captionView.setTypeface(giftCardFont);
			}

			String caption = ApiUrls.getGiftCardCaption();
			if (captionView != null && !StringUtils.isEmpty(caption)) {
				// Upper-cases with the device's default locale.
				captionView.setText(caption.toUpperCase());
			}

			String tagline = ApiUrls.getGiftCardTagline();
			if (taglineView != null && !StringUtils.isEmpty(tagline)) {
				taglineView.setText(tagline);
			}

			// Stored even when empty; onClick then ignores taps.
			targetUrl = ApiUrls.getGiftCardUrl();

			String iconUrl = ApiUrls.getGiftCardIconUrl();
			if (iconView != null && !StringUtils.isEmpty(iconUrl)) {
				PosterImageHelper imageHelper = new PosterImageHelper();

				// Grab the dimensions from the @dimen in XML styles
				int maxHeight = (int) context.getResources().getDimension(R.dimen.card_gift_icon_height);
				int minImageWidthPixels = imageHelper.scaleDimension((int) context.getResources().getDimension(R.dimen.card_gift_icon_width), Dimension.WIDTH);
				int minImageHeightPixels = imageHelper.scaleDimension(maxHeight, Dimension.HEIGHT);

				// The one-argument decode uses the platform's default charset.
				String decodedUrl = URLDecoder.decode(iconUrl);
				// The icon is loaded from the sized URL built from the decoded one.
				String sizedUrl = imageHelper.buildImageUrl(decodedUrl, minImageWidthPixels, minImageHeightPixels);

				// No placeholder is passed, so the icon view stays as it is until the image loads.
				imageHelper.loadImageInto(context, sizedUrl, null, iconView);
			}
		}
	}
}
