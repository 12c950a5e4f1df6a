/*
 * Every state is a plain class, so each instance is separate and two states compare by identity,
 * never by message.
 */
package unnamed

/** Where a performer lookup stands: running, done (with its message) or failed (with its error). */
sealed class PerformerLookupState {
    class Loading : PerformerLookupState()
    class Complete(val message: String) : PerformerLookupState()
    class Error(val message: String) : PerformerLookupState()
}
