package unnamed

/**
 * A version number made of dot-separated integer parts.
 */
abstract class Version(vararg numbers: Int) {
    /**
     * The parts of the version number, in order of appearance, as given.
     */
    val numbers: IntArray

    /**
     * The major version number (`1` of `1.2.3`), or -1 if absent.
     */
    val major: Int = numbers.getOrNull(0) ?: -1

    /**
     * The minor version number (`2` of `1.2.3`), or -1 if absent.
     */
    val minor: Int = numbers.getOrNull(1) ?: -1

    /**
     * The patch version number (`3` of `1.2.3`), or -1 if absent.
     */
    private val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * The parts after the [patch] number (`4` and `5` of `1.2.3.4.5`).
     */
    private val extra: List<Int> = if (numbers.size > 3) numbers.asList().subList(3, numbers.size).toList() else listOf()

    /**
     * The property initializers above read the constructor parameter, not this property, so
     * assigning it here, after them, is fine.
     */
    init {
        this.numbers = numbers
    }

    /**
     * Whether this version is at least the given [major], [minor], and [patch] number.
     *
     * @return `true` if this version is equal to or greater than the given ones.
     */
    fun isAtLeastParts(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        if (this.patch < patch) return false
        return true
    }

    /**
     * Whether this version is at least the given [version].
     *
     * @return `true` if this version is equal to or greater than the given one.
     */
    fun isAtLeast(version: Version) = isAtLeastParts(version.major, version.minor, version.patch)

    /**
     * With major version 0 the major and minor numbers must match [ourVersion];
     * otherwise the major numbers must match and the minor number must not exceed that of [ourVersion].
     */
    fun isCompatibleWith(ourVersion: Version): Boolean {
        return when (major) {
            // For example, 0.3 is compatible only with 0.3, while 1.2 is compatible with 1.2
            // through 1.9 but not with 1.1 or 2.0.
            0 -> ourVersion.major == 0 && minor == ourVersion.minor
            else -> major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    override fun equals(other: Any?): Boolean {
        // Different subclasses are never equal, even with the same numbers.
        if (other == null || this::class != other::class) return false

        other as Version

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extra.hashCode()
        return result
    }

    /**
     * Output stops at the first -1: parts 1, 2, -1, 4 print "1.2". An empty list, or a leading -1,
     * prints "unknown".
     */
    override fun toString(): String =
            numbers.takeWhile { it != -1 }.ifEmpty { return "unknown" }.joinToString(".")

    public companion object {
    }
}
