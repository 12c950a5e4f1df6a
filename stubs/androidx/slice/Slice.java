// Stands in for androidx.slice's Slice (androidx.slice is not served): the content a slice
// provider binds to a URI, as a list of items.
package androidx.slice;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Slice {
    private final Uri uri;
    private final List<SliceItem> items;

    public Slice(Uri uri, List<SliceItem> items) {
        this.uri = uri;
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public Uri getUri() {
        return uri;
    }

    public List<SliceItem> getItems() {
        return items;
    }
}
