/*
 * Pairs a name with a bitmap, both fixed at construction. TicketRenderer's image constructor takes
 * an array of these.
 */
package unnamed;

import android.graphics.Bitmap;

/** One of the movie's VPR ticket images, stored on the device, as the ticket renderer draws it. */
public final class TicketImage {
    private final String name;
    private final Bitmap bitmap;

    public TicketImage(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
