/*
 * A presenter drives the older movie screen only through these calls, and asMoviesListActivity
 * hands back the concrete activity where a caller needs more than this interface. Each tab offers
 * the same set of operations: set its adapter, show its loading, empty, retry or error state, and
 * add or remove its footers. refreshAllFooters, reloadData and startRefresh act on the screen as a
 * whole rather than on one tab. The ad calls request banners per tab and mid-scroll ads per list,
 * and one shared flag records whether a mid-scroll ad is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.activities.MoviesListActivity;

/**
 * The older movie screen as its presenter sees it: three lists (In Theaters, Coming Soon, My
 * Movies), each with its adapter, its footers (loading, empty, retry, error) and its ad slots,
 * the tab switch and the screen's title.
 */
public interface MoviesListView extends ActivityHost {
    /**
     * Gives the screen as its concrete activity, for callers that need members this interface does
     * not declare.
     */
    MoviesListActivity asMoviesListActivity();

    BrabelioHandsetApplication getBrabelioApplication();

    // The tabs
    String getInTheatersTitle();

    String getComingSoonTitle();

    String getMyMoviesTitle();

    /**
     * Selects a tab named by a string; the three calls below each select one fixed tab.
     */
    void selectTab(String tab);

    void selectInTheatersTab();

    void selectComingSoonTab();

    void selectMyMoviesTab();

    // The screen
    String getPageSubtitle();

    String getCurrentFilterName();

    void updateTitle();

    void updateScreenTitle(String title);

    void reloadData();

    void startRefresh();

    void onSettingsChanged(FavoritesData settings);

    void showSignInDialog(String title);

    void onSortChanged(SortOrder oldSort, SortOrder newSort);

    void onPromotionClicked(Amenity amenity);

    void dismissPopup();

    void clearActionImageSelection();

    void scheduleDelayedAction();

    void showSortButton();

    void refreshAllFooters();

    // In Theaters
    View getInTheatersView();

    void showInTheatersLoading();

    void setInTheatersAdapter(ListAdapter adapter);

    boolean hasInTheatersContent();

    void onInTheatersDataUpdated();

    void showInTheatersEmpty(String empty);

    /**
     * Two overloads report a failed load: this one takes a movie-list task's results with an int
     * exception code, the other takes any BaseModel. Both carry a general message and a connection
     * error message.
     */
    void onErrorResult(MovieListTaskResults loadResult, int exception, String errorMessage, String conErrorMessage);

    void onErrorResult(BaseModel loadResult, String errorMessage, String conErrorMessage);

    void removeInTheatersFooters();

    void addInTheatersFooter();

    void reloadInTheatersFooter();

    FooterController getInTheatersFooterHelper();

    String getInTheatersFilterText();

    // Coming Soon
    View getComingSoonView();

    void showComingSoonProgress();

    void hideComingSoonControls();

    void setComingSoonAdapter(ListAdapter adapter);

    boolean hasComingSoonContent();

    void setComingSoonMessage(String message);

    void showComingSoonEmpty(String empty);

    void showComingSoonRetry(String errorMessage);

    void showComingSoonErrorState();

    void addComingSoonEmptyFooterView();

    void addComingSoonFooterView();

    void removeComingSoonFooters();

    FooterController getComingSoonFooterHelper();

    String getComingSoonFilterText();

    // My Movies
    void setMyMoviesAdapter(ListAdapter adapter);

    void showMyMoviesLoadingFooter();

    void showMyMoviesEmptyFooter();

    void showMyMoviesRetryFooter();

    void showMyMoviesErrorState();

    void onMyMoviesVisibilityChanged(ListSection state, boolean visible);

    void setMyMoviesMessage(String message);

    void enableNoResultsButton();

    void saveMyMoviesScrollPosition();

    void restoreMyMoviesScrollPosition();

    void addMyMoviesFooterView();

    void removeMyMoviesFooters();

    // The ads
    void onAdRefreshRequested();

    void requestBannerAdInTheaters();

    void requestBannerAdComingSoon();

    void requestComingSoonMostPopularMidScrollAd();

    void requestComingSoonReleaseDateMidScrollAd();

    void requestInTheatersMidScrollAd();

    /**
     * isMidScrollAdShown reads and setMidScrollAdShown writes the one flag the screen keeps about
     * its mid-scroll ads.
     */
    boolean isMidScrollAdShown();

    void setMidScrollAdShown(boolean adShown);
}
