// Stands in for androidx.slice's SliceItem (androidx.slice is not served): one piece of a slice,
// a text, an image, an action or a nested slice, with its hints.
package androidx.slice;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Arrays;
import java.util.List;

public class SliceItem {
    public static final String FORMAT_TEXT = "text";
    public static final String FORMAT_IMAGE = "image";
    public static final String FORMAT_ACTION = "action";
    public static final String FORMAT_SLICE = "slice";

    private final String format;
    private final List<String> hints;
    private final Object value;

    public SliceItem(String format, Object value, String... hints) {
        this.format = format;
        this.value = value;
        this.hints = Arrays.asList(hints);
    }

    public String getFormat() {
        return format;
    }

    public List<String> getHints() {
        return hints;
    }

    public boolean hasHint(String hint) {
        return hints.contains(hint);
    }

    /**
     * Gives null for an item of another format, where androidx.slice casts whatever the item
     * holds.
     */
    public CharSequence getText() {
        return FORMAT_TEXT.equals(format) ? (CharSequence) value : null;
    }

    public IconCompat getIcon() {
        return FORMAT_IMAGE.equals(format) ? (IconCompat) value : null;
    }

    public PendingIntent getAction() {
        return FORMAT_ACTION.equals(format) ? (PendingIntent) value : null;
    }

    public Slice getSlice() {
        return FORMAT_SLICE.equals(format) ? (Slice) value : null;
    }
}
