/*
 * Maps a tab label back to a SearchTab and switches the search page.
 */
package unnamed;

import com.brabelio.activities.SearchListActivity;

/** A tab chosen on the switch (by its label) shows its page. */
public final class SwitchItemListener implements SwitchCallback {
    private final SearchListActivity activity;

    public SwitchItemListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(String tab) {
        // Labels are compared with the activity's own label strings: the theaters label gives
        // THEATERS, the people label PEOPLE, and any other text MOVIES. tab must not be null.
        SearchTab section = tab.equals(SearchListActivity.getTheaterTabLabelOf(activity)) ? SearchTab.THEATERS
                : tab.equals(SearchListActivity.getPeopleTabLabelOf(activity)) ? SearchTab.PEOPLE : SearchTab.MOVIES;
        if (section != SearchListActivity.getSearchTypeOf(activity)) {
            // Scroll positions are saved before the switch, while the old page is still shown;
            // picking the current section changes nothing.
            SearchListActivity.saveScrollPositionsOf(activity);
            activity.showSearchTab(section);
        }
    }
}
