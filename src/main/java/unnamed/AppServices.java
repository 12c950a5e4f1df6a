/*
 * Holds the application context in a static singleton and builds services from it on each call.
 * The alert store and review service are new objects every time. The image loader and customer
 * controller come from the Hilt graph through AppServicesEntryPoint.
 */
package unnamed;

import android.content.Context;

import dagger.hilt.EntryPoints;

/**
 * The app-wide services, reached without injection. The application hands them its context in
 * onCreate, before anything else is set up.
 */
public final class AppServices {

    private static final AppServices INSTANCE = new AppServices();

    /**
     * Null until init runs, and every service method below reads it, so init must come first.
     */
    private Context context;

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public static AppServices instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so passing an activity pins no screen.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The fan alerts the user has set (the app's preferences). */
    public FanAlertStore fanAlertStore() {
        // Each call wraps a fresh preferences manager, and nothing is cached.
        return new FanAlertStore(new SharedPrefsManager(context));
    }

    /** The review scores of movies (the assistant slices' review lookups), from the app's reviews. */
    public ReviewService getReviewService() {
        return new ReviewService(EntryPoints.get(context, AppServicesEntryPoint.class).appServicesMovieRepository());
    }

    /** The app's image downloader, which the slices also ask for a poster's bitmap at once. */
    public ImageDownloader getImageLoader() {
        return EntryPoints.get(context, AppServicesEntryPoint.class).appServicesImageDownloader();
    }

    /** The user's session: the customer controller, which tells whether a customer is signed in. */
    public CustomerController getUserSession() {
        return EntryPoints.get(context, AppServicesEntryPoint.class).appServicesCustomerController();
    }
}
