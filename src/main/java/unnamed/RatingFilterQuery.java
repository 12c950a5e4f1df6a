/*
 * Carries three filter sets as copies that cannot be changed after construction.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ratings (and formats and genres, where chosen) the backend's movie lookup is asked with. */
public final class RatingFilterQuery {
    private final Set<MpaaRating> ratings;
    private final Set<String> formats;
    private final Set<String> genres;

    public RatingFilterQuery(Set<MpaaRating> ratings, Set<String> formats, Set<String> genres) {
        // A null set is stored as the shared empty set and a non-null one as a private copy, so
        // the caller's later edits leave the query unchanged.
        this.ratings = ratings == null ? Collections.<MpaaRating>emptySet() : new HashSet<>(ratings);
        this.formats = formats == null ? Collections.<String>emptySet() : new HashSet<>(formats);
        this.genres = genres == null ? Collections.<String>emptySet() : new HashSet<>(genres);
    }

    public Set<MpaaRating> getRatings() {
        // Read-only view of the stored copy.
        return Collections.unmodifiableSet(ratings);
    }

    public Set<String> getFormats() {
        return Collections.unmodifiableSet(formats);
    }

    public Set<String> getGenres() {
        return Collections.unmodifiableSet(genres);
    }
}
