/*
 * Builds the plain strings that cached results are stored under. Each public method picks a fixed
 * kind word and passes its inputs to key(), which joins them with '|'. Before joining, id() turns
 * a movie or theater into its id, place() rounds a location to four decimals, and minute() cuts a
 * time down to the minute, so near-identical calls share one entry. The class holds no state, so
 * calls can come in any order and one instance can serve every caller.
 */
package unnamed;

import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The keys the FRDI service's calls keep their answers under in the results cache: one per kind
 * of call, followed by what tells its answers apart (ids, the place to four decimals, the time to
 * the minute), so that the same call for the same input hits the same entry.
 */
public final class CacheKeys {
    @Inject
    public CacheKeys() {
    }

    public String defaultKey() {
        return "movies";
    }

    public String homeKey() {
        return "home";
    }

    public String orderKey() {
        return "order";
    }

    public String profileKey() {
        return "profile";
    }

    public String rewardsKey() {
        return "rewards";
    }

    public String recommendationsKey() {
        return "recommendations";
    }

    public String customerSettingsKey() {
        return "customerSettings";
    }

    public String searchKey(String searchText) {
        return key("search", searchText);
    }

    public String searchTheatersKey(String searchText) {
        return key("searchTheaters", searchText);
    }

    public String movieKey(Movie movie) {
        return key("movie", id(movie));
    }

    /**
     * Uses the same "movie" kind as movieKey, so a Movie and a plain id string give the same key
     * whenever the movie's getId() returns that id.
     */
    public String movieIdKey(String movieId) {
        return key("movie", movieId);
    }

    public String videoKey(Video video) {
        return key("video", video == null ? "" : video.getId());
    }

    public String personKey(Person person) {
        return key("person", person == null ? "" : person.getId());
    }

    public String checkoutKey(String identifier) {
        return key("checkout", identifier);
    }

    public String checkoutWithAccountKey(String identifier) {
        return key("checkoutAccount", identifier);
    }

    public String showtimesKey(BrabelioLocation location, LocalDateTime time) {
        return key("showtimes", place(location), minute(time));
    }

    public String theaterCalendarKey(BrabelioLocation location, LocalDateTime time) {
        return key("theaterCalendar", place(location), minute(time));
    }

    public String theatersByLocationKey(BrabelioLocation location, LocalDateTime time) {
        return key("theaters", place(location), minute(time));
    }

    public String movieShowtimesKey(Movie movie, BrabelioLocation location, LocalDateTime time) {
        return key("movieShowtimes", id(movie), place(location), minute(time));
    }

    /**
     * Each id is followed by a comma and '/' separates the two lists. Movies m1 and m2 with
     * theater t1 give "m1,m2,/t1,". A null list and an empty list both add nothing, and a null
     * element adds just its comma.
     */
    public String searchResultsKey(List<Movie> movies, List<Theater> theaters, BrabelioLocation location, LocalDateTime time) {
        StringBuilder ids = new StringBuilder();
        if (movies != null) {
            for (Movie movie : movies) {
                ids.append(id(movie)).append(',');
            }
        }
        ids.append('/');
        if (theaters != null) {
            for (Theater theater : theaters) {
                ids.append(id(theater)).append(',');
            }
        }
        return key("searchResults", ids.toString(), place(location), minute(time));
    }

    public String theaterSearchKey(String searchText, BrabelioLocation location, LocalDateTime time) {
        return key("theaterSearch", searchText, place(location), minute(time));
    }

    public String theaterShowtimesKey(Theater theater, LocalDateTime time) {
        return key("theaterShowtimes", id(theater), minute(time));
    }

    public String theaterDetailsKey(Theater theater, LocalDateTime time) {
        return key("theaterDetails", id(theater), minute(time));
    }

    /**
     * A null part becomes empty, so null and "" give the same key. Each kind always passes the
     * same number of parts, which keeps the fields aligned: with a null location, showtimes gives
     * "showtimes||" followed by the minute.
     */
    private static String key(String kind, String... parts) {
        StringBuilder key = new StringBuilder(kind);
        for (String part : parts) {
            key.append('|').append(part == null ? "" : part);
        }
        return key.toString();
    }

    private static String id(Movie movie) {
        return movie == null ? "" : movie.getId();
    }

    private static String id(Theater theater) {
        return theater == null ? "" : theater.getId();
    }

    private static String place(BrabelioLocation location) {
        // Locale.US keeps '.' as the decimal mark whatever the device's locale. For example,
        // 40.712776 and -74.005974 become "40.7128,-74.0060".
        return location == null ? "" : String.format(Locale.US, "%.4f,%.4f", location.getLatitude(), location.getLongitude());
    }

    private static String minute(LocalDateTime time) {
        // With seconds and nanos zeroed, LocalDateTime.toString prints only hours and minutes. So
        // 18:42:37.5 ends in "T18:42", and every call within that minute shares the key.
        return time == null ? "" : time.withSecond(0).withNano(0).toString();
    }
}
