/*
 * Holds a row's views so they are looked up once and then read back from the tag; every field is
 * public and is set by whoever builds the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a filmography row, kept as the row's tag; item is the row's movie (a click reads it). */
public class MovieViewHolder {
    /**
     * Typed Object, so the click code has to cast it to a movie before use.
     */
    public Object item;
    public TextView title;
    public TextView year;
    public ImageView poster;
}
