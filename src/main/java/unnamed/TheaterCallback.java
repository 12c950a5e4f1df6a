/*
 * Receives each item of a list, one call per item.
 */
package unnamed;

/** Told of each item of a list that is handed over (ListUtils.apply). */
public interface TheaterCallback<T> {
    void onItem(T item);
}
