/*
 * Builds the backend addresses of the older screens and keeps each screen's chosen showtime date.
 * Every address starts from getGatewayUrl, which reads the build's configured gateway on each call
 * and falls back to DEFAULT_GATEWAY. getOperationUrl adds the /frdi path with the partner id and
 * operation, and the search, reviews and default getters build on it or on the gateway alone. The
 * date map is shared static state, so its reads and writes go through the class-synchronized get
 * and set methods.
 */
package unnamed;

import android.net.Uri;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend addresses of the older screens: the FRDI gateway of the app's API, on this machine's
 * backend when its port is set (BuildConfigSource), else the gateway that UrlConfig defaults to.
 */
public final class ApiEndpoints {
    /** UrlConfig's default API gateway. */
    static final String DEFAULT_GATEWAY = "https://public-api.movietix.example";

    /** The showtime date each open screen (by its activity identifier) has chosen. */
    private static final Map<String, Date> SELECTED_DATES = new HashMap<>();

    private ApiEndpoints() {
    }

    /** The showtime date the screen has chosen: today (at midnight) until it chooses one. */
    public static synchronized Date getSelectedDate(String screenId) {
        Date date = SELECTED_DATES.get(screenId);
        // The fallback is computed on each call and never stored. A screen that has not chosen a
        // date therefore moves to the new day after midnight, and the device's default time zone
        // sets where midnight falls.
        if (date == null) {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            date = today.getTime();
        }
        return date;
    }

    /** The date the screen (by its identifier) shows. */
    public static Date parseDate(String screenId) {
        return getSelectedDate(screenId);
    }

    public static synchronized void setSelectedDate(String screenId, Date date) {
        SELECTED_DATES.put(screenId, date);
    }

    public static String getGatewayUrl() {
        Map<String, String> values = new BuildConfigSource().values();
        String base = values.get(UrlConfig.baseApiGatewayUrlKey);
        return base != null ? base : DEFAULT_GATEWAY;
    }

    /** The URL of an FRDI operation, with the partner id and the given parameters (name, value, ...). */
    public static String getOperationUrl(String operation, String... params) {
        Uri.Builder builder = Uri.parse(getGatewayUrl() + "/frdi").buildUpon()
                .appendQueryParameter("pid", ApiKeys.pid)
                .appendQueryParameter("op", operation);
        // Parameters go in name-value pairs. A trailing name without a value is dropped and a pair
        // whose value is null is skipped, so ("a", "1", "b", null, "c") adds only a=1 after pid
        // and op.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                builder.appendQueryParameter(params[i], params[i + 1]);
            }
        }
        return builder.build().toString();
    }

    /** The search operation (titles, theaters and people); the term is added as "q". */
    public static String getSearchUrl() {
        return getOperationUrl("contentsearch");
    }

    /** The movie's reviews (the API gateway's reviews feed, as UrlConfig.getReviewsUrl names it). */
    public static String getReviewsUrl(String movieId) {
        return getGatewayUrl() + "/movies/v1/" + Uri.encode(movieId) + "/reviews";
    }

    /** The default gateway of the app's operations (the local backend's when its port is set, else the default one). */
    public static String getDefault() {
        return getGatewayUrl();
    }
}
