package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StringUtils;

/**
 * Video card that always shows its play button.
 */
public class FeaturedVideoCard extends BaseVideoCard {

	public FeaturedVideoCard(Context context, AttributeSet atr) {
		super(context, atr);
	}

	@Override
	public boolean showsPlayButton() {
		return true;
	}
	
	// track the click, then open the action url if there is one
	@Override
	public void onCardClick(View view) {
		analyticsManager.trackVideoClick(cardIndex, this);
		// The click is tracked even when there is no action URL to open.
		if(!StringUtils.isBlank(actionUrl))
	    	openUrl(actionUrl);
	}

}
