/*
 * Scroller that multiplies every duration passed to startScroll by a factor, 8 by default, so page
 * changes animate slowly. slowMode sets the factor to 8 and fastMode sets it to 1. SlowViewPager
 * installs it in place of the pager's own scroller and forwards its mode calls here.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SlowViewPager$ScrollerCustomDuration extends Scroller {

    private static final int SLOW_FACTOR = 8;
	private double mScrollFactor = SLOW_FACTOR;
	final SlowViewPager owner;

    public SlowViewPager$ScrollerCustomDuration(SlowViewPager owner, Context context) {
        super(context);
		this.owner = owner;
    }

    public SlowViewPager$ScrollerCustomDuration(SlowViewPager slowViewPager,
			Context context,
			Interpolator interpolator) {
		super(context, interpolator);
		owner = slowViewPager;
	}

	public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // At factor 8, a 250 ms request becomes 2000 ms. The int cast truncates any fraction left
        // by a non-integer factor set through setScrollDurationFactor.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }

	void slowMode() {
		mScrollFactor = SLOW_FACTOR;
	}

	void fastMode() {
		mScrollFactor = 1;
	}
}
