/*
 * The presenter calls showLoading, then on each answer hideLoading followed by either setVideos or
 * showError.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

/** The older video home as its presenter drives it. */
public interface VideoHomeView {
    Activity getActivity();

    void showLoading();

    void hideLoading();

    void setVideos(List<VideoItem> videos);

    void showError(String message);
}
