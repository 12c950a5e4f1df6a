/*
 * Keeps one list row's two text views together with the item that row shows.
 */
package unnamed;

import android.widget.TextView;

/** The views of one row of the older theater page's list, and the row's item. */
public final class ItemViewHolder {
    public Object item;
    public TextView title;
    public TextView showtimes;
}
