/*
 * Three constants, one for each tab, in declaration order.
 */
package unnamed;

/** The tabs of the search screen: movies, theaters and people (performers). */
public enum SearchTab {
    MOVIES,
    THEATERS,
    PEOPLE
}
