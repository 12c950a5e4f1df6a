/*
 * A callback that turns each SearchResult into one row of the given MatrixCursor. rowId starts at
 * 0 and rises by one per result, so ids are unique among the rows this listener adds.
 */
package unnamed;

import android.database.MatrixCursor;

import com.brabelio.search.BrabelioSearchContentProvider;

/**
 * Puts each search result the provider finds into its suggestions cursor, one row a result:
 * its number, its title, and the intent (action and data) that opens it.
 */
public class CursorResultListener implements ResultCallback<SearchResult> {
    private final BrabelioSearchContentProvider provider;
    private final MatrixCursor cursor;
    private int rowId;

    public CursorResultListener(BrabelioSearchContentProvider provider, MatrixCursor cursor) {
        this.provider = provider;
        this.cursor = cursor;
    }

    @Override
    public void onResult(SearchResult result) {
        // The values follow the cursor's column order: id, title, intent action, intent data.
        cursor.addRow(new Object[] { rowId++, result.title, result.intentAction, result.intentData });
    }
}
