/*
 * Names the two header items whose display changes with app state.
 */
package unnamed

/** The items of the home screen's header bar that show live state: the account and the location. */
enum class HeaderItem {
    Account,
    Location,
}
