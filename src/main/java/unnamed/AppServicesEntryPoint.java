package unnamed;

/**
 * What AppServices hands out from the app's graph (the singleton component implements it): the
 * movie repository behind the review service and the image downloader behind the image loader,
 * the customer's session and the app's URLs.
 */
public interface AppServicesEntryPoint {
    MovieRepository appServicesMovieRepository();

    ImageDownloader appServicesImageDownloader();

    /** The signed-in customer's session (the offer details' member check). */
    CustomerController appServicesCustomerController();

    /** The app's URLs (the image base URL). */
    BrabelioUrlConfig appServicesUrlConfig();
}
