/*
 * Base of the collection kinds. It holds an id and a title, both defaulting to empty, and an
 * append-only item list; subclasses supply only getType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Videos the older player plays one of, in their order; each kind of collection names its type. */
public abstract class VideoCollection {
    private String id = "";
    private String title = "";
    /**
     * Final and created here, so the list is never null; items are only added, never removed.
     */
    private final List<VideoCollectionItem> items = new ArrayList<>();

    public abstract VideoCollectionType getType();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addItem(VideoCollectionItem item) {
        items.add(item);
    }

    /** The item at this position, or null when the collection has none there. */
    public VideoCollectionItem getItem(int position) {
        // Out-of-range positions, such as -1 or getItemCount(), give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int getItemCount() {
        return items.size();
    }
}
