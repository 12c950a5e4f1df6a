/*
 * An enum of the top bar items that carry a badge state; Account is its only constant.
 */
package unnamed

/** The top bar items that carry a badge state. */
enum class AccountTab {
    Account
}
