/*
 * Shows one offer, looked up by key, as a homepage card. After its data item loads, the card hides
 * itself and asks for the offer; showOffer then copies the offer's title, description, image,
 * label, icon and id into fallback fields, builds the layout and shows the card. The text is HTML:
 * an upper-case title followed by a grey subtitle, where the card's own title, descriptive text
 * and background image win over the offer's. The background URL is built from a base URL and a
 * template, and a tap on the image navigates to the offer's id. getTitle always returns null.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

import java.util.Locale;

import unnamed.ApiUrls;
import unnamed.ImageUrls;
import unnamed.Offer;
import unnamed.CellDimensions;
import unnamed.Dimension;
import unnamed.GlobalOfferCallback;
import unnamed.BackgroundImageCallback;
import unnamed.Logger;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class GlobalOfferCard extends HomepageCard implements View.OnClickListener {

	private final CellDimensions layoutInfo;
	private String descriptiveText;
	private int descriptiveTextSize = -1;
	private ImageView backgroundView;
	private TextView descriptionView;
	private View iconContainer;
	private String fallbackSubtitle;
	private String fallbackTitle;
	/**
	 * Offer id parsed with StringUtils.parseInt, with 0 passed as its default; set only by
	 * showOffer.
	 */
	private int clickTarget;
	private String subtitle;
	private String defaultImageUrl;
	private final String offerKey;
	private int iconResId;
	private String labelText;
	/**
	 * The constructor casts the context here, so it must be given an Activity.
	 */
	private final Activity activity2;

	// Keys in the card's data item
	private static final String descriptiveTextKey = "descriptive_text";
	private static final String descriptiveTextSizeKey = "descriptive_text_size";

	/**
	 * The card's offer, found: its title, description, image, label and icon stand in for what the
	 * card's data leaves out, a tap opens the offer (by its id), and the card shows.
	 */
	public static void showOffer(GlobalOfferCard card, Offer offer) {
		card.fallbackTitle = offer.getTitle();
		card.fallbackSubtitle = offer.getDescription();
		card.defaultImageUrl = offer.getLargeImageUrl();
		card.labelText = offer.getLabel();
		card.iconResId = offer.getIconResId();
		card.clickTarget = StringUtils.parseInt(offer.getId(), 0);
		// The fallback fields are filled before this call because the layout code reads them.
		card.parseRequiredFeatures();
		card.setVisibility(VISIBLE);
	}

	public GlobalOfferCard(Context context, AttributeSet attrs, CellDimensions layoutInfo, String offerKey) {
		super(context, attrs);
		this.layoutInfo = layoutInfo;
		this.offerKey = offerKey;
		this.activity2 = (Activity) context;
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
				descriptiveTextSize = -1;
			}
		}
		super.loadFromDataItem();
		// Stays hidden until showOffer runs, so a card whose offer never arrives is never shown.
		setVisibility(GONE);

		frdiOperations.getOffer(offerKey).addCallback(new GlobalOfferCallback(this));
	}

	private void parseRequiredFeatures() {
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		inflate(context, R.layout.fixed_simple_red_row, this);

		descriptionView = (TextView) findViewById(R.id.tagline);
		descriptionView = (TextView) findViewById(R.id.tagline);
		backgroundView = (ImageView) findViewById(R.id.artwork);
		iconContainer = findViewById(R.id.divider);

		boolean hasText = false;

		if (!StringUtils.isEmpty(getDescriptiveText())) {
			descriptionView.setText(Html.fromHtml(getDescriptiveText()));
			descriptionView.setVisibility(View.VISIBLE);
			hasText = true;
			if (descriptiveTextSize != -1) {
				descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptiveTextSize);
			}
			// The font is read from the activity's assets each time the layout is built.
			Typeface giftCardFont = Typeface.createFromAsset(activity.getAssets(), "RobotoCondensed-Regular.ttf");
			descriptionView.setTypeface(giftCardFont);
		} else {
			descriptionView.setVisibility(View.GONE);
		}

		TextView label = (TextView) findViewById(R.id.iconLabel);
		// The label is wrapped in <i> tags and parsed as HTML so it shows in italics.
		label.setText(Html.fromHtml(String.format("<i>%s</i>", labelText)));
		label.setIncludeFontPadding(false);
		// The icon comes from the offer's resource id, set in showOffer.
		ViewUtils.setIcon(label, getResources().getDrawable(iconResId));

		iconContainer.setVisibility(hasText ? View.VISIBLE : View.GONE);

		parseFireDates();
	}

	@Override
	public void onClick(View view) {
		// Navigates by the offer id stored in showOffer, not by any URL.
		navigationController.navigate(activity2, clickTarget);
	}

	@Override
	public void onResume() {
		parseFireDates();
	}

	@Override
	public void onPause() {
	}

	private void parseFireDates() {
		if (backgroundView != null) {
			// Uses the card's own background URL, falling back to the offer's large image.
			if (!StringUtils.isEmpty(getBackgroundImageURL())) {
				backgroundView.setOnClickListener(this);

				PosterImageHelper imageHelper = new PosterImageHelper();
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();

				int imageIntendedWidth;
				if (layoutInfo == null) {
					// fallback when no layout info is given
					int margin = (int) (2 * getResources().getDimension(R.dimen.card_margin));
					int width = getResources().getDisplayMetrics().widthPixels - margin;
					int height = (int) (aspectRatio * width);
					backgroundView.getLayoutParams().height = height;
					backgroundView.getLayoutParams().width = width;

					imageIntendedWidth = (int) (metrics.widthPixels * .75);
				} else {
					// Integer math: a 640px cell gives 3200 / 8 = 400.
					imageIntendedWidth = layoutInfo.width * 5 / 8;
				}

				String baseUrl = ImageUrls.getImageBaseUrl();
				String templateUrl = ApiUrls.getImageUrlTemplate();

				Logger.debug("FixedSC: " + imageIntendedWidth);
				int minImageWidthPixels = imageHelper.scaleDimension(imageIntendedWidth, Dimension.WIDTH);
				int minImageHeightPixels = imageHelper.scaleDimension(9999, Dimension.HEIGHT);
				// Unlike the URL-decoding path, the URL here comes from the image base URL, the
				// API template and the chosen image URL.
				String imageUrl = imageHelper.buildTemplateImageUrl(baseUrl, templateUrl, minImageWidthPixels, minImageHeightPixels, getBackgroundImageURL());
				Logger.debug("background imageUrl: " + imageUrl);
				Drawable placeHolderDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder);
				imageHelper.loadImage(context, imageUrl, placeHolderDrawable, new BackgroundImageCallback(this, backgroundView));
			}
		}

	}

	private String getDescriptiveText() {
		// Example: an empty card title with offer title "Free trial" and offer description "Two
		// weeks" gives "FREE TRIAL <font color='#cccccc'>Two weeks</font>".
		String descriptiveTitle = StringUtils.isEmpty(title) ? fallbackTitle : title;
		String descriptiveSubtitle = StringUtils.isEmpty(descriptiveText) ? fallbackSubtitle : descriptiveText;
		// Locale.US keeps the upper-casing the same on every device, whatever its language.
		String html = String.format("%s <font color='#cccccc'>%s</font>", descriptiveTitle.toUpperCase(Locale.US), descriptiveSubtitle);
		return html;
	}

	private String getBackgroundImageURL() {
		// An empty or null card URL falls back to defaultImageUrl from the offer.
		String url = StringUtils.isEmpty(backgroundImageUrl) ? defaultImageUrl : backgroundImageUrl;
		return url;
	}

	@Override
	public String getTitle() {
		// getDescriptiveText reads the title field directly, so this override does not change the
		// card's text.
		return null;
	}
}
