/*
 * Declares the Hilt entry point that AppServices resolves with EntryPoints.get, with one accessor
 * per object it needs outside injection.
 */
package unnamed;

/**
 * What AppServices hands out from the app's graph (the singleton component implements it): the
 * movie repository behind the review service and the image downloader behind the image loader,
 * the customer's session, the app's URLs, the debug settings and the orders kept on the device.
 */
public interface AppServicesEntryPoint {
    /**
     * AppServices wraps this repository in a new ReviewService on every getReviewService call.
     */
    MovieRepository appServicesMovieRepository();

    /**
     * Handed out unchanged by getImageLoader.
     */
    ImageDownloader appServicesImageDownloader();

    /** The signed-in customer's session (the offer details' member check). */
    CustomerController appServicesCustomerController();

    /** The app's URLs (the image base URL). */
    BrabelioUrlConfig appServicesUrlConfig();

    /** The debug settings (the admin tool's settings). */
    DebugSettings appServicesDebugSettings();

    /** The orders kept on the device (the purchase history). */
    DatabaseManager appServicesDatabaseManager();
}
