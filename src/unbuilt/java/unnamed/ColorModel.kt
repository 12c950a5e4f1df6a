/*
 * Packs a color model's component count and index into one Long, with four predefined models and a
 * name lookup for display.
 */
package unnamed

@Immutable
@kotlin.jvm.JvmInline
value class ColorModel(val value: Long) {
    companion object {
        // Upper 32 bits hold the component count, lower 32 bits the model index
        val Rgb = ColorModel((3L shl 32) or (0L and 0xFFFFFFFFL))
        val Xyz = ColorModel((3L shl 32) or (1L and 0xFFFFFFFFL))
        val Lab = ColorModel((3L shl 32) or (2L and 0xFFFFFFFFL))
        val Cmyk = ColorModel((4L shl 32) or (3L and 0xFFFFFFFFL))
    }
    @get:IntRange(from = 1, to = 4)
    val id:Int get() = ((value shr 32) and 0xFFFFFFFF).toInt()
    override fun toString(): String = when (this) {
        Rgb -> "Rgb"
        Xyz -> "Xyz"
        Lab -> "Lab"
        Cmyk -> "Cmyk"
        else -> "Unknown"
    }
}
