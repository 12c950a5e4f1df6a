package unnamed

/**
 * Because T is non-null, the default validator accepts every value.
 */
class ValidatedFallbackSource<T : Any>(
    private val firstSource: Upstream<T>,
    private val secondSource: Upstream<T>,
    private val validator: (T) -> Boolean = { it != null }
) : Source<T> {
    // Values from the first source that fail validation hand the listener over to the second source.
    override fun subscribe(listener: Listener<T>) {
        firstSource.subscribe { value ->
            if (validator(value)) {
                listener.onValue(value)
            } else {
                // Each failing value subscribes the listener to the second source again, so
                // repeated failures add repeated subscriptions.
                secondSource.subscribe(listener)
            }
        }
    }
}
