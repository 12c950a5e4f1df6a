/*
 * Lowercase constant names, so name() gives row and column.
 */
package unnamed;

/** How a multi card lays out its cards: one under the other (row) or side by side (column). */
public enum LayoutType {
    row,
    column
}
