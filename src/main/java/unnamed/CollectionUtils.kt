/*
 * Null-tolerant helpers for lists, maps, JSON arrays and text, exposed to Java as static methods
 * through @JvmStatic. A null input always counts as empty: checks give false or 0, and list
 * results come back as new empty lists, so callers need no null guard of their own. Most of the
 * boolean methods are other names for isEmpty or any and follow the same rule. The comparison
 * helpers differ on null: equalsWith and the Collection form of sameItems treat only two nulls as
 * equal, while the List forms of sameItems and containsMatch read null as an empty list.
 */
package unnamed

/**
 * Null-safe checks and small operations on lists and maps, as the view models, adapters and
 * stores call them.
 */
object CollectionUtils {

    /**
     * Every isNotEmpty, isNullOrEmpty, isEmptyOrNull, isNotNullOrEmpty, hasItems, hasElements and
     * hasEntries overload below ends in one of these isEmpty overloads.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    /**
     * JSONArray is not a Collection, so its size comes from length().
     */
    @JvmStatic
    fun isEmpty(array: org.json.JSONArray?): Boolean = array == null || array.length() == 0

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean = !isEmpty(map)

    /** A text with at least one character (the location search compares names this way). */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Another name for isEmpty(collection), so it is also true for null.
     */
    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = isEmpty(collection)

    @JvmStatic
    fun isEmptyOrNull(collection: Collection<*>?): Boolean = isEmpty(collection)

    @JvmStatic
    fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun hasItems(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun hasElements(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun hasEntries(map: Map<*, *>?): Boolean = !isEmpty(map)

    /**
     * The Collection form of hasEntries; the overload with a Map argument checks maps.
     */
    @JvmStatic
    fun hasEntries(collection: Collection<*>?): Boolean = !isEmpty(collection)

    /** The number of items, 0 for no list. */
    @JvmStatic
    fun count(collection: Collection<*>?): Int = collection?.size ?: 0

    /** True when an item of the list matches; false for no list. */
    @JvmStatic
    fun <T> any(collection: Collection<T>?, predicate: (T) -> Boolean): Boolean =
        collection?.any(predicate) ?: false

    /**
     * Another name for any, so it is also false for a null list.
     */
    @JvmStatic
    fun <T> containsMatch(collection: Collection<T>?, predicate: (T) -> Boolean): Boolean =
        any(collection, predicate)

    /** The items that match, in order; empty for no list. */
    @JvmStatic
    fun <T> filter(collection: Collection<T>?, predicate: (T) -> Boolean): List<T> =
        collection?.filter(predicate) ?: emptyList()

    /** Adds the item unless an item already in the list matches. */
    @JvmStatic
    fun <T> addIfAbsent(list: MutableList<T>, item: T, matches: (T) -> Boolean): Boolean =
        if (list.any(matches)) false else list.add(item)

    /** Adds every item of the other list; none when it is null. */
    @JvmStatic
    fun <T> addAll(list: MutableCollection<T>, items: Collection<T>?): Boolean =
        items != null && list.addAll(items)

    /**
     * Kotlin's toList builds a new list, so later changes to the source do not show in the result.
     */
    @JvmStatic
    fun <T> toList(items: Collection<T>?): List<T> = items?.toList() ?: emptyList()

    /**
     * Kotlin's sortedWith is stable, so items that compare as 0 keep their original order.
     */
    @JvmStatic
    fun <T> sortedWith(items: Collection<T>?, comparator: Comparator<in T>): List<T> =
        items?.sortedWith(comparator) ?: emptyList()

    /** The items joined with commas, as the stores split them again. */
    @JvmStatic
    fun joinToString(items: Collection<*>?): String = items?.joinToString(",") ?: ""

    /** Same size and the items equal one by one under the given rule. */
    @JvmStatic
    fun <T> equalsWith(first: List<T>?, second: List<T>?, equal: (T, T) -> Boolean): Boolean {
        // Two nulls are equal, but a null against any list, even an empty one, is not.
        if (first == null || second == null) return first == second
        // The size check comes first, so the index walk below never runs past the end of second.
        if (first.size != second.size) return false
        // all stops at the first pair that fails the rule.
        return first.indices.all { equal(first[it], second[it]) }
    }

    /** Same size and each item of the first has a match in the second, in any order. */
    @JvmStatic
    fun <T> sameItems(first: Collection<T>?, second: Collection<T>?, equal: (T, T) -> Boolean): Boolean {
        // Two nulls are equal, but a null against any list is not.
        if (first == null || second == null) return first == second
        if (first.size != second.size) return false
        // Each item of first needs only some equal item in second, so repeats are not counted: [a,
        // a, b] against [a, b, b] passes, because both have size 3 and every item is found.
        return first.all { a -> second.any { b -> equal(a, b) } }
    }

    /** Same size and equal one by one under the comparator (compare gives 0). */
    @JvmStatic
    fun <T> elementsMatch(first: List<T>?, second: List<T>?, comparator: Comparator<in T>): Boolean =
        equalsWith(first, second) { a, b -> comparator.compare(a, b) == 0 }

    /** The list for a log line: its size and items. */
    @JvmStatic
    fun describe(items: Collection<*>?): String =
        if (items == null) "null" else "${items.size} ${items.joinToString(", ", "[", "]")}"

    /**
     * Gives the same text as describe: a list of 1 and 2 gives "2 [1, 2]", and null gives "null".
     */
    @JvmStatic
    fun summarize(items: Collection<*>?): String = describe(items)

    /** True when the text reads as a number (a ZIP code or coordinates rather than a city name). */
    @JvmStatic
    fun isDouble(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

    /** Whether both lists hold the same items in the same order, as [same] tells two apart. */
    @JvmStatic
    fun <T> sameItems(a: List<T>?, b: List<T>?, same: (T, T) -> Boolean): Boolean =
        a.orEmpty().size == b.orEmpty().size && a.orEmpty().zip(b.orEmpty()).all { (x, y) -> same(x, y) }

    /** Whether any item of the list matches. */
    @JvmStatic
    fun <T> containsMatch(list: List<T>?, predicate: (T) -> Boolean): Boolean = list.orEmpty().any(predicate)

    // the movie's videos as the video list's rows
    /**
     * Each video paired with its movie, in order, as a video collection's items pair them (title
     * and thumbnail the video's, the movie's title as description, numbered from 1).
     */
    @JvmStatic
    fun withMovie(videos: List<Video>?, movie: com.brabelio.model.core.Movie): List<VideoCollectionItem> =
        videos.orEmpty().mapIndexed { index, video ->
            VideoCollectionItem(video, movie.id, video.title, video.thumbnailUrl, movie.title, index + 1, movie)
        }
}
