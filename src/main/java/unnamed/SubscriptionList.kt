/*
 * Keeps cancel actions in the order they were added and runs them in that order; both methods lock
 * the same object.
 */
package unnamed

/**
 * The subscriptions a screen's components hold (listeners, observers): each is kept as the action
 * that ends it, and cancelAll ends them all at once.
 */
class SubscriptionList {
    private val cancels = ArrayList<() -> Unit>()

    @Synchronized
    fun add(cancel: () -> Unit) {
        cancels.add(cancel)
    }

    @Synchronized
    fun cancelAll() {
        // Copying and clearing before running means an action that adds a new one keeps it for the
        // next cancelAll, and the list being walked does not change.
        val pending = ArrayList(cancels)
        cancels.clear()
        pending.forEach { it() }
    }
}
