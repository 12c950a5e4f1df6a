/*
 * Both listeners record their answer under the object's lock through arrived(). The callback that
 * completes the pair also sets done, so onBoth runs outside the lock exactly once.
 */
package unnamed

/**
 * Waits for two answers that may come in either order: [callback] hears the first (A),
 * [resultCallback] the second (B). Once both have come, [onBoth] runs once with the two; a null
 * answer counts as come (the sign-in's favourites sync and purchase load, the latter answered at
 * once with null when purchases are not synced).
 */
class BothResultsCallback<A, B>(private val onBoth: (A?, B?) -> Unit) {
    private var first: A? = null
    private var second: B? = null
    private var firstCame = false
    private var secondCame = false
    /**
     * After onBoth has run, further answers are recorded but never trigger it again.
     */
    private var done = false

    val callback: RepositoryResultsListener<A> = RepositoryResultsListener { answer ->
        arrived { first = answer; firstCame = true }
    }

    val resultCallback: RepositoryResultsListener<B> = RepositoryResultsListener { answer ->
        arrived { second = answer; secondCame = true }
    }

    private fun arrived(record: () -> Unit) {
        // Answers may arrive on different threads; the lock makes sure exactly one arrival sees
        // both present and not yet done.
        val ready = synchronized(this) {
            record()
            // An answer repeated before the other one comes overwrites the earlier one, so A, A',
            // B calls onBoth with A' and B.
            val both = firstCame && secondCame && !done
            if (both) done = true
            both
        }
        if (ready) onBoth(first, second)
    }
}
