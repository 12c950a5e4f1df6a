/*
 * A ListView adapter over its own copy of the movie list: setMovies replaces the copy and notifies
 * the list, and getView binds one row per movie.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a page of the older movie screen: each movie's title, rating, runtime and genre;
 * the row's tag holds the movie (a {@link MovieRowHolder}) for the screen's tap handling.
 */
public class MovieListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Movie> movies = new ArrayList<>();

    public MovieListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setMovies(List<Movie> movies) {
        this.movies.clear();
        // The list is copied, so later changes to the caller's list do not show until setMovies is
        // called again.
        this.movies.addAll(movies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    @Override
    public Movie getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across setMovies calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound fully: every text and the tag are set again, so nothing from
        // the previous movie stays.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.brabelio_movie_list_row, parent, false);
        // The title goes through Html.fromHtml, so markup and character entities in it are
        // rendered rather than shown as text.
        Movie movie = getItem(position);
        ((TextView) row.findViewById(R.id.movie_title_text_view)).setText(Html.fromHtml(movie.getTitle()));
        ((TextView) row.findViewById(R.id.brabelio_layout_movie_item_text_view_rating)).setText(movie.getMpaaRating());
        ((TextView) row.findViewById(R.id.brabelio_layout_movie_item_text_view_runtime)).setText(movie.getRuntimeString());
        ((TextView) row.findViewById(R.id.text_view_genre_info)).setText(movie.getGenre());
        row.setTag(new MovieRowHolder(movie));
        return row;
    }
}
