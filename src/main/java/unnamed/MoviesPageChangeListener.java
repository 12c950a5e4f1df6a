/*
 * Forwards each page selection from the movie screen's ViewPager to the MoviesListPresenter that
 * RoboGuice holds for the activity. Scrolling and scroll-state events are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The movie screen's pager moved to another page: the tab switch follows it. */
public final class MoviesPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MoviesListActivity activity;

    public MoviesPageChangeListener(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The presenter is looked up on every selection rather than kept in a field, so each call
        // reaches whatever instance the activity's injector gives at that moment.
        RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
