/*
 * Keeps the favorite and nearby theaters in two lists and flattens them into one row list that
 * getView reads, adding section titles and loading markers. Every change rebuilds that row list
 * and notifies the list view. Favorite toggles move theaters between the two lists and write the
 * flag to the account manager. The hosting activity must implement View.OnClickListener, since
 * name and star taps are cast to it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.List;

/**
 * The older theater list's rows: the favorite theaters, then the theaters near the location, each
 * section under its title and with a loading row while it loads. A theater's name opens it
 * through the screen (the row remembers it as the selected theater); its star asks to sign in.
 */
public class TheatersListAdapter extends BaseAdapter {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_THEATER = 1;
    private static final int TYPE_LOADING = 2;
    /**
     * A sentinel compared by identity, so it can never be mistaken for a title string or a
     * theater.
     */
    private static final Object LOADING_ROW = new Object();

    private final Activity activity;
    private final InboxManager accountManager;
    private final List<Theater> favorites = new ArrayList<>();
    private final List<Theater> theaters = new ArrayList<>();
    private boolean favoritesLoading;
    private boolean theatersLoading;
    /**
     * The flattened display rows: a String for a title, a Theater for a theater, LOADING_ROW for a
     * spinner. Only rebuild fills this list.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Null until a name is tapped.
     */
    private Theater selectedTheater;

    public TheatersListAdapter(Activity activity, ApiClient requestFactory, InboxManager accountManager,
            SessionProvider sessionProvider, LocationManager2 notificationManager) {
        this.activity = activity;
        this.accountManager = accountManager;
    }

    /**
     * The list is copied, and passing null throws because ArrayList.addAll rejects it.
     */
    public void setFavoriteTheaters(List<Theater> list) {
        favorites.clear();
        favorites.addAll(list);
        rebuild();
    }

    public void setTheaters(List<Theater> list) {
        theaters.clear();
        theaters.addAll(list);
        rebuild();
    }

    /** The theaters of a section, as shown. */
    public List<Theater> getTheaters(TheaterListType type) {
        // Returns a copy, so callers can't alter the adapter's lists.
        return new ArrayList<>(type == TheaterListType.FAVORITES ? favorites : theaters);
    }

    /** The theater made a favorite moves to the favorites. */
    public void onFavoriteAdded(TheaterFavoriteEvent event) {
        Theater theater = event.getTheater();
        theater.setFavorite(true);
        accountManager.setFavorite(theater.getId(), true);
        // Removing from both lists first keeps the theater from appearing twice; a theater that
        // was already a favorite moves to the end of the favorites.
        remove(theaters, theater.getId());
        remove(favorites, theater.getId());
        favorites.add(theater);
        rebuild();
    }

    /** The theater no longer a favorite goes back among the theaters near. */
    public void onFavoriteRemoved(TheaterFavoriteEvent event) {
        Theater theater = event.getTheater();
        theater.setFavorite(false);
        accountManager.setFavorite(theater.getId(), false);
        // Only a theater that was among the favorites goes back, at the top of the nearby list;
        // otherwise just its flag changes.
        if (remove(favorites, theater.getId())) {
            theaters.add(0, theater);
        }
        rebuild();
    }

    public void showLoading(TheaterListType type) {
        setLoading(type, true);
    }

    public void hideLoading(TheaterListType type) {
        setLoading(type, false);
    }

    /**
     * Any section type other than FAVORITES counts as the nearby section.
     */
    private void setLoading(TheaterListType type, boolean loading) {
        if (type == TheaterListType.FAVORITES) {
            favoritesLoading = loading;
        } else {
            theatersLoading = loading;
        }
        rebuild();
    }

    /** Empties both sections. */
    public void clear() {
        favorites.clear();
        theaters.clear();
        rebuild();
    }

    /** The theater at the list position (offset: the rows above the adapter's) takes its favorite flag from the account again. */
    public void updateItem(int position, int offset) {
        // The position counts the list's header rows, so position 3 with offset 1 reads rows[2].
        // Title, loading and out-of-range rows are skipped. Nothing is notified here, so the row
        // shows the new flag only once it is redrawn.
        int index = position - offset;
        if (index >= 0 && index < rows.size() && rows.get(index) instanceof Theater) {
            Theater theater = (Theater) rows.get(index);
            theater.setFavorite(accountManager.getFavorite(theater.getId()) != null);
        }
    }

