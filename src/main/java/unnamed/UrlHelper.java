/*
 * Formats the backend's request addresses. Each build method names an operation and passes
 * name-value pairs to ApiEndpoints.getOperationUrl. The private lat, lon and date helpers turn a
 * null location or time into a null value, and dates are written as ISO yyyy-MM-dd with the time
 * of day dropped. resolve instead joins a relative path onto the gateway address.
 */
package unnamed;

import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the FRDI service's request addresses: the backend's operations with the place (lat/lon),
 * the showtime date (yyyy-MM-dd) and the ids each call is about, on the gateway the app's URL
 * configuration points at; and resolves a configured path against that gateway.
 */
public final class UrlHelper {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;

    @Inject
    public UrlHelper() {
    }

    /** A full address stays as it is; a path is taken on the gateway. */
    public String resolve(String url) {
        // Only lowercase scheme prefixes are recognized; any other string is taken as a path.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // The slash is added only when missing, so "api/x" and "/api/x" both become the gateway
        // plus "/api/x".
        return ApiEndpoints.getGatewayUrl() + (url.startsWith("/") ? url : "/" + url);
    }

    /** Performances near a place on a day. */
    public String buildShowtimesUrl(BrabelioLocation location, LocalDateTime time) {
        return ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", lat(location), "lon", lon(location), "date", date(time));
    }

    /** A movie's performances near a place. */
    public String buildMovieUrl(Movie movie, BrabelioLocation location) {
        // This search sends a movieid and no date; a null movie passes a null id.
        return ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", lat(location), "lon", lon(location), "movieid", movie == null ? null : movie.getId());
    }

    /** Theaters near a place whose name matches the text, with their performances on a day. */
    public String buildTheaterSearchUrl(BrabelioLocation location, LocalDateTime time, String searchText) {
        return ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", lat(location), "lon", lon(location), "date", date(time), "q", searchText);
    }

    /** One theater's performances on a day. */
    public String buildTheaterDetailsUrl(Theater theater, LocalDateTime time) {
        return ApiEndpoints.getOperationUrl("performancesbytheatersearch",
                "theaterid", theater == null ? null : theater.getId(), "date", date(time));
    }

    /** The theaters of the given ids (separated by |). */
    public String buildTheatersUrl(List<Theater> theaters) {
        StringBuilder ids = new StringBuilder();
        for (Theater theater : theaters) {
            // Ids are joined with "|" and no leading separator: ids 12 and 34 give "12|34", and an
            // empty list gives an empty value.
            ids.append(ids.length() == 0 ? "" : "|").append(theater.getId());
        }
        return ApiEndpoints.getOperationUrl("theaterlookup", "theaterids", ids.toString());
    }

    public String buildMovieIdUrl(String movieId) {
        return ApiEndpoints.getOperationUrl("movielookup", "movieid", movieId);
    }

    /** Where a movie (or one of its videos) can be watched at home; flag asks for the at-home offers only. */
    public String buildMovieAvailabilityUrl(Movie movie, boolean flag, Video video) {
        // athome is always sent, as "true" or "false"; a null movie or video passes a null id.
        return ApiEndpoints.getOperationUrl("movieavailability",
                "movieid", movie == null ? null : movie.getId(),
                "videoid", video == null ? null : video.getId(),
                "athome", String.valueOf(flag));
    }

    public String buildRewardUrl(RewardCard reward) {
        // reward must not be null, since both of its ids are read directly.
        return ApiEndpoints.getOperationUrl("rewardredeem", "rewardid", reward.getId(), "partnerid", reward.getPartnerId());
    }

    private static String lat(BrabelioLocation location) {
        // A null location gives null for both coordinates, and getOperationUrl receives that null
        // as the value.
        return location == null ? null : String.valueOf(location.getLatitude());
    }

    private static String lon(BrabelioLocation location) {
        return location == null ? null : String.valueOf(location.getLongitude());
    }

    private static String date(LocalDateTime time) {
        return time == null ? null : DATE.format(time);
    }
}
