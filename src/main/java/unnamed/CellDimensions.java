/*
 * Holds a cell's pixel width and height as two final fields, which the constructor sets once.
 */
package unnamed;

/** The size in pixels of a cell of a fixed card (the fixed multi card divides its own among its cells). */
public class CellDimensions {
    public final int width;
    public final int height;

    public CellDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
