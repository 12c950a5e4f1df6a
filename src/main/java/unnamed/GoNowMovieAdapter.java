/*
 * Feeds a ListView from a flat list of rows, where each row holds the showtimes of one movie at
 * one theater. setShowtimes regroups incoming showtimes into those rows and redraws. getView
 * builds each data row from scratch and wires it to the hosting activity, which must therefore
 * also implement View.OnClickListener. One extra row after the data holds the view-all link.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.brabelio.views.BrabelioFooterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older Go Now list: a row for each movie at each theater (the movie's name on its first
 * theater), with the showtimes there, then a row to view all theaters. The movie's name, the
 * theater's name and each showtime carry what they stand for as their tag and go to the screen
 * when tapped; the footer stays the screen's.
 */
public class GoNowMovieAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Every inner list is non-empty and shares one movie and one theater, and the rows of one
     * movie sit next to each other.
     */
    private final List<List<Performance>> rows = new ArrayList<>();

    public GoNowMovieAdapter(Activity activity, BrabelioFooterView footer) {
        this.activity = activity;
    }

    /** The showtimes to list, in the order given: grouped by movie, then by theater. */
    public void setShowtimes(List<Performance> showtimes) {
        // LinkedHashMap keeps first-seen order at both levels. For the input A@X, B@X, A@Y, the
        // rows become A@X, A@Y, B@X, and showtimes within a row keep their input order.
        Map<String, Map<String, List<Performance>>> byMovie = new LinkedHashMap<>();
        for (Performance performance : showtimes) {
            byMovie.computeIfAbsent(performance.getMovie().getId(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(performance.getTheater().getId(), k -> new ArrayList<>()).add(performance);
        }
        rows.clear();
        for (Map<String, List<Performance>> theaters : byMovie.values()) {
            rows.addAll(theaters.values());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gets no view-all row and shows nothing. Otherwise three data rows give a
        // count of four, the last being the view-all row.
        return rows.isEmpty() ? 0 : rows.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < rows.size() ? new ListItemTag(rows.get(position).get(0).getMovie()) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks data rows and type 1 the view-all row, matching the count of 2 above so the
        // list recycles them apart.
        return position < rows.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (position >= rows.size()) {
            // Only the view-all row reuses convertView.
            return convertView != null ? convertView : inflater.inflate(R.layout.gonow_view_all_row, parent, false);
        }
        View row = inflater.inflate(R.layout.gonow_row, parent, false);
        // This cast throws if the activity is not also a click listener.
        View.OnClickListener screen = (View.OnClickListener) activity;
        List<Performance> showtimes = rows.get(position);
        Movie movie = showtimes.get(0).getMovie();
        Theater theater = showtimes.get(0).getTheater();
        row.setTag(new ListItemTag(movie));
        TextView movieName = row.findViewById(R.id.movie_name);
        movieName.setText(movie.getTitle());
        movieName.setTag(movie);
        movieName.setOnClickListener(screen);
        // The movie title shows only on its first theater's row: at position 0, or when the
        // previous row is of another movie. The grouping in setShowtimes keeps a movie's rows
        // together, which this check relies on.
        boolean firstTheater = position == 0 || !rows.get(position - 1).get(0).getMovie().getId().equals(movie.getId());
        movieName.setVisibility(firstTheater ? View.VISIBLE : View.GONE);
        TextView theaterName = row.findViewById(R.id.movie_theater_name);
        theaterName.setText(theater.getName());
        theaterName.setTag(theater);
        theaterName.setOnClickListener(screen);
        LinearLayout times = row.findViewById(R.id.gonow_showtimes);
        for (Performance performance : showtimes) {
            TextView time = (TextView) inflater.inflate(R.layout.gonow_showtime, times, false);
            // The pattern gives 12-hour times with an AM/PM marker, such as 7:05 PM.
            time.setText(DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.getShowTime()));
            time.setTag(performance);
            time.setOnClickListener(screen);
            times.addView(time);
        }
        return row;
    }
}
