/*
 * Feeds theater rows to a list. setItems and setLoginStatusMatch replace the adapter's state and
 * redraw, and getView binds each row through a holder kept in the row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabelio.R;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite theater card's rows: each theater's name, address and distance, the row tagged
 * with its TheaterViewHolder. The stored favorites (the login status matched) show the favorite
 * mark before the name; theaters just fetched do not.
 */
public class TheaterAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the adapter's own list. setItems copies into it, so later changes to the caller's
     * list are not seen.
     */
    private final List<Theater> items = new ArrayList<>();
    private boolean loginStatusMatch;

    public TheaterAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Theater> theaters) {
        items.clear();
        // A null list leaves the adapter empty rather than failing.
        if (theaters != null) {
            items.addAll(theaters);
        }
        notifyDataSetChanged();
    }

    public void setLoginStatusMatch(boolean loginStatusMatch) {
        this.loginStatusMatch = loginStatusMatch;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Theater getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        TheaterViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.favorite_theater_row, parent, false);
            holder = new TheaterViewHolder();
            holder.name = row.findViewById(R.id.theater_name);
            holder.address = row.findViewById(R.id.theater_address);
            holder.distance = row.findViewById(R.id.theater_distance);
            row.setTag(holder);
        } else {
            holder = (TheaterViewHolder) row.getTag();
        }
        Theater theater = items.get(position);
        // The holder is rebound on every call, since a recycled row may have shown another
        // theater.
        holder.theater = theater;
        holder.name.setText(theater.getName());
        // The mark needs both a login status match and a favorite theater. Resource id 0 clears
        // any drawable left over from a recycled row.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(loginStatusMatch && theater.isFavorite() ? R.drawable.favorite_theater_mark : 0, 0, 0, 0);
        // The theater must have an address, since getAddress is dereferenced directly.
        holder.address.setText(theater.getAddress().getAddress1());
        holder.distance.setText(theater.getDistanceText());
        return row;
    }
}
