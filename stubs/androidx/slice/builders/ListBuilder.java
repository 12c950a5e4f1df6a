// Stands in for androidx.slice's ListBuilder (androidx.slice is not served): builds a slice of a
// header, rows and grid rows; each becomes a nested slice item hinted "list_item" (the header also
// "title"), holding its title text, subtitle text and primary action.
package androidx.slice.builders;

import android.content.Context;
import android.net.Uri;

import androidx.slice.Slice;
import androidx.slice.SliceItem;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public static final int ICON_IMAGE = 0;
    public static final int SMALL_IMAGE = 1;
    public static final int LARGE_IMAGE = 2;
    public static final long INFINITY = -1;

    private final Uri uri;
    private final List<SliceItem> items = new ArrayList<>();

    public ListBuilder(Context context, Uri uri, long ttl) {
        // The ttl and the context are dropped here; androidx.slice's ListBuilder records the ttl
        // in the slice it builds.
        this.uri = uri;
    }

    public ListBuilder setHeader(HeaderBuilder header) {
        items.add(0, new SliceItem(SliceItem.FORMAT_SLICE, header.build(uri), "list_item", "title"));
        return this;
    }

    public ListBuilder addRow(RowBuilder row) {
        items.add(new SliceItem(SliceItem.FORMAT_SLICE, row.build(uri), "list_item"));
        return this;
    }

    public ListBuilder addGridRow(GridRowBuilder grid) {
        items.add(new SliceItem(SliceItem.FORMAT_SLICE, grid.build(uri), "list_item", "horizontal"));
        return this;
    }

    public Slice build() {
        return new Slice(uri, items);
    }

    static void addAction(List<SliceItem> items, SliceAction action) {
        if (action != null) {
            items.add(new SliceItem(SliceItem.FORMAT_ACTION, action.getAction(), "shortcut"));
            if (action.getTitle() != null) {
                items.add(new SliceItem(SliceItem.FORMAT_TEXT, action.getTitle(), "shortcut"));
            }
        }
    }

    /** One row: a title and the action a tap runs. */
    public static class RowBuilder {
        private CharSequence title;
        private SliceAction primaryAction;

        public RowBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public RowBuilder setPrimaryAction(SliceAction action) {
            this.primaryAction = action;
            return this;
        }

        Slice build(Uri uri) {
            List<SliceItem> items = new ArrayList<>();
            if (title != null) {
                items.add(new SliceItem(SliceItem.FORMAT_TEXT, title, "title"));
            }
            addAction(items, primaryAction);
            return new Slice(uri, items);
        }
    }

    /** The header: a title, a subtitle and the action a tap runs. */
    public static class HeaderBuilder {
        private CharSequence title;
        private CharSequence subtitle;
        private SliceAction primaryAction;

        public HeaderBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public HeaderBuilder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public HeaderBuilder setPrimaryAction(SliceAction action) {
            this.primaryAction = action;
            return this;
        }

        Slice build(Uri uri) {
            List<SliceItem> items = new ArrayList<>();
            if (title != null) {
                items.add(new SliceItem(SliceItem.FORMAT_TEXT, title, "title"));
            }
            if (subtitle != null) {
                items.add(new SliceItem(SliceItem.FORMAT_TEXT, subtitle));
            }
            addAction(items, primaryAction);
            return new Slice(uri, items);
        }
    }
}
