/*
 * One call that hands back the whole fallback list of theaters at once.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import java.util.List;

/** Where the search provider takes its theaters from when the theater repository has none. */
public interface TheaterFallbackSource {
    List<Theater> getTheaters();
}
