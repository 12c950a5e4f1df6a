/*
 * Supplies the content service's base URL to static callers that can't be injected, by fetching
 * the URL configuration from the Hilt graph through an entry point.
 */
package unnamed;

import dagger.hilt.EntryPoints;

/**
 * Where the app's images are served from: the image paths that the older screens hold (the offer
 * details' image) are relative to the content service's base URL of the app's URL configuration.
 */
public final class ImageUrls {

    private ImageUrls() {
    }

    /** The content service's base URL (UrlConfig.getContentBaseUrl), to which an image path is appended. */
    public static String getImageBaseUrl() {
        // Each call looks the configuration up again from the application context; the false
        // argument goes to getContentBaseUrl as is.
        return EntryPoints.get(AppServices.getInstance().getContext(), AppServicesEntryPoint.class)
                .appServicesUrlConfig().getContentBaseUrl(false);
    }
}
