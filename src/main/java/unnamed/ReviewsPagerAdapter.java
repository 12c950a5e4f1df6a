/*
 * An adapter over views that already exist. The page count is the number of ids, and each page is
 * found by id in the activity, so no page is ever inflated or removed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.R;

/**
 * The pages of the reviews screen's pager: the lists that its layout holds inside the pager (the
 * fans' list, then the critics'), or the views of the given ids.
 */
public class ReviewsPagerAdapter extends PagerAdapter {
    private static final int[] PAGES = {R.id.fansReviewsList, R.id.criticsReviewsList};

    private final Activity activity;
    private final int[] pageIds;

    public ReviewsPagerAdapter(Activity activity, int[] pageIds) {
        this.activity = activity;
        // A null id array falls back to the two list ids.
        this.pageIds = pageIds == null ? PAGES : pageIds;
    }

    @Override
    public int getCount() {
        return pageIds.length;
    }

    /** The page is already in the pager (the layout put it there): it is only looked up. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // findViewById gives null if the id is not in the layout, so that page would be null.
        return activity.findViewById(pageIds[position]);
    }

    /** The pages belong to the layout and stay in the pager. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object handed back is the view itself, so checking identity is enough.
        return view == object;
    }
}
