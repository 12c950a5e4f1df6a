/*
 * Four plain constants with no data; callers choose by comparing them.
 */
package unnamed

/**
 * The edge of a home section that one padding entry applies to.
 */
enum class PaddingEdge {
    Start,
    Top,
    End,
    Bottom
}
