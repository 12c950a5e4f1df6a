/*
 * Maps object keys, matched by reference, to Int values, kept in two parallel arrays sorted by the
 * keys' identityHash. findIndex binary-searches that order and falls back to findCollision, which
 * scans neighbours sharing the same hash. put and remove shift the array tails to keep the order,
 * and put doubles the capacity when the arrays are full. forEach, any and removeIf walk slots 0
 * until size directly.
 */
package unnamed

internal class ObjectIntMap {
    /**
     * The arrays start with room for 4 entries, and key slots from size onward are null.
     */
    var keys = arrayOfNulls<Any?>(DefaultCapacity)
    var values = IntArray(DefaultCapacity)
    var size: Int = 0
        private set

    inline fun forEach(action: (Any, Int) -> Unit) {
        val k = keys
        val v = values
        val s = size
        for (i in 0 until s) action(k[i] as Any, v[i])
    }

    /**
     * Compacts in place: kept entries slide down to the next free slot in their original order,
     * then the freed key slots are nulled. For example, keys a, b, c with b rejected leave a, c
     * and size 2.
     */
    inline fun removeIf(predicate: (Any, Int) -> Boolean) {
        val k = keys
        val v = values
        val s = size
        var out = 0
        for (i in 0 until s) {
            val currKey = k[i] as Any
            val currVal = v[i]
            if (!predicate(currKey, currVal)) {
                if (out != i) {
                    k[out] = currKey
                    v[out] = currVal
                }
                out++
            }
        }
        for (i in out until s) {
            k[i] = null
        }
        size = out
    }

    inline fun any(param: (Any, Int) -> Boolean): Boolean {
        val k = keys
        val v = values
        val s = size
        for (i in 0 until s) {
            val currKey = k[i] as Any
            val currVal = v[i]
            if (param(currKey, currVal)) return true
        }
        return false
    }

    /**
     * Shifts the entries after index one slot left to close the gap and keep the sort. The last
     * value slot is left as it is, since size no longer covers it.
     */
    fun remove(key: Any): Boolean {
        val index = findIndex(key)
        val k = keys
        val v = values
        val s = size
        if (index < 0) return false
        val lastIndex = s - 1
        if (index < lastIndex) {
            val moveFrom = index + 1
            val moveTo = index
            k.copyInto(k, moveTo, moveFrom, s)
            v.copyInto(v, moveTo, moveFrom, s)
        }
        k[lastIndex] = null
        size = lastIndex
        return true
    }

    private fun findIndex(key: Any): Int {
        var lo = 0
        var hi = size - 1
        val hash = key.identityHash

        val keys = keys
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val cmp = keys[mid].identityHash.compareTo(hash)
            when {
                cmp < 0 -> lo = mid + 1
                cmp > 0 -> hi = mid - 1
                else -> {
                    if (keys[mid] === key) return mid
                    else return findCollision(mid, key, hash)
                }
            }
        }
        // Returns -(insertion point + 1), so every miss is negative and put can recover where the
        // key belongs.
        return -(lo + 1) // negative = not found
    }

    /**
     * Scans left and then right of mid across the run of entries with the same identityHash, since
     * equal hashes can belong to different keys. A miss returns a negative insertion point just
     * past that run.
     */
    private fun findCollision(mid: Int, key: Any, hash: Int) : Int {
        val k = keys
        val end = size
        var left = mid - 1
        while (left > -1) {
            if (k[left] === key) return left
            if (k[left].identityHash != hash) break
            left--
        }

        var right = mid + 1
        while (right < end) {
            if (k[right] === key) return right
            if (k[right].identityHash != hash) return -(right + 1)
            right++
        }

        return -(end + 1)
    }

    fun getValue(key: Any): Int {
        val index = findIndex(key)
        check(index >= 0) { "Key not found" }
        return values[index]
    }

    /**
     * Returns the old value for an existing key, else -1 after inserting the key at its sorted
     * position.
     */
    fun put(key: Any, value: Int): Int {
        var v = values
        // An empty map skips the search, and -1 decodes to insertion point 0.
        var index = if (size > 0) findIndex(key) else -1
        if (index >= 0) {
            val oldValue = v[index]
            v[index] = value
            return oldValue
        }

        val insertionPoint = -(index + 1)
        var k = keys
        val s = size
        // When full, the arrays double (4, 8, 16 and so on) and are copied in two parts around
        // insertionPoint, leaving that slot free for the new entry.
        if (s == k.size) {
            val newKeys = arrayOfNulls<Any?>(k.size * DefaultGrowthFactor)
            val newVals = IntArray(k.size * DefaultGrowthFactor)
            val after = insertionPoint + 1

            k.copyInto(newKeys, after, insertionPoint, s)
            v.copyInto(newVals, after, insertionPoint, s)

            k.copyInto(newKeys, endIndex = insertionPoint)
            v.copyInto(newVals, endIndex = insertionPoint)

            keys = newKeys.also { k = it }
            values = newVals.also { v = it }

        } else {
            val after = insertionPoint + 1
            k.copyInto(k, after, insertionPoint, s)
            v.copyInto(v, after, insertionPoint, s)
        }

        k[insertionPoint] = key
        v[insertionPoint] = value
        size++
        return -1
    }

    private companion object {
        const val DefaultCapacity = 4
        const val DefaultGrowthFactor = 2
    }
}
