/*
 * Asks MovieListTask for the "npg" list, keeps at most five of its movies, and passes them or the
 * error on to the observer.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.List;

/** The home's five picks: the first five of the movies now playing by popularity (the backend's npg list). */
public class BrabelioFiveRequest {
    static final int PICKS = 5;

    public void subscribe(final BrabelioFiveObserver observer) {
        new MovieListTask("npg").execute(new ApiCallback<MovieListTaskResults>() {
            @Override
            public void onSuccess(MovieListTaskResults results) {
                // A missing list gives an empty pick list, not an error.
                List<Movie> movies = results.getMovies(ResultType.NowPlayingByPopularity);
                List<Movie> picks = new ArrayList<>();
                if (movies != null) {
                    // subList is only a view of the list, so its items are copied into a list of
                    // their own; three movies give three picks.
                    picks.addAll(movies.subList(0, Math.min(PICKS, movies.size())));
                }
                observer.onNext(picks);
            }

            @Override
            public void onError(ApiError error) {
                observer.onError(error);
            }
        });
    }
}
