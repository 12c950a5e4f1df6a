/*
 * Set once and final; the item may be any object, including null.
 */
package unnamed;

/** What a list row stands for (its tag): the item a tap on the row selects. */
public final class ListItemTag {
    public final Object item;

    public ListItemTag(Object item) {
        this.item = item;
    }
}
