/*
 * Each section of the list is one of these two values.
 */
package unnamed;

/** The two sections of the older theater list: the user's favorite theaters and the theaters near the location. */
public enum TheaterListType {
    FAVORITES,
    THEATERS
}
