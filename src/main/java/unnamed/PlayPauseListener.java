/*
 * Both requests carry no arguments; each implementer decides what a request does.
 */
package unnamed;

/** Hears the ad-video player's play and pause requests (the player's user taps). */
public interface PlayPauseListener {
    void onPlayRequested();

    void onPauseRequested();
}
