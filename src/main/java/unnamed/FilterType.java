/*
 * Enum of filter kinds, with rating as its only constant.
 */
package unnamed;

/** What a filter choice filters by. */
public enum FilterType {
    FILTER_TYPE_RATING
}
