/*
 * The constants are lowercase, so valueOf needs exactly "row" or "column".
 */
package unnamed;

/** How a fixed multi card splits its size among its cells: one under the other (row) or side by side (column). */
public enum CardLayoutType {
    row,
    column
}
