package unnamed;

import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/** The movie lists of a movie-list answer, by category (now playing, coming soon, ...), and its sponsorships. */
public final class MovieListTaskResults {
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
}
