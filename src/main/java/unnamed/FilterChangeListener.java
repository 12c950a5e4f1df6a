/*
 * A single callback that receives the rating filter bar's state as three objects at once: its
 * criteria, its options and its query.
 */
package unnamed;

/** Told after each change of the rating filter bar, with the ratings now chosen. */
public interface FilterChangeListener {
    void onFilterChanged(RatingFilterCriteria criteria, RatingFilterOptions options, RatingFilterQuery query);
}
