/*
 * The pages are views the activity owns and keeps; the adapter only moves them in and out of the
 * pager and reads the tab titles from the activity too.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.activities.MoviesListActivity;

/**
 * The older movie screen's pager: its three pages are the lists the screen built (In Theaters,
 * Coming Soon, My Movies), each put in the pager when it is first shown.
 */
public final class MovieListPagerAdapter extends PagerAdapter {
    private final MoviesListActivity activity;

    public MovieListPagerAdapter(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    private View page(int position) {
        // Any position other than 0 and 1 maps to the My Movies page.
        switch (position) {
            case 0:
                return activity.inTheatersListContainer;
            case 1:
                return activity.comingSoonListContainer;
            default:
                return activity.myMoviesListContainer;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = page(position);
        // A view can have only one parent, and adding one that already has a parent throws, so a
        // page that is still attached is returned as it is.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches without discarding: the activity still holds the view, so the next
        // instantiateItem adds it again.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return activity.getInTheatersTitle();
            case 1:
                return activity.getComingSoonTitle();
            default:
                return activity.getMyMoviesTitle();
        }
    }
}
