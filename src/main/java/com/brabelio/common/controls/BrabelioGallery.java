/*
 * Gallery whose onFling does nothing and returns false, so a fling does not scroll through several
 * items at once.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class BrabelioGallery extends Gallery {

	public BrabelioGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY) {
		return false;
	}
}
