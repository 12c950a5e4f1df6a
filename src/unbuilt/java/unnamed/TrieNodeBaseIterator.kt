/*
 * Walks a trie node buffer whose first end slots hold key/value pairs and whose later slots hold
 * child nodes. Subclasses load it with reset or resetAt, then step through keys two slots at a
 * time and through nodes one slot at a time.
 */
package unnamed

/**
 * Persistent trie node iterator
 */
abstract class TrieNodeBaseIterator<K, V, T> : Iterator<T> {
    protected var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    protected var index = 0
    protected var end = 0

    protected fun reset(array: Array<Any?>, size: Int) = resetAt(array, size, 0)

    protected fun resetAt(array: Array<Any?>, size: Int, indexAt: Int){
        buffer = array
        end = size
        index = indexAt
    }


    fun currentKey(): K {
        assert(hasNextKey())
        return buffer[index] as K
    }

    fun currentNode(): TrieNode<out K, out V> {
        assert(hasNextNode())
        return buffer[index] as TrieNode<K, V>
    }

    fun hasNextKey() = index < end

    fun hasNextNode(): Boolean {
        // Node slots come after the keys: with buffer size 6 and end 4, the nodes sit at 4 and 5.
        assert(index >= end)
        return index < buffer.size
    }

    override fun hasNext(): Boolean = hasNextKey()

    // Keys are stored as key/value pairs, so advancing skips two slots
    fun moveToNextKey() {
        assert(hasNextKey())
        ++index
        ++index
    }

    fun moveToNextNode() {
        assert(hasNextNode())
        ++index
    }
}
