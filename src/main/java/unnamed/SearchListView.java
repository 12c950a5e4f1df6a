/*
 * Contract the presenter drives. The presenter hands in one adapter per tab, sets each header's
 * text, toggles sections and footers, resets the scroll, and reads back the intent data and host
 * activity it needs to search. After a search, show calls removeFooters before setting the
 * adapters and addFooters after them, then scrollListsToTop, then dismissProgress last.
 */
package unnamed;

import android.app.Activity;
import android.widget.ListAdapter;

/** The older search screen as its presenter drives it: the three result lists with their headers and footers. */
public interface SearchListView {
    /**
     * The presenter calls this last, once every list and header is set.
     */
    void dismissProgress();

    /**
     * After each search, show passes false for all three tabs.
     */
    void setSectionHidden(boolean hide, SearchTab section);

    /** The disclaimer footers under the lists. */
    void addFooters();

    /** The movies' header. */
    void setMovieHeaderText(String text);

    /** The theaters' header. */
    void setTheaterHeaderText(String text);

    void setPeopleHeaderText(String text);

    /** New results: the lists start at their tops. */
    void scrollListsToTop();

    /** Removes the footers of every list. */
    void removeFooters();

    String getReturnScreenName();

    void setSearchType(SearchTab section);

    void showSearchTab(SearchTab section);

    /** The shown list goes back to where it was scrolled. */
    void restoreListScrollPosition();

    void updateSwitchItems(SearchTab section);

    void showMovieFooter(String caption);

    void setMovieAdapter(ListAdapter adapter);

    void showTheaterFooter(String caption);

    void setTheaterAdapter(ListAdapter adapter);

    void showPeopleFooter(String caption);

    void setPeopleAdapter(ListAdapter adapter);

    /**
     * The tab currently shown; handleIntent searches under it after possibly changing it.
     */
    SearchTab getSearchTab();

    /** The page the search was started from. */
    String getSearchOriginPage();

    /** The deep link that opened the search. */
    String getDeepLinkUrl();

    /**
     * The presenter reads the intent and string resources from it and builds the adapters on it.
     */
    Activity getHostActivity();
}
