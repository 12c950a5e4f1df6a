package unnamed;

import android.app.Activity;
import android.widget.ListAdapter;

/** The older search screen as its presenter drives it: the three result lists with their headers and footers. */
public interface ScreenTrackable {
    void dismissProgress();

    void setSectionHidden(boolean hide, SearchTab section);

    /** The disclaimer footers under the lists. */
    void isBannerVisible();

    /** The movies' header. */
    void toPageLabel(String text);

    /** The theaters' header. */
    void showSignInDialog(String text);

    void setPeopleHeaderText(String text);

    /** New results: the lists start at their tops. */
    void createSearchClickListener();

    /** Removes the footers of every list. */
    void createBackClickListener();

    String getReturnScreenName();

    void setSearchType(SearchTab section);

    void showSearchTab(SearchTab section);

    /** The shown list goes back to where it was scrolled. */
    void createMenuClickListener();

    void updateSwitchItems(SearchTab section);

    void showMovieFooter(String caption);

    void setMovieAdapter(ListAdapter adapter);

    void showTheaterFooter(String caption);

    void setTheaterAdapter(ListAdapter adapter);

    void showPeopleFooter(String caption);

    void setPeopleAdapter(ListAdapter adapter);

    SearchTab getSearchTab();

    /** The page the search was started from. */
    String createHomeClickListener();

    /** The deep link that opened the search. */
    String createOverflowClickListener();

    Activity getHostActivity();
}
