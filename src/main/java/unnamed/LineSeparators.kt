/*
 * Exposes the platform line separator, read once from system properties.
 */
package unnamed

internal object LineSeparators {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")
}
