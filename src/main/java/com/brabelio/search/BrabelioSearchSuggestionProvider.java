/*
 * Recent-search suggestion provider under a fixed authority that records only past query text,
 * configured once at construction.
 */
package com.brabelio.search;

import android.content.SearchRecentSuggestionsProvider;

public class BrabelioSearchSuggestionProvider extends SearchRecentSuggestionsProvider
{
    public final static String AUTHORITY = "com.brabelio.search.BrabelioSearchSuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public BrabelioSearchSuggestionProvider()
    {
        setupSuggestions(AUTHORITY, MODE);
    }
}
