/*
 * Filled in while an answer is read, then queried by category or sponsorship target. getMovies
 * hands out the stored list itself, so changes to it show in the results, while the empty list for
 * a missing category is a fresh one that is not stored. getSponsorships() likewise returns the
 * live list, which is the only way to add sponsorships. The remaining getters are aliases.
 */
package unnamed;

import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/** The movie lists of a movie-list answer, by category (now playing, coming soon, ...), and its sponsorships. */
public final class MovieListTaskResults extends BaseModel {
    /**
     * EnumMap keeps categories in ResultType declaration order and allows no null key.
     */
    private final EnumMap<ResultType, List<Movie>> movies = new EnumMap<>(ResultType.class);
    private final List<MobileSponsorship> sponsorships = new ArrayList<>();

    /** The movies of a category; an empty list when the answer had none. */
    public List<Movie> getMovies(ResultType type) {
        List<Movie> list = movies.get(type);
        // A category set to null also reads as empty here.
        return list != null ? list : new ArrayList<>();
    }

    public void setMovies(ResultType type, List<Movie> list) {
        movies.put(type, list);
    }

    public List<MobileSponsorship> getSponsorships() {
        return sponsorships;
    }

    /** The movies of a category (the carousel callers' names for {@link #getMovies}). */
    public List<Movie> getByType(ResultType type) {
        return getMovies(type);
    }

    public List<Movie> moviesFor(ResultType type) {
        return getMovies(type);
    }

    public List<Movie> getMoviesByType(ResultType type) {
        return getMovies(type);
    }

    public List<Movie> resultsFor(ResultType type) {
        return getMovies(type);
    }

    /** The sponsorships aimed at a target (movie list, theater page, go now), in answer order. */
    public List<MobileSponsorship> getSponsorships(MobileSponsorship.SponsorshipTarget target) {
        // A new list is built for each call; a sponsorship with several targets appears under each
        // of them.
        List<MobileSponsorship> list = new ArrayList<>();
        for (MobileSponsorship sponsorship : sponsorships) {
            if (sponsorship.getTargets().contains(target)) {
                list.add(sponsorship);
            }
        }
        return list;
    }

    public List<MobileSponsorship> getSponsorshipsByTarget(MobileSponsorship.SponsorshipTarget target) {
        return getSponsorships(target);
    }

    public List<MobileSponsorship> sponsorships(MobileSponsorship.SponsorshipTarget target) {
        return getSponsorships(target);
    }
}
