/*
 * Declared with the fans first, the same order the reviews pager uses for its pages.
 */
package unnamed;

/** The tabs of the older reviews screen: what the fans say and what the critics say. */
public enum ReviewTab {
    FANS_SAY,
    CRITICS_SAY
}
