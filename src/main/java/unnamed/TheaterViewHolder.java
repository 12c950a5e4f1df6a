/*
 * A plain holder with public fields and no behaviour of its own.
 */
package unnamed;

import android.widget.TextView;

import com.brabelio.model.core.Theater;

/** A row of the favorite theater card: its theater and the views that show it. */
public class TheaterViewHolder {
    public Theater theater;
    public TextView name;
    public TextView address;
    public TextView distance;
}
