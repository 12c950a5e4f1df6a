/*
 * Adapts a fixed set of views that are already built to a ViewPager. Subclasses say which view
 * belongs at each position; the adapter moves that view into the pager when asked and removes it
 * when the pager lets it go. The view itself is the page's key object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager over views that a screen's layout already holds (the older search, performer and VPR
 * ticket screens): each page is put into the pager, taken from where it stands if elsewhere.
 */
public abstract class LayoutPagesAdapter extends PagerAdapter {

    /** The layout's view at that page. */
    protected abstract View page(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = page(position);
        // A view already in the container is returned as it is, so it is never added twice.
        if (page.getParent() != container) {
            // A view can have only one parent, so it is detached from any other parent first;
            // addView would throw otherwise.
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
