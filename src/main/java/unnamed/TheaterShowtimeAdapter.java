/*
 * Binds one row per theater. The name label carries the theater as its tag, and the showtimes come
 * from the movie details presenter through the RoboGuice injector. Each showtime becomes a text
 * button labelled with its time and any known price. Callers set the theaters and the price result
 * separately, and only setTheaters notifies, so prices set later show only once the rows are drawn
 * again. Taps on a showtime and long presses on the name go to the host, and taps on the name go
 * to the activity if it handles clicks.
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

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import roboguice.RoboGuice;

/**
 * The theaters that show the movie on the older movie page, one row each: the theater's name
 * (a tap opens it, a long press offers to share its showtimes) and a button per showtime (a tap
 * chooses it), with its price when one is known.
 */
public class TheaterShowtimeAdapter extends BaseAdapter {
    /**
     * The fixed US locale and 12-hour pattern make a 19:05 showtime read "7:05 PM" whatever the
     * device language.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private final Activity activity;
    private final ShowtimeListHost host;
    private final CacheManager cache;
    private final Movie movie;
    private final List<Theater> theaters = new ArrayList<>();
    /**
     * Never null, because setPriceResult swaps null for an empty result, so getView looks prices
     * up without checks.
     */
    private ShowtimePriceResult prices = new ShowtimePriceResult();

    public TheaterShowtimeAdapter(Activity activity, ShowtimeListHost host, CacheManager cache, Movie movie) {
        this.activity = activity;
        this.host = host;
        this.cache = cache;
        this.movie = movie;
    }

    public void clear() {
        theaters.clear();
        notifyDataSetChanged();
    }

    public void setPriceResult(ShowtimePriceResult prices) {
        this.prices = prices == null ? new ShowtimePriceResult() : prices;
    }

    /**
     * The list is copied into the adapter's own list, and null simply empties it.
     */
    public void setTheaters(List<Theater> theaters) {
        this.theaters.clear();
        if (theaters != null) {
            this.theaters.addAll(theaters);
        }
        notifyDataSetChanged();
    }

    /** The same theaters with fresh details (their favourite marks): the rows are drawn again. */
    public void updateTheaters(List<Theater> theaters) {
        setTheaters(theaters);
    }

    @Override
    public int getCount() {
        return theaters.size();
    }

    @Override
    public Theater getItem(int position) {
        return theaters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old listeners and tags, which is why each one is set again
        // below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.theater_showtime_item, parent, false);
        final Theater theater = getItem(position);
        TextView name = row.findViewById(R.id.promotion_dotted_region_theater_displayname);
        name.setText(theater.getName());
        name.setTag(theater);
        // The name is clickable only when the activity itself handles clicks, and the tag set
        // above ties the clicked view to its theater.
        if (activity instanceof View.OnClickListener) {
            name.setOnClickListener((View.OnClickListener) activity);
        }
        LinearLayout times = row.findViewById(R.id.theater_showtime_item_times);
        // Recycled rows still hold the previous theater's buttons; without this they would pile
        // up.
        times.removeAllViews();
        // The showtimes are looked up on every bind, so each row follows whatever the presenter
        // holds at draw time.
        final List<Performance> showtimes = RoboGuice.getInjector(activity).getInstance(MovieDetailsPresenter.class).getShowtimes(theater);
        StringBuilder all = new StringBuilder();
        for (final Performance performance : showtimes) {
            String time = TIME.format(performance.getTime());
            String price = prices.getPrice(performance.getId());
            TextView button = new TextView(activity);
            button.setPadding(0, 0, 24, 0);
            // Without a price the label is just the time, e.g. "7:05 PM"; otherwise the price
            // follows after a space.
            button.setText(price == null ? time : time + " " + price);
            button.setTag(new ShowtimeTag(theater, performance));
            button.setOnClickListener(v -> host.onShowtimeSelected(performance));
            times.addView(button);
            // Builds the time list for sharing: three showtimes give "1:00 PM, 4:00 PM, 7:00 PM".
            all.append(all.length() == 0 ? "" : ", ").append(time);
        }
        // The shared text is the first showtime's date followed by all the times; a theater with
        // no showtimes shares an empty string.
        final String date = showtimes.isEmpty() ? "" : showtimes.get(0).getDate() + " " + all;
        name.setOnLongClickListener(v -> {
            host.showTheaterOptions(theater, date);
            return true;
        });
        // The row's tag has the theater and no performance, unlike the buttons' tags.
        row.setTag(new ShowtimeTag(theater, null));
        return row;
    }
}
