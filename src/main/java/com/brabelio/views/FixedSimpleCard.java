/*
 * Builds a homepage card from its data item: it reads an optional descriptive text and its size,
 * lets the base class load the rest, then inflates a row that shows title, tagline and action text
 * over a background image sized to the cell. A tap on the image records a click, as external or
 * internal, and opens the action URL. The image load runs once after the layout is built and again
 * on every onResume, and does nothing until backgroundView has been found in the inflated layout.
 */
package com.brabelio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.CellDimensions;
import unnamed.Dimension;
import unnamed.BackgroundImageCallback;
import unnamed.Logger;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;

@SuppressLint("ViewConstructor")
public class FixedSimpleCard extends HomepageCard implements View.OnClickListener {

	/**
	 * Cell size for this card; when null, the image is sized from the screen width instead.
	 */
	private final CellDimensions layoutInfo;
	private String descriptiveText;
	/**
	 * -1 means no size was given, so the tagline keeps the layout's own text size.
	 */
	private int descriptiveTextSize = -1;
	private ImageView backgroundView;

	// Keys in the card's data item
	private static final String descriptiveTextKey = "descriptive_text";
	private static final String descriptiveTextSizeKey = "descriptive_text_size";

	public FixedSimpleCard(Context context, AttributeSet attrs, CellDimensions layoutInfo) {
		super(context, attrs);
		this.layoutInfo = layoutInfo;
	}

	@Override
	protected void loadFromDataItem() {
		if (cardDataItem.getString(descriptiveTextKey) != null) {
			descriptiveText = cardDataItem.getString(descriptiveTextKey);
		}
		if (cardDataItem.getString(descriptiveTextSizeKey) != null) {
			String string = cardDataItem.getString(descriptiveTextSizeKey);
			try {
				descriptiveTextSize = Integer.parseInt(string);
			} catch (NumberFormatException e) {
				// A value that is not a plain integer, such as "14sp", resets the size to -1
				// rather than failing the load.
				descriptiveTextSize = -1;
			}
		}
		super.loadFromDataItem();
		// Runs after the base load because the row reads title, actionText and backgroundImageUrl,
		// which this class never sets itself.
		parseRequiredFeatures();
	}

	private void parseRequiredFeatures() {
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// Attaches the row layout to this card; the findViewById calls below depend on it.
		inflate(context, R.layout.fixed_simple_row, this);

		TextView titleView = (TextView) findViewById(R.id.title);
		TextView taglineView = (TextView) findViewById(R.id.tagline);
		TextView actionView = (TextView) findViewById(R.id.action);
		backgroundView = (ImageView) findViewById(R.id.artwork);
		View divider = findViewById(R.id.divider);

		BaseBrabelioActivity.applyTypeface(getResources().getAssets(), "RobotoCondensed-Regular.ttf", titleView);

		// the divider is shown only when there is a tagline or an action text
		boolean hasText = false;

		if (!StringUtils.isEmpty(title)) {
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(descriptiveText)) {
			taglineView.setText(descriptiveText);
			taglineView.setVisibility(View.VISIBLE);
			hasText = true;
			if (descriptiveTextSize != -1) {
				// The stored number is read as scaled pixels, so a data value of 14 gives a 14sp
				// tagline.
				taglineView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptiveTextSize);
			}
		} else {
			taglineView.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(actionText)) {
			actionView.setText(actionText);
			actionView.setVisibility(View.VISIBLE);
			hasText = true;
		} else {
			actionView.setVisibility(View.GONE);
		}
		// The title does not count here, so a card with only a title shows no divider.
		divider.setVisibility(hasText ? View.VISIBLE : View.GONE);

		parseFireDates();
	}

	@Override
	public void onClick(View view) {
		// With no action URL a tap does nothing and nothing is tracked.
		if (!StringUtils.isEmpty(actionUrl)) {
			if (isExternalUrl(actionUrl)) {
				analyticsManager.trackExternalClick(cardIndex, this);
			} else {
				analyticsManager.trackClick(cardIndex, this);
			}
			openUrl(actionUrl);
		}
	}

	@Override
	public void onResume() {
		// Reloads the background image each time the card resumes.
		parseFireDates();
	}

	@Override
	public void onPause() {
	}

	private void parseFireDates() {
		// Null until parseRequiredFeatures has run, so an onResume before the data item loads
		// returns at once.
		if (backgroundView != null) {
			if (!StringUtils.isEmpty(backgroundImageUrl)) {
				backgroundImageUrl = normalizeImageUrl(backgroundImageUrl);

				backgroundView.setOnClickListener(this);

				PosterImageHelper imageHelper = new PosterImageHelper();
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();

				int imageIntendedWidth;
				if (layoutInfo == null) {
					// fallback when no layout info is given
					int margin = (int) (2 * getResources().getDimension(R.dimen.card_margin));
					// Example: a 1080px screen with a 16px card margin gives a width of 1080 - 32
					// = 1048, and an aspectRatio of 0.5 then gives a height of 524.
					int width = getResources().getDisplayMetrics().widthPixels - margin;
					int height = (int) (aspectRatio * width);
					backgroundView.getLayoutParams().height = height;
					backgroundView.getLayoutParams().width = width;

					imageIntendedWidth = (int) (metrics.widthPixels * .75);
				} else {
					// Multiplies before dividing so integer math keeps the ratio: an 800px cell
					// gives 4000 / 8 = 500.
					imageIntendedWidth = layoutInfo.width * 5 / 8;
				}

				int minImageWidthPixels = imageHelper.scaleDimension(imageIntendedWidth, Dimension.WIDTH);
				int minImageHeightPixels = imageHelper.scaleDimension(9999, Dimension.HEIGHT);
				try {
					// If decoding fails, the error is only logged and backgroundImageUrl keeps its
					// normalized value, so the image still loads from that URL.
					backgroundImageUrl = imageHelper.buildImageUrl(URLDecoder.decode(backgroundImageUrl, "UTF-8"), minImageWidthPixels, minImageHeightPixels);
				} catch (UnsupportedEncodingException e) {
					Logger.error(e.getMessage());
				}
				Drawable placeHolderDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder);
				// The placeholder shows until the image arrives; the callback gets both this card
				// and the target view.
				imageHelper.loadImage(activity, backgroundImageUrl, placeHolderDrawable, new BackgroundImageCallback(this, backgroundView));
			}
		}
	}
}
