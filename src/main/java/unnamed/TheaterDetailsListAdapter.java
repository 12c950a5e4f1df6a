/*
 * A ListView adapter that keeps its own copy of the day's movies and a map of showtimes by movie
 * id, and draws one row per movie. setMovies refills both and asks the list to redraw, and clear
 * empties them. getView reuses rows through a view holder kept in the row's tag. On each row the
 * title is tagged with its movie for the activity's click listener, and a tap on the showtimes
 * text hands the movie and that same text to the listener. The showtimes response is only stored
 * and read back for the page.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The older theater page's list (a ListView adapter; the current page's RecyclerView adapter is
 * {@link TheaterDetailsAdapter}): one row per movie of the day, its title and its showtimes. A tap
 * on the title opens the movie (the page's click listener); a tap on the showtimes offers them
 * for sharing through the listener.
 */
public class TheaterDetailsListAdapter extends BaseAdapter {
    /**
     * Shared and immutable, so one formatter serves every row; Locale.US keeps the AM/PM text the
     * same on every device, with 13:05 becoming "1:05 PM".
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private final Activity activity;
    private final CacheManager cache;
    private final ListAdapterListener listener;
    /**
     * The adapter's own list of rows; setMovies copies the given movies into it, so later adds or
     * removes on the caller's list do not reach the adapter.
     */
    private final List<Movie> movies = new ArrayList<>();
    /**
     * Never null, since clear and setMovies fall back to an empty map, so getShowtimesText needs
     * no null check on the map itself.
     */
    private Map<String, List<Performance>> showtimes = Collections.emptyMap();
    /**
     * Held only for the page to read back through getResponse; rows are drawn from movies and
     * showtimes alone.
     */
    private ShowtimesResponse response;

    public TheaterDetailsListAdapter(Activity activity, CacheManager cache, ListAdapterListener listener) {
        this.activity = activity;
        this.cache = cache;
        this.listener = listener;
    }

    public void clear() {
        movies.clear();
        showtimes = Collections.emptyMap();
        notifyDataSetChanged();
    }

    public void setResponse(ShowtimesResponse response) {
        this.response = response;
    }

    public ShowtimesResponse getResponse() {
        return response;
    }

    /**
     * A null movie list gives no rows and a null map gives no showtimes; the notify call makes the
     * ListView ask getCount and getView again.
     */
    public void setMovies(List<Movie> movies, Map<String, List<Performance>> showtimes) {
        this.movies.clear();
        if (movies != null) {
            this.movies.addAll(movies);
        }
        this.showtimes = showtimes == null ? Collections.<String, List<Performance>>emptyMap() : showtimes;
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
        // The position serves as the id, so an id names the same movie only while the list is
        // unchanged.
        return position;
    }

    /** The movie's showtimes of the day, comma-separated ("1:00 PM, 4:15 PM"). */
    public String getShowtimesText(int position) {
        // A movie with no entry in the map gets an empty text; the separator is skipped while the
        // text is still empty, that is, before the first time.
        List<Performance> performances = showtimes.get(getItem(position).getId());
        StringBuilder text = new StringBuilder();
        if (performances != null) {
            for (Performance performance : performances) {
                text.append(text.length() == 0 ? "" : ", ").append(TIME.format(performance.getTime()));
            }
        }
        return text.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder in the tag, so the two findViewById lookups run only
        // when a row is first inflated.
        View row = convertView;
        ItemViewHolder holder;
        if (row == null) {
            // Passing the parent without attaching gives the row the list's layout params and
            // leaves adding it to the ListView.
            row = LayoutInflater.from(activity).inflate(R.layout.theater_details_list_item, parent, false);
            holder = new ItemViewHolder();
            holder.title = row.findViewById(R.id.text_view_item_showtime);
            holder.showtimes = row.findViewById(R.id.theater_details_item_showtimes);
            row.setTag(holder);
        } else {
            holder = (ItemViewHolder) row.getTag();
        }
        final Movie movie = getItem(position);
        final String times = getShowtimesText(position);
        // Every field is set again on each bind, since a recycled row still shows the movie it
        // held before.
        holder.item = movie;
        holder.title.setText(movie.getTitle());
        // The movie rides on the title's tag so the activity's single click listener can tell
        // which movie was tapped.
        holder.title.setTag(movie);
        if (activity instanceof View.OnClickListener) {
            holder.title.setOnClickListener((View.OnClickListener) activity);
        }
        holder.showtimes.setText(times);
        // The lambda captures this bind's movie and text, so a tap reports exactly what the row
        // shows now, not what a recycled row showed earlier.
        holder.showtimes.setOnClickListener(v -> listener.onShowtimeSelected(movie, times));
        return row;
    }
}
