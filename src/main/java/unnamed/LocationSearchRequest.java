/*
 * Carries a search term and the application context, and enqueue hands the term to one
 * LocationRepository kept in static fields. repository() rebuilds that instance only when it is
 * asked with a different application context object, so requests made with the same context share
 * one lookup thread.
 */
package unnamed;

import android.content.Context;

/** An address search of the older location screen: the places the platform geocoder finds for the text. */
public final class LocationSearchRequest {
    private final Context context;
    private final String term;

    LocationSearchRequest(Context context, String term) {
        // Keeps the application context, not the activity passed in, so a waiting request does not
        // hold the screen in memory.
        this.context = context.getApplicationContext();
        this.term = term;
    }

    /** Runs the search off the main thread; the places (null when the lookup failed) come back on it. */
    public void enqueue(RepositoryResultsListener<LocationSearchResult> callback) {
        repository(context).searchByTerm(term, callback);
    }

    private static LocationRepository repository;
    private static Context repositoryContext;

    /** The older location screen's geocoder lookups, one repository (and lookup thread) for the application. */
    static synchronized LocationRepository repository(Context context) {
        Context application = context.getApplicationContext();
        // Compares by identity: any other application context object replaces the shared
        // repository.
        if (repository == null || repositoryContext != application) {
            repository = new LocationRepository(application);
            repositoryContext = application;
        }
        return repository;
    }
}
