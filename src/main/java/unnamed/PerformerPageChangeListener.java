/*
 * Relies on the pages being in PerformerTab declaration order, the same order the pager adapter
 * uses.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.activities.PerformerActivity;

/** A page swiped to becomes the performer screen's tab; the lists' scroll positions are kept first. */
public final class PerformerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final PerformerActivity activity;

    public PerformerPageChangeListener(PerformerActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the last tab throws ArrayIndexOutOfBoundsException.
        PerformerTab tab = PerformerTab.values()[position];
        // Saving runs before the current tab changes, so the positions are taken while the old tab
        // is still current. The presenter's tab is set last, so a saved state reopens on this
        // page.
        PerformerActivity.saveScrollPositions(activity);
        PerformerActivity.setCurrentTab(activity, tab);
        PerformerActivity.refreshTab(activity, tab);
        PerformerActivity.getPresenter(activity).setTab(tab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
