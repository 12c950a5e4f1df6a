/*
 * Parses a showtimes answer in XML with a pull parser, once and only on demand, into theaters,
 * movies, performances and a sorted set of days. Every getter calls process() first, so the first
 * getter does the reading and later ones see the same collections. The event loop keeps three
 * pieces of state: the open theater, the open movie, and the tag whose text is expected. Start
 * tags create objects, text fills them through readText, and end tags close them. Any exception
 * stops the read and is logged; whatever was collected before it stays.
 */
package unnamed;

import android.util.Xml;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The backend's answer to a theater's showtimes (its theaters, each with the movies it shows
 * and their performances): process() reads the movies, their showtimes and the days they fall on.
 */
public final class ShowtimesResponse {
    private final String xml;
    private final Map<String, Movie> movies = new LinkedHashMap<>();
    private final Map<String, List<Performance>> showtimesByMovie = new LinkedHashMap<>();
    private final List<Performance> showtimes = new ArrayList<>();
    private final TreeSet<LocalDate> days = new TreeSet<>();
    private final Map<String, Theater> theaters = new LinkedHashMap<>();
    private final Map<String, List<Performance>> showtimesByTheater = new LinkedHashMap<>();
    private boolean processed;

    public ShowtimesResponse(String xml) {
        // A null answer becomes empty text, so the parser always gets a reader.
        this.xml = xml == null ? "" : xml;
    }

    /** Reads the answer once; later calls keep what the first read. */
    public void process() {
        if (processed) {
            return;
        }
        // The flag is set before parsing, so a read that fails is not retried by later calls.
        processed = true;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Movie movie = null;
            Theater theater = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("thtr".equals(tag)) {
                        theater = new Theater();
                        // Missing attributes become empty strings. Ticketing is on only for the
                        // exact value "true".
                        theater.setId(valueOf(parser.getAttributeValue(null, "id")));
                        theater.setTmsId(valueOf(parser.getAttributeValue(null, "tmsid")));
                        theater.setTicketingEnabled("true".equals(parser.getAttributeValue(null, "isticketing")));
                        // A repeated theater id replaces the theater and resets its performance
                        // list to empty, which drops the performances read under the earlier
                        // entry.
                        theaters.put(theater.getId(), theater);
                        showtimesByTheater.put(theater.getId(), new ArrayList<>());
                    } else if ("mv".equals(tag)) {
                        String id = parser.getAttributeValue(null, "id");
                        // Movies are shared by id across theaters. A movie shown in two theaters
                        // is therefore one object, and its list in showtimesByMovie gathers the
                        // performances of both theaters.
                        movie = movies.get(id);
                        if (movie == null) {
                            movie = new Movie();
                            movie.setId(id == null ? "" : id);
                            movies.put(movie.getId(), movie);
                            showtimesByMovie.put(movie.getId(), new ArrayList<>());
                        }
                    } else if ("prf".equals(tag) && movie != null) {
                        // A performance is read only inside an open movie; a prf outside any mv is
                        // skipped.
                        Performance performance = new Performance();
                        performance.setId(valueOf(parser.getAttributeValue(null, "sid")));
                        // the show's date and time in the backend's forms, read as the app's performance parsers read them
                        performance.setDate(DateParser.parseDate$default(DateParser.INSTANCE, valueOf(parser.getAttributeValue(null, "sd")), null, 2, null));
                        performance.setTime(DateParser.INSTANCE.parseTime(valueOf(parser.getAttributeValue(null, "st"))));
                        performance.setMovie(movie);
                        // Without an open theater, the performance still joins the movie list and
                        // the overall list, but no theater list.
                        if (theater != null) {
                            performance.setTheater(theater);
                            showtimesByTheater.get(theater.getId()).add(performance);
                        }
                        showtimesByMovie.get(movie.getId()).add(performance);
                        showtimes.add(performance);
                        // days is a sorted set, so several performances on one day add that day
                        // once.
                        days.add(performance.getDate());
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    // Text is read only while tag is set, that is, after a start tag and before
                    // the next end tag. Text after an end tag is skipped.
                    readText(tag, parser.getText().trim(), movie, theater);
                } else if (event == XmlPullParser.END_TAG) {
                    if ("mv".equals(parser.getName())) {
                        // Closing a movie lets later text reach the theater again, since readText
                        // prefers the open movie.
                        movie = null;
                    } else if ("thtr".equals(parser.getName())) {
                        theater = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Logger.error("ShowtimesResponse: unreadable answer: " + e.getMessage());
        }
    }

    /** A text element of the movie (its title, rating, runtime, genre) or else of the theater (name, address, phone). */
    private static void readText(String tag, String text, Movie movie, Theater theater) {
        // The open movie takes the text first, so theater tags such as nm are read only outside a
        // movie. Here st is the theater's state element and has nothing to do with a performance's
        // st attribute.
        if (movie != null) {
            switch (tag) {
                case "ttl": movie.setTitle(text); break;
                case "rtg": movie.setMpaaRating(text); break;
                // An empty runtime becomes 0. Text that is not an integer throws
                // NumberFormatException, which ends the whole read in process().
                case "rt": movie.setRuntime(text.isEmpty() ? 0 : Integer.parseInt(text)); break;
                case "gnr": movie.setGenre(text); break;
                default: break;
            }
        } else if (theater != null) {
            switch (tag) {
                case "nm": theater.setName(text); break;
                case "adr1": theater.getAddress().setAddress1(text); break;
                case "cty": theater.getAddress().setCity(text); break;
                case "st": theater.getAddress().setState(text); break;
                case "pc": theater.getAddress().setPostalCode(text); break;
                case "phn": theater.setPhoneNumber(text); break;
                default: break;
            }
        }
    }

    /** The theaters of the answer, in its order. */
    public List<Theater> getTheaters() {
        process();
        return new ArrayList<>(theaters.values());
    }

    /** The performances at each theater, by theater id. */
    public Map<String, List<Performance>> getShowtimesByTheater() {
        process();
        // Unlike the list getters, this returns the live map rather than a copy, so a caller's
        // changes reach the response.
        return showtimesByTheater;
    }

    public List<Movie> getMovies() {
        process();
        return new ArrayList<>(movies.values());
    }

    /** The performances of each movie, by movie id. */
    public Map<String, List<Performance>> getShowtimesByMovie() {
        process();
        return showtimesByMovie;
    }

    public List<Performance> getShowtimes() {
        process();
        return new ArrayList<>(showtimes);
    }

    /** The days the answer has showtimes on, earliest first. */
    public List<Date> getDates() {
        process();
        List<Date> dates = new ArrayList<>();
        for (LocalDate day : days) {
            // Each day becomes midnight in the device's default time zone.
            dates.add(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        }
        return dates;
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
