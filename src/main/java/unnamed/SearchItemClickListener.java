/*
 * Handles a picked suggestion. It reads the picked row from the adapter view, then runs the same
 * close, track and navigate steps as the keyboard search, using the row's text as the query.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** A picked suggestion of the header's search field: closes the search and shows its results. */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private final BaseBrabelioActivity activity;
    private final AutoCompleteTextView searchField;

    public SearchItemClickListener(BaseBrabelioActivity activity, AutoCompleteTextView searchField) {
        this.activity = activity;
        this.searchField = searchField;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object picked = parent.getItemAtPosition(position);
        // A position with no item does nothing and leaves the search bar open.
        if (picked == null) {
            return;
        }
        activity.hideKeyboard(searchField);
        BaseBrabelioActivity.accessHideSearchBarViews(activity);
        // The label is prefixed "suggestion|", which sets picks apart from typed searches; those
        // track the bare query.
        BaseBrabelioActivity.accessTrackEvent(activity, "Search", "suggestion|" + picked);
        activity.getNavigator().openSearch(activity, picked.toString());
    }
}
