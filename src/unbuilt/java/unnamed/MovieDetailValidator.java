/*
 * Shared predicate that returns true only when StringExtensionKt.isNotEmpty accepts both the
 * movie's id and its title. A null result or null movie leaves id as null before that check runs.
 * Extending z7c and implementing Function1 lets the single instance be passed wherever a
 * result-to-Boolean function is expected.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import kotlin.jvm.functions.Function1;

public final class MovieDetailValidator extends z7c<Boolean> implements Function1<MovieDetailsResult, Boolean> {
    public static final MovieDetailValidator instance = new MovieDetailValidator();

    public MovieDetailValidator() {
        super(1);
    }

    @Override
    @bsf
    public final Boolean invoke(@mxf MovieDetailsResult result) {
        String title = null;
        Movie movie;
        String id;
        if (result != null && (movie = result.getMovie()) != null) {
            id = movie.getId();
        } else {
            id = null;
        }
        boolean valid;
        // The title is read only after the id passes, so a failing id yields false without
        // touching the title.
        if (StringExtensionKt.isNotEmpty(id)) {
            if (result != null) {
                Movie movieForTitle = result.getMovie();
                if (movieForTitle != null) {
                    title = movieForTitle.getTitle();
                }
            }
            if (StringExtensionKt.isNotEmpty(title)) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }
}
