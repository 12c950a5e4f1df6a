package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card to display movie quotes
 */
public class MovieQuoteCard extends HomepageCard {
		
    /**
     * Set up the movie quote card
     * @param context the context of the task that is creating this card
     * @param attrs the attributes set in the Homepage card tag in the source XML
     */
	public MovieQuoteCard(Context context, AttributeSet attrs) {
        // All layout and attribute handling is left to HomepageCard.
        super(context, attrs);
    }
}
