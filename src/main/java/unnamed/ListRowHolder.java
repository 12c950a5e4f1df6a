/*
 * Unlike ListItemTag, the item field is public and can be reassigned.
 */
package unnamed;

/** What a list row holds as its tag: the item it shows. */
public class ListRowHolder {
    public Object item;

    public ListRowHolder(Object item) {
        this.item = item;
    }
}
