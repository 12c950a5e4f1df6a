/*
 * There are only two states, with no value for a question not yet answered.
 */
package unnamed

/** The user's answer on personalised ads, as the consent manager keeps it. */
enum class ConsentStatus {
    Granted,
    Denied,
}
