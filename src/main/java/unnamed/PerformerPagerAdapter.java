package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.activities.PerformerActivity;

/**
 * The older performer screen's four pages, the views of its layout in the tabs' order: the
 * filmography list, the bio, the photos list and the videos list.
 */
public final class PerformerPagerAdapter extends PagerAdapter {
    private final PerformerActivity activity;

    public PerformerPagerAdapter(PerformerActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return PerformerTab.values().length;
    }

    private View page(int position) {
        switch (PerformerTab.values()[position]) {
            case FILMOGRAPHY:
                return PerformerActivity.getFilmographyList(activity);
            case BIO:
                return PerformerActivity.getBioScrollView(activity);
            case PHOTOS:
                return PerformerActivity.getPhotosList(activity);
            default:
                return PerformerActivity.getVideosList(activity);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = page(position);
        if (page.getParent() != container) {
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
        return view == object;
    }
}
