/*
 * Plain public fields set by whoever builds the row; item is typed Object, so readers must cast
 * it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a video series row, kept as the row's tag; item is the row's collection item (a click reads it). */
public class VideoItemViewHolder {
    public Object item;
    public TextView title;
    public TextView description;
    public TextView playTime;
    public ImageView thumbnail;
}
