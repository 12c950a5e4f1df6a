/*
 * The item field is a Video in VideosAdapter rows and a VideoListItem in VideosListPresenter's
 * rows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a video row, kept as the row's tag; item is what the row shows (a click reads it). */
public class VideoViewHolder {
    public Object item;
    public TextView title;
    public TextView playTime;
    public ImageView thumbnail;
}
