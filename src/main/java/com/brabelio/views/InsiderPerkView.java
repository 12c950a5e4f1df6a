/*
 * Row view for one insider perk: the perk constructor inflates homepage_card_insider_perks into
 * itself, fills the title, the HTML-rendered header and the footer, and attaches a
 * PerkClickListener only when isClickable is true.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;

import unnamed.NavigationController;
import unnamed.InsiderPerk;
import unnamed.PerkClickListener;

public class InsiderPerkView extends RelativeLayout
{
    /**
     * Leaves the view empty; only the other constructor inflates content.
     */
    public InsiderPerkView(Context context)
    {
        super(context);
    }

    public InsiderPerkView(Context context, final InsiderPerk perk, final NavigationController navigationController, boolean isClickable)
    {
        super(context);

        // Inflate the content.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.homepage_card_insider_perks, this, true);

        // Grab references to item attributes.
        TextView txtTitle = (TextView) findViewById(R.id.txtInsiderPerksTitle);
        TextView txtHeader = (TextView) findViewById(R.id.txtInsiderPerksTop);
        TextView txtFooter = (TextView) findViewById(R.id.txtInsiderPerksBottom);

        // Update the text.
        txtTitle.setText(perk.getTitle());
        // The font is loaded from assets on every construction; createFromAsset throws if the file
        // is missing.
        txtTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "RobotoCondensed-Bold.ttf"));
        // fromHtml turns the header's markup into styled text.
        txtHeader.setText(Html.fromHtml(perk.getHeaderHtml()));
        txtFooter.setText(perk.getFooter());

        // Only clickable perks get a click listener.

        if (isClickable)
        {
            this.setOnClickListener(new PerkClickListener(this, navigationController, context, perk));
        }
    }
}
