/*
 * setMovies swaps in the list and asks the ListView to redraw. getView then reuses or inflates a
 * row, sizes its poster once when the row is created, and fills title, year and image from the
 * row's MovieItem. Item ids are simply positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The older performer screen's filmography: a row a movie with its poster (thumbWidth by
 * thumbHeight dp), title and release year; the row's holder carries the movie for a click.
 */
public class FilmographyAdapter extends BaseAdapter {
    private final Context context;
    private final int thumbWidth;
    private final int thumbHeight;
    private final ImageLoader imageLoader = new ImageLoader();
    private List<MovieItem> movies = new ArrayList<>();

    public FilmographyAdapter(Context context, int thumbWidth, int thumbHeight) {
        this.context = context;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    /**
     * The caller's list is kept by reference, not copied, and null becomes an empty list so
     * getCount never fails.
     */
    public void setMovies(List<MovieItem> movies) {
        this.movies = movies == null ? new ArrayList<>() : movies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    @Override
    public MovieItem getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused only when its tag is this adapter's holder; any other view is
        // replaced by a fresh inflation.
        if (row == null || !(row.getTag() instanceof MovieViewHolder)) {
            row = LayoutInflater.from(context).inflate(R.layout.filmography_row, parent, false);
            MovieViewHolder holder = new MovieViewHolder();
            holder.poster = row.findViewById(R.id.flmposter);
            holder.title = row.findViewById(R.id.flmtitle);
            holder.year = row.findViewById(R.id.flmyear);
            // Sizes are in dp scaled by screen density, so thumbWidth 60 at density 2.0 gives a
            // 120-pixel poster; this happens only for newly inflated rows.
            float density = context.getResources().getDisplayMetrics().density;
            holder.poster.getLayoutParams().width = Math.round(thumbWidth * density);
            holder.poster.getLayoutParams().height = Math.round(thumbHeight * density);
            row.setTag(holder);
        }
        MovieViewHolder holder = (MovieViewHolder) row.getTag();
        // Each MovieItem must carry a movie, since its title and date are read without a check.
        Movie movie = getItem(position).getMovie();
        holder.item = movie;
        holder.title.setText(movie.getTitle());
        LocalDate released = movie.getReleaseDate();
        // LocalDate.MIN marks an unknown release and shows an empty year; 2019-05-03 shows 2019.
        holder.year.setText(LocalDate.MIN.equals(released) ? "" : String.valueOf(released.getYear()));
        // Without a poster, a null URL is passed along with the placeholder drawable.
        imageLoader.loadImage(context, movie.getPoster() == null ? null : movie.getPoster().getImageUrl(),
                R.drawable.movie_photo_placeholder, holder.poster);
        return row;
    }
}
