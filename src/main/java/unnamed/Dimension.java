/*
 * Names the image side, width or height, that a size value applies to.
 */
package unnamed;

/** Which side of an image a size is for. */
public enum Dimension {
    WIDTH,
    HEIGHT
}
