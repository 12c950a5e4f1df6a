package unnamed;

import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/** The movie lists of a movie-list answer, by category (now playing, coming soon, ...), and its sponsorships. */
public final class MovieListTaskResults extends BaseModel {
    private final EnumMap<ResultType, List<Movie>> movies = new EnumMap<>(ResultType.class);
    private final List<MobileSponsorship> sponsorships = new ArrayList<>();

    /** The movies of a category; an empty list when the answer had none. */
    public List<Movie> getMovies(ResultType type) {
        List<Movie> list = movies.get(type);
        return list != null ? list : new ArrayList<>();
    }

    public void setMovies(ResultType type, List<Movie> list) {
        movies.put(type, list);
    }

    public List<MobileSponsorship> getSponsorships() {
        return sponsorships;
    }

    /** {@link #getMovies} under the names the movie tabs and the search screen call. */
    public List<Movie> getMoviesByType(ResultType type) {
        return getMovies(type);
    }

    public List<Movie> moviesFor(ResultType type) {
        return getMovies(type);
    }

    public List<Movie> getByType(ResultType type) {
        return getMovies(type);
    }

    /** The sponsorships meant for one place of the app (the movie list, go now, a theater page). */
    public List<MobileSponsorship> getSponsorshipsByTarget(MobileSponsorship.SponsorshipTarget target) {
        List<MobileSponsorship> found = new ArrayList<>();
        for (MobileSponsorship sponsorship : sponsorships) {
            if (sponsorship.getTargets().contains(target)) {
                found.add(sponsorship);
            }
        }
        return found;
    }
}
