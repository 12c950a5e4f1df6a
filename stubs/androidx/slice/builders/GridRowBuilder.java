// Stands in for androidx.slice's GridRowBuilder (androidx.slice is not served): a row of cells,
// each a nested slice of its images, texts and the intent a tap sends.
package androidx.slice.builders;

import android.app.PendingIntent;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceItem;

import java.util.ArrayList;
import java.util.List;

public class GridRowBuilder {
    private final List<CellBuilder> cells = new ArrayList<>();

    public GridRowBuilder addCell(CellBuilder cell) {
        cells.add(cell);
        return this;
    }

    Slice build(Uri uri) {
        List<SliceItem> items = new ArrayList<>();
        for (CellBuilder cell : cells) {
            items.add(new SliceItem(SliceItem.FORMAT_SLICE, new Slice(uri, cell.items)));
        }
        return new Slice(uri, items);
    }

    /** One cell of a grid row. */
    public static class CellBuilder {
        private final List<SliceItem> items = new ArrayList<>();

        public CellBuilder addImage(IconCompat image, int imageMode) {
            // Here a LARGE_IMAGE gets only "large" and an ICON_IMAGE "no_tint"; androidx.slice
            // gives an icon no hint and a large image both.
            items.add(new SliceItem(SliceItem.FORMAT_IMAGE, image, imageMode == ListBuilder.LARGE_IMAGE ? "large" : "no_tint"));
            return this;
        }

        public CellBuilder addText(CharSequence text) {
            items.add(new SliceItem(SliceItem.FORMAT_TEXT, text));
            return this;
        }

        public CellBuilder setContentIntent(PendingIntent intent) {
            items.add(new SliceItem(SliceItem.FORMAT_ACTION, intent));
            return this;
        }
    }
}
