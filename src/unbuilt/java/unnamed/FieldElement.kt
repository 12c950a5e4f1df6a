/*
 * Sealed set of field kinds, each tied to a field index: an attribute carrying a set of names, or
 * plain text.
 */
package unnamed

internal sealed class FieldElement {
    /**
     * The index of this field.
     */
    abstract val fieldIndex: Int

    data class Attribute(override val fieldIndex: Int, val names: Set<Names.Name>) : FieldElement()

    data class Text(override val fieldIndex: Int) : FieldElement()
}
