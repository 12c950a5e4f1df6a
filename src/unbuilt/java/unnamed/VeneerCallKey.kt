/*
 * Wraps a LocaleInfo as a key whose equality, hash and string form depend on displayName alone, so
 * two infos with the same display name act as one key in maps and sets.
 */
package unnamed

@Immutable2
class VeneerCallKey(
    val info: LocaleInfo,
) {

    val shortName: String
        get() = info.shortName

    val region: String
        get() = info.region

    val name: String
        get() = info.name

    val displayName: String
        get() = info.displayName

    /**
     * Builds the wrapped info by parsing s through veneerRegistry().
     */
    constructor(s: String) : this(
        veneerRegistry()
            .parse(s),
    )

    override fun equals(other: Any?): Boolean {
        if (other != null) {
            if (other is VeneerCallKey) {
                if (this === other) {
                    return true
                }
                return displayName == other.displayName
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int = displayName.hashCode()

    override fun toString(): String = displayName

    companion object {
        /**
         * Takes element 0 of the registry's current() result.
         */
        fun createEmpty(): VeneerCallKey =
            veneerRegistry()
                .current()
                .get(0)
    }
}
