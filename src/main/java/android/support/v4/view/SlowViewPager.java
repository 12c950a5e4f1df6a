/*
 * ViewPager that can slow its page animations and starts each adapter at an offset page. The
 * one-argument constructor uses reflection to replace the parent's private scroller with a
 * ScrollerCustomDuration, and slowMode and fastMode then change that scroller's duration factor.
 * setCurrentItem adds 100 times the real count when the adapter is a CycledAdapter. onTouchEvent
 * records the time of the latest touch so callers can compare it with the current time.
 */
package android.support.v4.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SlowViewPager extends ViewPager {

	private SlowViewPager$ScrollerCustomDuration mScroller = null;


	private long mLastTouch;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Uptime milliseconds, so the value is comparable with SystemClock.uptimeMillis() but not
		// with wall-clock time.
		mLastTouch = SystemClock.uptimeMillis();
		return super.onTouchEvent(ev);
	}
	
	public long getLastUserscrollTime() {
		return mLastTouch;
	}

	public SlowViewPager(Context context) {
		super(context);
		try {
			Field scroller;
			scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			Field interpolator = ViewPager.class
					.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);

			// Reusing the parent's static interpolator means only the duration changes, not the
			// easing curve.
			mScroller = new SlowViewPager$ScrollerCustomDuration(this, getContext(),
					(Interpolator) interpolator.get(null));

			scroller.set(this, mScroller);
		} catch (Exception e) {
			// reflection failed, the default scroller stays in place
		}

	}

	/**
	 * This constructor never installs the custom scroller, so mScroller stays null here and
	 * slowMode/fastMode do nothing.
	 */
	public SlowViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void slowMode() {
		if (mScroller != null) {
			mScroller.slowMode();
		}
	}

	public void fastMode() {
		if (mScroller != null) {
			mScroller.fastMode();
		}
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		// The count check keeps setCurrentItem from taking a modulo by zero when the adapter is
		// empty.
		if (adapter != null && adapter.getCount() > 0) {
			setCurrentItem(0);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		// Example: a real count of 5 with an adapter count of 10 and an item of 7 gives 500 + 7 =
		// 507. getAdapter() must be non-null and its count non-zero, or this line throws.
		super.setCurrentItem(getOffsetAmount()
				+ (item % getAdapter().getCount()));
	}

	private int getOffsetAmount() {
		if (getAdapter() instanceof SlowViewPager$CycledAdapter) {
			return ((SlowViewPager$CycledAdapter) getAdapter()).getRealCount() * 100;
		} else
			return 0;
	}

}
