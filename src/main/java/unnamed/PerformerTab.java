/*
 * Passed to PerformerView.showPerformer to pick the first tab shown.
 */
package unnamed;

/** The older performer screen's tabs, in the order of its pager's pages. */
public enum PerformerTab {
    FILMOGRAPHY,
    BIO,
    PHOTOS,
    VIDEOS
}
