/*
 * Implemented by the gallery screen. The presenter uses getActivity for lifecycle checks and
 * navigation, and setPageCounter receives a one-based page, or 0 of 0 when the gallery is empty.
 */
package unnamed;

import android.app.Activity;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.BrabelioHandsetApplication;

/** The older video gallery as its presenter drives it: a pager of videos, its counter and arrows. */
public interface VideoGalleryView {
    Activity getActivity();

    void setPagerAdapter(PagerAdapter adapter);

    void setPageCounter(int page, int total);

    void setPrevVisible(boolean visible);

    void setNextVisible(boolean visible);

    BrabelioHandsetApplication getBrabelioApp();
}
