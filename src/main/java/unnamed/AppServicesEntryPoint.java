package unnamed;

/**
 * What AppServices hands out from the app's graph (the singleton component implements it): the
 * movie repository behind the review service and the image downloader behind the image loader.
 */
public interface AppServicesEntryPoint {
    MovieRepository appServicesMovieRepository();

    ImageDownloader appServicesImageDownloader();
}
