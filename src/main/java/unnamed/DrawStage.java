/*
 * Two stateless values; STATIC comes first, so its ordinal is 0.
 */
package unnamed;

/** How the VPR ticket's renderer draws: still (before the ticket window, after the movie) or animated. */
public enum DrawStage {
    STATIC,
    NORMAL
}
