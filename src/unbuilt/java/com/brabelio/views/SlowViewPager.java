/*
 * Extends ViewPager to record the time of the latest touch and to start infinite adapters at an
 * offset position. The one-argument constructor also swaps the internal scroller for a
 * SlowScroller by reflection. pauseScroll and resumeScroll forward to that scroller when one
 * exists.
 */
package com.brabelio.views;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.InfiniteAdapter;
import unnamed.SlowScroller;

/**
 * View pager already does it's own thing, so use a wrapper for our own devious purposes.
 */
public class SlowViewPager extends ViewPager {

	public long getLastUserscrollTime() {
		return lastUserscrollTime;
	}

	private long lastUserscrollTime;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		lastUserscrollTime = SystemClock.uptimeMillis();
		return super.onTouchEvent(ev);
	}

	private SlowScroller scrollerRef;


	public SlowViewPager(Context context) {
		super(context);
		// swap in a custom scroller through reflection
		try {
			// Both fields are private to ViewPager, and sInterpolator is static, hence get(null).
			// Any reflection failure leaves scrollerRef null, making pause and resume no-ops; the
			// attribute constructor never sets it.
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);

			scrollerRef = new SlowScroller(this, getContext(), (Interpolator)interpolatorField.get(null));
			scrollerField.set(this, scrollerRef);
		} catch (Exception e) {

		}
	}

	public void pauseScroll(){
		if (scrollerRef != null) {
			scrollerRef.a();
		}
	}

	public void resumeScroll(){
		if (scrollerRef != null) {
			scrollerRef.b();
		}
	}

	public SlowViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);

		if (adapter != null && adapter.getCount() > 0) {
			setCurrentItem(0);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		// The item is reduced modulo the adapter count, then shifted: with 5 pages, item 7 becomes
		// offset + 2. setAdapter relies on this to land on the offset itself.
		super.setCurrentItem(getOffsetAmount() + item % this.getAdapter().getCount());
	}

	// Find the offset we should use when starting the infinite adapter
	private int getOffsetAmount() {
		if (getAdapter() instanceof InfiniteAdapter) {
			InfiniteAdapter adapter = (InfiniteAdapter) getAdapter();
			// For an InfiniteAdapter the offset is 100 times the value of adapter.a(); any other
			// adapter gets 0.
			return adapter.a() * 100;
		} else {
			return 0;
		}
	}
}
