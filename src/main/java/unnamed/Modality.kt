/*
 * Maps abstract and open flags to a Modality; abstract takes precedence, and SEALED is never
 * produced.
 */
package unnamed

enum class Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    companion object {
        fun fromFlags(isAbstract: Boolean, isOpen: Boolean): Modality {
            return if (isAbstract) {
                ABSTRACT
            } else if (isOpen) {
                OPEN
            } else {
                FINAL
            }
        }
    }
}
