package unnamed;

import android.content.Context;

/** An address search of the older location screen: the places the platform geocoder finds for the text. */
public final class LocationSearchRequest {
    private final Context context;
    private final String term;

    LocationSearchRequest(Context context, String term) {
        this.context = context.getApplicationContext();
        this.term = term;
    }

    /** Runs the search off the main thread; the places (null when the lookup failed) come back on it. */
    public void enqueue(RepositoryResultsListener<LocationSearchResult> callback) {
        new LocationRepository(context).searchByTerm(term, callback);
    }
}
