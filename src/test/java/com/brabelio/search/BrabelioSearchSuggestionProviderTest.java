/*
 * Checks that queries saved through the platform's recent-suggestions helper come back from the
 * app's suggestion provider, filtered by prefix. The test saves two queries and then polls the
 * provider's suggestion URI through count, using an empty prefix, until both rows are there. It
 * then queries with a prefix and expects only the matching query.
 */
package com.brabelio.search;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.SearchRecentSuggestions;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrabelioSearchSuggestionProviderTest {

    @Test
    public void savedQueriesComeBackAsSuggestionsForTheirPrefix() {
        Context context = RuntimeEnvironment.getApplication();
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context,
                BrabelioSearchSuggestionProvider.AUTHORITY, BrabelioSearchSuggestionProvider.MODE);
        suggestions.saveRecentQuery("Dune", null);
        suggestions.saveRecentQuery("Wicked", null);

        // The standard suggestion path under the provider's authority. The selection-argument
        // array carries the prefix typed so far.
        Uri uri = Uri.parse("content://" + BrabelioSearchSuggestionProvider.AUTHORITY + "/"
                + SearchManager.SUGGEST_URI_PATH_QUERY);
        // SearchRecentSuggestions saves on a thread of its own: ask until both saves are in (2 s at most).
        for (int i = 0; i < 100 && count(context, uri, "") < 2; i++) {
            SystemClock.sleep(20);
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] {"Wi"}, null)) {
            // "Wi" matches only one of the two saved queries, so exactly one row is expected and
            // "Dune" must be filtered out.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Wicked", cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
    }

    /**
     * Counts the rows the provider returns for a prefix. The poll passes an empty prefix so that
     * every saved query is counted. The count is read before try-with-resources closes the cursor.
     */
    private static int count(Context context, Uri uri, String prefix) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] {prefix}, null)) {
            return cursor.getCount();
        }
    }
}
