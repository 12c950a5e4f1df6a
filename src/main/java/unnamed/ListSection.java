/*
 * Three constants; their ordinal follows declaration order, with IN_THEATERS first.
 */
package unnamed;

/** The movie screen's lists (its pager's pages). */
public enum ListSection {
    IN_THEATERS,
    COMING_SOON,
    MY_MOVIES
}
