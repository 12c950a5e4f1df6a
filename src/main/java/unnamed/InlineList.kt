package unnamed

/**
 * holder is null when empty, the element itself when there is one, and an ArrayList once there are
 * two or more.
 */
@JvmInline
@Suppress("UNCHECKED_CAST")
internal value class InlineList<E>(
    val holder: Any? = null,
) {

    inline fun forEachElement(block: (E) -> Unit) {
        val value = holder
        when (value) {
            null -> {
                // Nothing to do here.
            }
            !is ArrayList<*> -> {
                // A single element is stored, not wrapped by ArrayList.
                block(value as E)
            }
            else -> {
                // Multiple elements are stored as ArrayList instance, visited from last to first.
                for (i in value.indices.reversed()) {
                    block(value[i] as E)
                }
            }
        }
    }

    fun addElement(element: E): InlineList<E> {
        val value = holder
        return when {
            value == null -> InlineList(element)
            // The list is appended in place, so any other InlineList sharing this holder also sees
            // the new element.
            value is ArrayList<*> -> {
                (value as ArrayList<E>).add(element)
                InlineList(value)
            }
            else -> {
                // A second element promotes the stored single value into a list, keeping it first.
                val list = ArrayList<E>(4)
                list.add(value as E)
                list.add(element)
                InlineList(list)
            }
        }
    }
}
