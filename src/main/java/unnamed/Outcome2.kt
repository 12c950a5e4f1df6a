/*
 * Four stateless outcomes for an operation (idle, loading, error, success), none carrying data.
 */
package unnamed

sealed class Outcome2 {
    object Idle : Outcome2()
    object Loading : Outcome2()
    object Error : Outcome2()
    object Success : Outcome2()
}
