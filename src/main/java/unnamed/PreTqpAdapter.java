/*
 * Backs a list of PreTqpItem rows. setEntries replaces the list and refreshes it. getView fills
 * each recycled or newly inflated pre_tqp_row with the item's title and detail. It also tags the
 * row with its item, which PreTqpController.handleItemClick reads on a tap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the pre-ticket-quantity sponsor page: each offer's title and detail; the row carries
 * its item as tag, for the controller to act on a tap.
 */
public class PreTqpAdapter extends BaseAdapter {
    private final Context context;
    private List<PreTqpItem> entries = new ArrayList<>();

    public PreTqpAdapter(Context context, CacheManager dataStore) {
        this.context = context;
    }

    public void setEntries(List<PreTqpItem> entries) {
        // Null becomes an empty list so getCount never fails; a given list is kept rather than
        // copied, so later changes to it show on the next refresh.
        this.entries = entries == null ? new ArrayList<PreTqpItem>() : entries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public PreTqpItem getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setEntries reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every field is set again below, so no text from an
        // earlier item remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pre_tqp_row, parent, false);
        PreTqpItem item = getItem(position);
        ((TextView) row.findViewById(R.id.pre_tqp_row_title)).setText(item.getTitle());
        TextView detail = row.findViewById(R.id.pre_tqp_row_detail);
        detail.setText(item.getDetail());
        // A blank detail hides its line entirely (GONE keeps no space). Visibility is set on every
        // call because rows are reused.
        detail.setVisibility(StringUtils.isBlank(item.getDetail()) ? View.GONE : View.VISIBLE);
        row.setTag(item);
        return row;
    }
}
