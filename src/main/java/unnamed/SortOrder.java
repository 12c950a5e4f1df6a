/*
 * Plain constants carrying no data; the declaration order fixes their ordinal values.
 */
package unnamed;

/** The orders the movie screen's lists can be sorted in (the sort drop-downs' entries). */
public enum SortOrder {
    MOST_POPULAR,
    TOP_BOX_OFFICE,
    RELEASE_DATE
}
