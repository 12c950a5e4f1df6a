/*
 * Enum constants compare by identity, so a tag read back can be tested with == or a switch.
 */
package unnamed;

/** The kind of child an amenity row holds, kept as the child's tag. */
public enum AmenityViewType {
    TEXT,
    IMAGE,
    BULLET
}
