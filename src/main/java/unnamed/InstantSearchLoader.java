/*
 * Turns a streamed instant search answer into the suggestion table. A SAX parse feeds a fresh
 * universal search results builder, and the builder's state then yields one list per entity type
 * under fixed keys. People become performers along the way, and the backend's scope becomes the
 * most relevant kind. A failed parse is logged and gives null rather than a partial table.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the backend's instant search answer (the content search, as the universal search parser
 * reads it) into the table the search provider takes its suggestions from: "mvs" the movies,
 * "prfs" the performers, "thtrs" the theaters, and "mstrlvnt" the kind the backend found most
 * relevant ("movies", "people" or "theaters").
 */
public class InstantSearchLoader {
    private final CacheManager cache;

    public InstantSearchLoader(CacheManager cache) {
        this.cache = cache;
    }

    /** The answer's table; null when the answer could not be read. */
    public Object parse(InputStream in) {
        // A new builder and new managers are made on every call, so nothing from an earlier answer
        // leaks into this one.
        UniversalSearchResultsBuilder builder = new UniversalSearchResultsBuilder(null, new TheaterManager(), new AmenityManager());
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(in, builder);
        } catch (Exception e) {
            ErrorLogger.logError("Instant search answer not read", e);
            return null;
        }
        UniversalSearchResults state = builder.getState();
        Hashtable<String, Object> results = new Hashtable<>();
        results.put("mvs", entities(state, Movie.class));
        results.put("thtrs", entities(state, Theater.class));
        List<Performer> performers = new ArrayList<>();
        // Each person maps to a performer with the same id, name and profile image, and its roles
        // are copied in as credits.
        for (Person person : entities(state, Person.class)) {
            Performer performer = new Performer(person.getId(), person.getName(), null);
            performer.setImageUrl(person.getProfileImageUrl());
            performer.setCredits(new ArrayList<>(person.getRoles()));
            performers.add(performer);
        }
        results.put("prfs", performers);
        results.put("mstrlvnt", mostRelevant(state.getScope()));
        return results;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> entities(UniversalSearchResults state, Class<T> type) {
        List<T> found = (List<T>) state.getEntities().get(type);
        // A type that is absent from the entity map gives an empty list, so every key of the table
        // holds a list even when nothing matched.
        return found != null ? new ArrayList<>(found) : new ArrayList<T>();
    }

    private static String mostRelevant(UniversalSearchResults.Scope scope) {
        switch (scope) {
            case THEATER:
                return "theaters";
            case PERSON:
                return "people";
            default:
                return "movies";
        }
    }
}
