/*
 * Shows a homepage card from its data item: optional descriptive text is read alongside the
 * parent's fields, then the simple layout is inflated and the title, descriptive text and action
 * text are each shown only when non-empty. When a background image URL is present, the image view
 * becomes the click target and an image sized to the screen width is requested with a placeholder.
 * A click opens actionUrl after reporting it to analytics as an external or internal click.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URLDecoder;

import com.brabelio.R;

import unnamed.CardImageCallback;
import unnamed.Dimension;
import unnamed.Logger;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;

/**
 * A simple card contains an optional descriptive text field along with an optional image.
 */
public class SimpleCard extends HomepageCard implements View.OnClickListener {

	private static final String DESCRIPTIVE_TEXT_KEY = "descriptive_text";

	private static final String TAG = "SimpleCard";

	private String descriptiveText;

	public SimpleCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * super runs first; parseRequiredFeatures comes last so descriptiveText is already read when
	 * the views are filled.
	 */
	@Override
	protected void loadFromDataItem() {
		super.loadFromDataItem();

		// descriptive text data
		if (this.cardDataItem.getString(DESCRIPTIVE_TEXT_KEY) != null) {
			this.descriptiveText = this.cardDataItem.getString(DESCRIPTIVE_TEXT_KEY);
		}

		this.parseRequiredFeatures();
	}

	/**
	 * Parses in all the required features present on all cards (i.e. title, action text, etc). Adds them to this card.
	 */
	private void parseRequiredFeatures() {

		// The layout is inflated into this view on every call of this method.
		inflate(this.context, R.layout.card_simple, this);
		TextView title = (TextView) this.findViewById(R.id.card_title);
		TextView descriptive = (TextView) this.findViewById(R.id.descriptive_text);
		TextView actionText = (TextView) this.findViewById(R.id.action_text);

		ImageView imageBackground = (ImageView) this.findViewById(R.id.image_row);

		if (!StringUtils.isEmpty(this.title)) {
			title.setText(this.title);
			title.setVisibility(View.VISIBLE);
		} else {
			title.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(this.descriptiveText)) {
			descriptive.setText(this.descriptiveText);
			descriptive.setVisibility(View.VISIBLE);
		} else {
			descriptive.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(this.actionText)) {
			actionText.setText(this.actionText);
			actionText.setVisibility(View.VISIBLE);
		} else {
			actionText.setVisibility(View.GONE);
		}

		// Without an image view or a URL no click listener is attached, so onClick is never
		// triggered from the image.
		if (imageBackground != null && !StringUtils.isEmpty(this.backgroundImageUrl)) {

			imageBackground.setOnClickListener(this);

			DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
			PosterImageHelper sizeCalculator = new PosterImageHelper();
			int width = sizeCalculator.scaleDimension(metrics.widthPixels, Dimension.WIDTH);
			int height = sizeCalculator.scaleDimension(9999, Dimension.HEIGHT);

			// The normalized URL is stored back into the field, so later reads see the normalized
			// form.
			this.backgroundImageUrl = HomepageCard.normalizeImageUrl(this.backgroundImageUrl);

			// Uses the deprecated one-argument decode, which applies the platform default charset.
			// The load below uses the sized URL built from the decoded one.
			String sizedImageUrl = sizeCalculator.buildImageUrl(URLDecoder.decode(this.backgroundImageUrl), width, height);
			Drawable placeholder = ContextCompat.getDrawable(this.context, R.drawable.placeholder_card_image);

			sizeCalculator.loadImage(this.context, sizedImageUrl, placeholder, new CardImageCallback(this, imageBackground, imageBackground));
		}
	}

	@Override
	public void onClick(View v) {

		// An empty actionUrl makes a click a no-op, with no tracking and no navigation.
		if (!StringUtils.isEmpty(this.actionUrl)) {

			Logger.debug(TAG, "Onclick Detected.  Attempting to go to " + this.actionUrl);
			// Track the url that is being called
			if (this.isExternalUrl(this.actionUrl)) {
				this.analyticsManager.trackExternalClick(this.cardIndex, this);
			} else {
				this.analyticsManager.trackClick(this.cardIndex, this);
			}

			this.openUrl(this.actionUrl);
		}
	}
}
