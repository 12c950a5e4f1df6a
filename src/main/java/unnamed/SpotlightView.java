package unnamed;

/** The older home (spotlight) screen as its presenter sees it. */
public interface SpotlightView {
    /** The spotlight's content shows: the screen offers it to share (the app's link to the spotlight). */
    void publishShareContent();
}
