/*
 * Reports every scroll position change to an optional listener and declines to take over touch
 * moves whose accumulated horizontal travel exceeds their vertical travel, so children that scroll
 * sideways keep receiving them.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.ScrollViewListener;

public class ObservableScrollView extends ScrollView {
	
	private ScrollViewListener listener = null;
	
	/**
	 * Sums of absolute movement since the last down event, so back-and-forth motion adds up: 10
	 * right then 10 left counts as 20.
	 */
	private float totalDeltaY;
	private float totalDeltaX;
	private float lastX;
	private float lastY;
	
	public ObservableScrollView(Context context) {
		super(context);
	}
	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setScrollViewListener(ScrollViewListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy){
		super.onScrollChanged(x, y, oldx, oldy);
		// Without a listener, scroll changes are handled by ScrollView alone.
		if (listener != null){
			listener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
	    switch (ev.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	        // Each new gesture resets both totals and the reference point.
	        totalDeltaX = 0.0f;
	        totalDeltaY = 0.0f;
	        lastX = ev.getX();
	        lastY = ev.getY();
	        break;
	    case MotionEvent.ACTION_MOVE:
	        final float x = ev.getX();
	        final float y = ev.getY();
	        final float dx = x - lastX;
	        final float dy = y - lastY;
	        totalDeltaX += Math.abs(dx);
	        totalDeltaY += Math.abs(dy);
	        lastX = x;
	        lastY = y;
	        // mostly horizontal gestures are left to the children
	        if (totalDeltaX > totalDeltaY) {
	            return false;
	        }
	        break;
	    }
	    // In all other cases ScrollView's own intercept decision applies.
	    return super.onInterceptTouchEvent(ev);
	}
}
