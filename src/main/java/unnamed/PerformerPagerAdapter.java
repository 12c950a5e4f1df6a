/*
 * Maps each pager position to a view already in the activity's layout, following PerformerTab's
 * order, so the pager builds no pages of its own.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.PerformerActivity;

/**
 * The older performer screen's four pages, the views of its layout in the tabs' order: the
 * filmography list, the bio, the photos list and the videos list.
 */
public final class PerformerPagerAdapter extends LayoutPagesAdapter {
    private final PerformerActivity activity;

    public PerformerPagerAdapter(PerformerActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // One page per tab, so adding a tab adds a page; it needs a case below, or it falls
        // through to the videos list.
        return PerformerTab.values().length;
    }

    @Override
    protected View page(int position) {
        // The default branch catches VIDEOS and any tab declared after it.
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
}
