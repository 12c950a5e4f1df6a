package unnamed

/**
 * Used to build [MultiValueMap]
 *
 * @property [threadSafe] If true the values are kept in a [ThreadSafeMap].
 * @property [values] The source [Map] of name-values.
 * @property [initialCapacity] Expected maximum new names.
 */
@SdkInternal
public open class MultiValueMapBuilder<T>(
        private val threadSafe: Boolean = false,
        initialCapacity: Int = 8,
) {
    /**
     * Names keep insertion order only in the LinkedHashMap branch. The initialCapacity hint is
     * ignored when threadSafe is true.
     */
    private val values: MutableMap<String, MutableList<T>> =
            if (threadSafe) {
                ThreadSafeMap()
            } else {
                LinkedHashMap(/* initialCapacity = */ initialCapacity)
            }

    /**
     * @param [name] Field name.
     * @return The values for this field, creating a new one if necessary.
     */
    private fun getOrCreate(name: String, expectedCount: Int): MutableList<T> =
            values.getOrPut(name) { ArrayList(/* initialCapacity = */ expectedCount) }

    /**
     * Clears the current map.
     */
    public fun clear() {
        values.clear()
    }

    /**
     * Adds a value to the collection of values mapped to the specified name.
     * The specified value is added to the end of the array of mapped values.
     *
     * @param [name] The name to which the [value] should be added.
     * @param [value] The value to add as the last element for the [name].
     */
    public fun append(name: String, value: T) {
        // A new name starts with a list of capacity 1, since one value is expected.
        getOrCreate(name, expectedCount = 1).add(value)
    }

    /**
     * Append all entries from [map].
     */
    public fun appendAll(map: MultiValueMap<T>) {
        // Each name is delegated to appendAll, so values already under that name are kept and the
        // new ones go after them.
        map.forEach(::appendAll)
    }

    /**
     * Append all [values] to the specified [name].
     */
    public fun appendAll(name: String, values: Iterable<T>) {
        // The capacity hint matters only when the name is new. A Collection of 3 gives an
        // ArrayList of capacity 3, and any other Iterable gives 2. An empty iterable still creates
        // an empty entry for a new name.
        val builderValues = getOrCreate(name, expectedCount = (values as? Collection)?.size ?: 2)
        values.forEach { builderValues += it }
    }

    /**
     * Append all entries from [map] that are currently missing in this builder.
     */
    public fun appendMissing(map: MultiValueMap<T>) {
        map.forEach(::appendMissing)
    }

    /**
     * Append all [values] missing in this builder for the specified [name].
     */
    public fun appendMissing(name: String, values: Iterable<T>) {
        // Only values already stored are excluded, not repeats within the argument. With existing
        // [a] and incoming [a, b, b], the result is [a, b, b].
        val existingValues = this.values[name]?.toSet().orEmpty()
        appendAll(name, values.filterNot { it in existingValues })
    }

    /**
     * Removes all names whose list of values is empty.
     */
    public fun removeEmptyEntries() {
        // filterValues builds a separate map first, so removing keys does not change the map being
        // iterated.
        values.filterValues(MutableList<T>::isEmpty).keys.forEach(::removeAll)
    }

    /**
     * Sets the specified value to the collection of values mapped to the specified name.
     * The specified value replaces the array of mapped values.
     *
     * @param [name] The name for which mapped values should be replaced.
     * @param [value] The value to set.
     */
    public fun set(name: String, value: T) {
        // The existing list is cleared and reused rather than replaced. A list obtained earlier
        // from getList or getValues sees the single new value.
        getOrCreate(name, expectedCount = 1).apply {
            clear()
            this += value
        }
    }

    /**
     * Sets the specified value to the collection of values mapped to the specified name if the value is absent.
     * The specified value replaces the array of mapped values.
     *
     * @param [name] The name for which mapped values should be replaced.
     * @param [value] The value to set.
     */
    public fun setIfAbsent(name: String, value: T) {
        // This checks only whether the key exists. A name mapped to an empty list counts as
        // present and is left unchanged.
        if (values.contains(name)) return

        set(name, value)
    }

    /**
     * Removes the element with the specified key from this builder.
     *
     * @param [name] The key of the element to remove.
     * @return The removed values, or `null` if the key was not found.
     */
    public fun removeAll(name: String): MutableList<T>? = values.remove(name)

    /**
     * Removes the element with the specified [name] and [value] from this builder.
     *
     * @param [name] The key of the element to remove.
     * @return `true` if the element is removed, `false` if the key was not found.
     */
    public fun remove(name: String, value: T): Boolean = values[name]?.remove(value) ?: false

    /**
     * Checks whether the map contains the specified key.
     *
     * @param [name] The key to be checked.
     * @return `true` if the key is found in this builder, `false` otherwise.
     */
    public operator fun contains(name: String): Boolean = values.containsKey(name)

    /**
     * Checks whether the map contains an entry having specified key and value.
     *
     * @param [name] The key to be checked.
     * @param [value] The value to be checked.
     * @return `true` if the key-value pair is found in this builder, `false` otherwise.
     */
    public fun containsValue(name: String, value: T): Boolean = values[name]?.contains(value) ?: false

    /**
     * @return A [MutableSet] containing the mappings from this [MultiValueMapBuilder].
     */
    public fun entries(): MutableSet<MutableMap.MutableEntry<String, MutableList<T>>> = values.entries

    /**
     * @return The first value under this [name], or `null` if there is none.
     */
    public operator fun get(name: String): T? = getList(name)?.firstOrNull()

    /**
     * @return A [MutableList] under this [name] containing the mappings from this
     * [MultiValueMapBuilder].
     */
    public fun getList(name: String): MutableList<T>? = values[name]

    /**
     * @return `true` if the values are kept in a [ThreadSafeMap].
     */
    public fun isThreadSafe(): Boolean = threadSafe

    /**
     * @return The collection of values.
     */
    public fun getValues(): MutableMap<String, MutableList<T>> = values

    /**
     * @return `true` if this map is empty, `false` otherwise.
     */
    public fun isEmpty(): Boolean = values.isEmpty()

    /**
     * @return The names currently held by this builder.
     */
    public fun names(): Set<String> = values.keys

    /**
     * Builds a read-only [MultiValueMap]
     */
    public open fun build(): MultiValueMap<T> = MultiValueMapImpl(threadSafe, values = values)
}
