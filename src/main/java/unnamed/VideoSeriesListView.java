/*
 * Separates the presenter from the screen. VideoSeriesPresenter calls these methods to show
 * progress, fill the header and rows, load posters into the given image views, and choose between
 * content and placeholder.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import java.util.List;

/** The older video series screen as its presenter drives it. */
public interface VideoSeriesListView {
    Activity getActivity();

    /** The series' title in the header. */
    void setHeaderTitle(String title);

    void setVideoSeriesList(List<VideoCollectionItem> videoSeriesList);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    /**
     * The presenter uses this text as the player's title when the series itself has a blank title.
     */
    String getTitleText();

    ImageView getPosterView();

    ImageView getSecondaryPosterView();

    /** The series' image and title show. */
    void showContent();

    /** The placeholder image and title show (the series has no image, or it failed). */
    void showPlaceholder();
}
