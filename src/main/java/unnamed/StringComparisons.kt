@file:JvmName("StringComparisons")

package unnamed

/** `equalsIgnoreCaseNonNull(a, b)` as the activities call it: false when either is null. */
fun equalsIgnoreCaseNonNull(str: String?, other: String?): Boolean = str.equalsIgnoreCaseNonNull(other)
