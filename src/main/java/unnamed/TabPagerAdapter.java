package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.activities.SearchListActivity;

/** The search's three pages: the movie, theater and people lists of the screen's layout, in that order. */
public final class TabPagerAdapter extends PagerAdapter {
    private final SearchListActivity activity;

    public TabPagerAdapter(SearchListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 3;
    }

    private ListView list(int position) {
        return position == 0 ? SearchListActivity.getMovieListOf(activity)
                : position == 1 ? SearchListActivity.getTheaterListOf(activity) : SearchListActivity.getPeopleListOf(activity);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ListView list = list(position);
        if (list.getParent() != container) {
            if (list.getParent() != null) {
                ((ViewGroup) list.getParent()).removeView(list);
            }
            container.addView(list);
        }
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? SearchListActivity.getMovieTabLabelOf(activity)
                : position == 1 ? SearchListActivity.getTheaterTabLabelOf(activity) : SearchListActivity.getPeopleTabLabelOf(activity);
    }
}
