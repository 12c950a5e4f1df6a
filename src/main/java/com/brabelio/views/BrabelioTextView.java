/*
 * Text view whose typeface is loaded from an asset font named by the first BrabelioTextView
 * styleable attribute. It falls back to Roboto-Regular.ttf when that attribute is empty.
 */
package com.brabelio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.BrabelioStyleable;
import unnamed.StringUtils;

/**
 * TextView that loads its typeface from assets, using the font name given in the first
 * BrabelioTextView styleable attribute.
 */
public class BrabelioTextView extends TextView {
	
	private final static String DEFAULT_FONT = "Roboto-Regular.ttf";
	
	public BrabelioTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, BrabelioStyleable.BrabelioTextView);
        // Index 0 of the styleable array; the string is read before recycle, so it stays usable
        // after the TypedArray is released.
        String fontName = a.getString(0);
        a.recycle();
        applyFont(fontName);
	}
	
	private void applyFont(String fontName) {
		if (StringUtils.isEmpty(fontName)) {
			fontName = DEFAULT_FONT;
		}
		setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
	}
}
