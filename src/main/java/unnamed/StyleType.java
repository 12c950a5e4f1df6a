/*
 * Declaration order fixes the ordinals, Bold 0 and Italic 1, so reordering changes any stored or
 * compared ordinal.
 */
package unnamed;

/**
 * The style StringExtensionKt.styleWithPrefix puts on a text's prefix.
 */
public enum StyleType {
    Bold,
    Italic
}
