/*
 * Exercises the search suggestion provider in two ways. The first goes through the content
 * resolver, with the provider registered under its authority and querying a local HTTP backend.
 * The second calls search directly, with the cache filled in advance so no network is needed.
 * startBackend starts the server on a free port and passes that port to the app through a system
 * property before each test. stopBackend undoes both and also clears the theater fallback, so it
 * cannot leak into later tests.
 */
package com.brabelio.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BuildConfigSource;
import unnamed.CacheManager;
import unnamed.CacheType;
import unnamed.Performer;

/** The system search suggestions: the instant search's rows for the typed text, from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrabelioSearchContentProviderTest {
    private static final String AUTHORITY = "com.brabelio.search.BrabelioSearchContentProvider";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server pick a free port; its answers come from the JSON file it is
        // given.
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        // Set before any query, so the provider's requests go to this server's port.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, Integer.toString(backend.port()));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
        BrabelioSearchContentProvider.setTheaterFallbackSource(null);
    }

    @Test
    public void queryAnswersTheBackendsMoviesAndTheatersAsSuggestionRowsAndNothingUnderThreeLetters() {
        Robolectric.setupContentProvider(BrabelioSearchContentProvider.class, AUTHORITY);
        // The typed text is appended as the last path segment, after the suggestion query path.
        Uri base = Uri.parse("content://" + AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);

        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.withAppendedPath(base, "Harbor"), null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Every row's intent action is VIEW. Each row is recorded as its first text column
                // plus its intent data.
                assertEquals(Intent.ACTION_VIEW, cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)));
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) + " -> "
                        + cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
            }
        }
        // The two movie rows come before the theater row, and each points at a deep link that
        // carries the movie or theater id.
        assertEquals(Arrays.asList(
                "The Long Harbor -> movieapp://deeplink.movies.example?op=moviedetail&mid=1001",
                "Night Shift at the Harbor -> movieapp://deeplink.movies.example?op=moviedetail&mid=1003",
                "Harborview Cinema 8 -> movieapp://deeplink.movies.example?op=theaterdetail&tid=501"), rows);

        // Two letters are below the three-letter minimum, and the provider answers null instead of
        // an empty cursor.
        assertNull(RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.withAppendedPath(base, "ha"), null, null, null, null));
    }

    @Test
    public void theMostRelevantKindComesFirstAndTheatersStopAtThreeLocalOnesFirst() {
        Theater local = theater("L1", "Harbor Lights 4");
        Theater elsewhere = theater("L2", "Downtown 6");
        // The fallback lists two theaters, and only the one whose name contains the search text
        // shows up below, ahead of the cached theaters.
        BrabelioSearchContentProvider.setTheaterFallbackSource(() -> Arrays.asList(local, elsewhere));
        CacheManager cache = new CacheManager();
        // The provider reads this cache, so seeding it decides what search finds.
        BrabelioSearchContentProvider provider = new BrabelioSearchContentProvider(cache, null);

        // Theaters most relevant: the local theater comes first, then cached theaters until three
        // theaters in all (so T4 drops out), then the movie, then the performer.
        assertEquals(Arrays.asList("Harbor Lights 4", "T2", "T3", "M1", "P1"), titles(provider, cache, "theaters"));
        // People most relevant: the performer first, then the movie, then the theaters.
        assertEquals(Arrays.asList("P1", "M1", "Harbor Lights 4", "T2", "T3"), titles(provider, cache, "people"));
        // An empty most-relevant value puts the movie first and the theaters last.
        assertEquals(Arrays.asList("M1", "P1", "Harbor Lights 4", "T2", "T3"), titles(provider, cache, ""));
    }

    // The suggestions for "harbor" when the instant search's answer (cached) names the kind most relevant
    private static List<String> titles(BrabelioSearchContentProvider provider, CacheManager cache, String mostRelevant) {
        Movie movie = new Movie();
        movie.setId("M1");
        movie.setTitle("M1");
        Performer performer = new Performer("P1", "P1", null);
        Hashtable<String, Object> answer = new Hashtable<>();
        answer.put("mvs", Collections.singletonList(movie));
        answer.put("prfs", Collections.singletonList(performer));
        // Three cached theaters plus the local one make four, one more than the cap allows.
        answer.put("thtrs", Arrays.asList(theater("T2", "T2"), theater("T3", "T3"), theater("T4", "T4")));
        answer.put("mstrlvnt", mostRelevant);
        // Each call writes to the same key for the same text, so every call sees only its own
        // answer.
        cache.put(cache.getCacheKey("harbor"), answer, CacheType.InstantSearch);

        List<String> titles = new ArrayList<>();
        // The list is returned right after search, so these tests depend on search delivering its
        // results before it returns.
        provider.search("harbor", result -> titles.add(result.title));
        return titles;
    }

    private static Theater theater(String id, String name) {
        Theater theater = new Theater();
        theater.setId(id);
        theater.setName(name);
        return theater;
    }
}
