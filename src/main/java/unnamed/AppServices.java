package unnamed;

import android.content.Context;

import dagger.hilt.EntryPoints;

/**
 * The app-wide services, reached without injection. The application hands them its context in
 * onCreate, before anything else is set up.
 */
public final class AppServices {

    private static final AppServices INSTANCE = new AppServices();

    private Context context;

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The review scores of movies (the assistant slices' review lookups), from the app's reviews. */
    public ReviewService getReviewService() {
        return new ReviewService(EntryPoints.get(context, AppServicesEntryPoint.class).appServicesMovieRepository());
    }

    /** The app's image downloader, which the slices also ask for a poster's bitmap at once. */
    public ImageDownloader getImageLoader() {
        return EntryPoints.get(context, AppServicesEntryPoint.class).appServicesImageDownloader();
    }
}
