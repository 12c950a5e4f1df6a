/*
 * Holds a single constant, so every VideoSourceType value is Unknown.
 */
package unnamed;

/** Where a video comes from; a video the older player is given by a link is of a source it doesn't know. */
public enum VideoSourceType {
    Unknown
}
