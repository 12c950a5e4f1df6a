/*
 * Gathers static helpers for the older review lists. toBitmap reuses a BitmapDrawable's bitmap or
 * else hands the drawable to BitmapUtil. drawProgressMeter clips a stretched overlay to the filled
 * part of a fresh copy of the background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Bitmap helpers of the older review lists: a drawable as a bitmap, and a filled meter. */
public final class BitmapUtils {
    /**
     * Has only static members, so the class is never built.
     */
    private BitmapUtils() {
    }

    /** The way a meter fills: left to right, or bottom to top. */
    public enum Orientation {
        Horizontal,
        Vertical
    }

    /** The drawable drawn into a bitmap of its own size (1 by 1 when it has none). */
    public static Bitmap toBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned, not a copy, so drawing on it changes the drawable
        // as well.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return BitmapUtil.drawableToBitmap(drawable, 0, 0);
    }

    /**
     * A meter: the background with the overlay drawn over the first percent of it (0 to 100,
     * clamped) along the orientation, e.g. 87 fills 87% of the width from the left.
     */
    public static Bitmap drawProgressMeter(Bitmap background, Bitmap overlay, int percent, Orientation orientation) {
        int width = background.getWidth();
        int height = background.getHeight();
        // The meter is a new bitmap, so the background is never drawn on.
        Bitmap meter = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(meter);
        canvas.drawBitmap(background, 0, 0, null);
        // Clamping happens in integers first: -5 becomes 0 and 120 becomes 100.
        float fraction = Math.max(0, Math.min(100, percent)) / 100f;
        // Vertically, height 40 at 25 percent fills from y = 30 to 40.
        Rect filled = orientation == Orientation.Vertical
                ? new Rect(0, height - Math.round(height * fraction), width, height)
                : new Rect(0, 0, Math.round(width * fraction), height);
        if (!filled.isEmpty()) {
            canvas.save();
            // The overlay is stretched over the whole meter and only the clipped part shows, so it
            // fills rather than squeezes.
            canvas.clipRect(filled);
            canvas.drawBitmap(overlay, null, new Rect(0, 0, width, height), null);
            canvas.restore();
        }
        return meter;
    }
}
