/*
 * Plain mutable holder: movie is null until assigned, and the two lists start empty and are final,
 * so callers add to them rather than replace them.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** What the older movie page shows: the movie, the theaters with its showtimes and the days it plays on. */
public class MovieDetailsModel {
    public Movie movie;
    public final List<Theater> theaters = new ArrayList<>();
    public final List<Date> dates = new ArrayList<>();
}
