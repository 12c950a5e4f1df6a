/*
 * Shows one offer image with FAQ and terms links below it. onCreate reads the image and link URLs
 * from intent extras and finishes when the image URL is blank. It resizes the image URL to the
 * screen width when PosterImageHelper can parse it, and loads it through searchService with a
 * landscape placeholder and an OfferImageListener. onClick sends image taps to the link URL and
 * the two text links to fixed ApiUrls addresses, all through the navigator.
 */
package com.brabelio.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.OfferImageListener;
import unnamed.ApiUrls;
import unnamed.PosterImageHelper;
import unnamed.Dimension;
import unnamed.StringUtils;
import unnamed.LinkTextUtils;

public class VisaOffersActivity extends BaseBrabelioActivity implements View.OnClickListener {

    private ImageView offerImage;
    private TextView termsLink;
    private TextView faqLink;
    private String imageUrl;
    private String linkUrl;

    public static ImageView getOfferImage(VisaOffersActivity activity) {
        return activity.offerImage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visa_offers_layout);
        // The intent must carry extras.
        imageUrl = getIntent().getExtras().getString("imageUrl");
        linkUrl = getIntent().getExtras().getString("linkUrl");
        if (StringUtils.isBlank(imageUrl)) {
            finish();
        }
        offerImage = (ImageView) findViewByIdTyped(R.id.offer_image);
        faqLink = (TextView) findViewById(R.id.faq_link);
        termsLink = (TextView) findViewById(R.id.terms_link);

        // Both links share one color and use this activity as their click listener, which routes
        // them by view id.
        LinkTextUtils.setLinkText(faqLink, "FAQ", getResources().getColor(R.color.light_teal_text), this);
        LinkTextUtils.setLinkText(termsLink, "Terms and Conditions", getResources().getColor(R.color.light_teal_text), this);

        offerImage.setOnClickListener(this);

        PosterImageHelper helper = new PosterImageHelper();
        String url = imageUrl;
        // A URL the helper cannot parse is loaded unchanged.
        if (helper.parseImageUrl(imageUrl) != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int posterWidth = helper.getNearestSize(width, Dimension.WIDTH);
            // Height is the screen width divided by 1.88 and truncated, for example 1080 px gives
            // 574, before being snapped to the nearest size the helper offers.
            int posterHeight = helper.getNearestSize((int) ((double) width / 1.88), Dimension.HEIGHT);
            url = helper.getResizedUrl(imageUrl, posterWidth, posterHeight);
        }
        Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.poster_placeholder_landscape);
        OfferImageListener imageListener = new OfferImageListener(this, offerImage);
        searchService.loadImage(this, url, placeholder, imageListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offer_image:
                // With a blank link URL, a tap on the image does nothing.
                if (!StringUtils.isBlank(linkUrl)) {
                    getNavigator().navigateToUrl(this, linkUrl);
                }
                break;
            case R.id.faq_link:
                getNavigator().navigateToUrl(this, ApiUrls.getVisaFaqUrl());
                break;
            case R.id.terms_link:
                getNavigator().navigateToUrl(this, ApiUrls.getVisaTermsUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public String getLayoutName() {
        return "VisaOffersActivity";
    }
}
