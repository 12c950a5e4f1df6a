/*
 * The contract between the performer presenter and the older performer screen. The presenter
 * pushes the title, credit lines, loading state, errors and the loaded performer through it. It
 * reads back the screen's orientation, title text, search tab and host Activity through the
 * getters.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** What the performer presenter asks of the older performer screen. */
public interface PerformerView {
    /** The title bar's text (HTML), shown with the bar. */
    void showTitle(String labeltxt);

    /** The first credit line of the performer's data (hidden when empty). */
    void showFirstInfo(String s);

    /** The second credit line (hidden when empty). */
    void showSecondInfo(String s);

    /** The third credit line (hidden when empty). */
    void showThirdInfo(String s);

    /** The load failed: the message, the bio tab with the no-connection text. */
    void showLoadError(String message);

    void hideLoading();

    void showLoading();

    int getOrientation();

    String getTitleText();

    /** No such performer: says there are no results and closes. */
    void closeWithNoResults();

    SearchTab getSearchTab();

    /** The screen itself (its intent, its strings). */
    Activity getHostActivity();

    /** The loaded performer: the bio, filmography, photos and videos, on the tab given. */
    void showPerformer(String bio, ArrayList<MovieItem> movies, ArrayList<MovieImage> photos, ArrayList<Video> videos,
            Performer p, PerformerTab tab);
}
