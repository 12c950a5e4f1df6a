/*
 * Immutable, serializable value of an id and a title; equals and hashCode both use the two fields,
 * so the same id with another title is a different amenity.
 */
package unnamed;

import java.io.Serializable;

/**
 * A theater or performance feature as the older screens hold it: a numeric id (the key of its
 * icon and of its description in the cache) and the title shown for it.
 */
public class Amenity implements Serializable {
    private final int id;
    private final String title;

    public Amenity(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Amenity && ((Amenity) other).id == id
                && StringUtils.equals(((Amenity) other).title, title);
    }

    @Override
    public int hashCode() {
        // Example: id 2 with a null title hashes to 62; a non-null title adds its own hashCode.
        return id * 31 + (title == null ? 0 : title.hashCode());
    }
}