    /** The theater of that id leaves the list. */
    public void removeItem(int theaterId) {
        String id = String.valueOf(theaterId);
        // The non-short-circuit | makes both lists get searched, and rebuild runs only if
        // something was removed.
        if (remove(favorites, id) | remove(theaters, id)) {
            rebuild();
        }
    }

    /** The theater whose name was tapped last. */
    public Theater getSelectedTheater() {
        return selectedTheater;
    }

    /**
     * Ids are compared as strings, and only the first match is removed.
     */
    private static boolean remove(List<Theater> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private void rebuild() {
        rows.clear();
        // A section shows when it has theaters or is loading. For example, 2 favorites plus a
        // loading nearby section of 3 give a title, 2 theaters, a title, 3 theaters and a loading
        // row: 8 rows.
        if (!favorites.isEmpty() || favoritesLoading) {
            rows.add(activity.getString(R.string.theaters_list_favorites));
            rows.addAll(favorites);
            if (favoritesLoading) {
                rows.add(LOADING_ROW);
            }
        }
        if (!theaters.isEmpty() || theatersLoading) {
            rows.add(activity.getString(R.string.theaters_list_near));
            rows.addAll(theaters);
            if (theatersLoading) {
                rows.add(LOADING_ROW);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three type constants, 0 to 2, that getItemViewType returns.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // Anything that is neither a theater nor the sentinel is a title string.
        return row instanceof Theater ? TYPE_THEATER : row == LOADING_ROW ? TYPE_LOADING : TYPE_TITLE;
    }

    @Override
    public boolean isEnabled(int position) {
        // Titles and loading rows can't be clicked or selected.
        return getItemViewType(position) == TYPE_THEATER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (getItemViewType(position)) {
            case TYPE_LOADING:
                // The list hands back a view of the same type, and a loading row has nothing to
                // bind, so it is reused as is.
                return convertView != null ? convertView : inflater.inflate(R.layout.theater_list_loading_row, parent, false);
            case TYPE_TITLE: {
                View view = convertView != null ? convertView : inflater.inflate(R.layout.theater_list_title_row, parent, false);
                ((TextView) view.findViewById(R.id.theater_list_title)).setText((String) rows.get(position));
                return view;
            }
            default: {
                final Theater theater = (Theater) rows.get(position);
                View view = convertView != null ? convertView : inflater.inflate(R.layout.theater_list_row, parent, false);
                TextView name = view.findViewById(R.id.header_theater_name_nonfave);
                name.setText(theater.getName());
                // The selection is stored before the activity's click handler runs, so that
                // handler can read getSelectedTheater.
                name.setOnClickListener(v -> {
                    selectedTheater = theater;
                    ((View.OnClickListener) activity).onClick(v);
                });
                ((TextView) view.findViewById(R.id.theater_list_address)).setText(addressLine(theater.getAddress()));
                View star = view.findViewById(R.id.header_favorite);
                star.setSelected(theater.isFavorite());
                // The star's selected state shows the flag, and its taps go to the same activity
                // handler.
                star.setOnClickListener((View.OnClickListener) activity);
                return view;
            }
        }
    }

    /** "City, ST 12345" (the parts there are). */
    private static String addressLine(Address address) {
        // Joins city, state and postal code: "Springfield", "IL" and "62701" give "Springfield, IL
        // 62701". Without a city the result is "IL 62701", and a null city counts as empty.
        StringBuilder line = new StringBuilder(address.getCity() == null ? "" : address.getCity());
        if (address.getState() != null && !address.getState().isEmpty()) {
            line.append(line.length() == 0 ? "" : ", ").append(address.getState());
        }
        if (address.getPostalCode() != null && !address.getPostalCode().isEmpty()) {
            line.append(line.length() == 0 ? "" : " ").append(address.getPostalCode());
        }
        return line.toString();
    }
}
