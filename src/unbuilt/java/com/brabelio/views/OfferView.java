/*
 * Shows one offer as a clickable card. The offer's first and last names, joined by a space, become
 * the title, its description becomes the info text, and its membership type picks a brand image. A
 * click listener built from the view, the action listener, the context and the offer handles taps.
 * The one-argument constructor leaves the card empty.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;

import unnamed.ActionListener;
import unnamed.MembershipType;
import unnamed.Offer;
import unnamed.OfferClickListener;
import unnamed.ViewUtils;

public class OfferView extends RelativeLayout {
	public OfferView(Context context) {
		super(context);
	}

	public OfferView(Context context, Offer offer, ActionListener actionListener) {
		super(context);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this view, which the lookups below depend
        // on.
        layoutInflater.inflate(R.layout.offer_view, this, true);

        TextView title = (TextView) findViewById(R.id.offerTitle);
        TextView info = (TextView) findViewById(R.id.offerInfo);
        ImageView image = (ImageView) findViewById(R.id.offerImage);

        title.setText(String.format("%s %s", offer.getFirstName(), offer.getLastName()));
        title.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "RobotoCondensed-Bold.ttf"));

        info.setText(offer.getDescription());

        // NonMember picks online_brand; any other membership type picks sc_brand.
        ViewUtils.setImageDrawable(image, getResources().getDrawable(offer.getMembershipType() == MembershipType.NonMember ? R.drawable.online_brand : R.drawable.sc_brand));

        OnClickListener onClickListener = new OfferClickListener(this, actionListener, context, offer);

        setOnClickListener(onClickListener);
	}
}
