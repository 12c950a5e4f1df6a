/*
 * Editor action handler for the search field. It first decides whether the key press counts as a
 * search. It then either hands the text to the location screen, or closes the search bar, tracks
 * the query and opens the search screen. Returning true consumes the key; returning false leaves
 * it to the field's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The keyboard's search (or enter) key in the header's search field runs the search for its text. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final BaseBrabelioActivity activity;

    public SearchEditorActionListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The enter key counts only on ACTION_DOWN, so the matching key-up does not search a
        // second time.
        boolean search = actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        String query = view.getText() == null ? "" : view.getText().toString().trim();
        // A blank query such as "   " trims to empty and is left to the field, like any key that
        // is not a search.
        if (!search || query.isEmpty()) {
            return false;
        }
        // in the older location screen the key searches the address (advice first when it is short)
        if (activity instanceof com.brabelio.activities.LocationUtilityActivity) {
            com.brabelio.activities.LocationUtilityActivity host = (com.brabelio.activities.LocationUtilityActivity) activity;
            // A query of three characters, such as "abc", shows the advice dialog instead of
            // searching. From four characters on, the search runs.
            if (query.length() < 4) {
                com.brabelio.activities.LocationUtilityActivity.showIgnoreDialogFromActivity(host);
            } else {
                com.brabelio.activities.LocationUtilityActivity.triggerSearch(host);
            }
            return true;
        }
        activity.hideKeyboard(view);
        BaseBrabelioActivity.accessHideSearchBarViews(activity);
        // The tracked value is the trimmed query, the same text the search screen receives.
        BaseBrabelioActivity.accessTrackEvent(activity, "Search", query);
        activity.getNavigator().openSearch(activity, query);
        return true;
    }
}
