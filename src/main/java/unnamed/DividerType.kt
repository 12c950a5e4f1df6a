/*
 * Three stateless values; DividerConfig defaults its type to None.
 */
package unnamed

/**
 * What a component draws above or below itself: a line, an empty gap, or nothing.
 */
enum class DividerType {
    None,
    Divider,
    Space
}
