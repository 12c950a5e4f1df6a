/*
 * Names the drawer sections a screen can mark as current, plus NONE.
 */
package unnamed;

/**
 * The drawer section a screen belongs to; its drawer button is shown selected. {@link #NONE}
 * selects no button.
 */
public enum TransitionType {
    NONE,
    MOVIES,
    THEATERS,
    SPOTLIGHT,
    ACCOUNT,
    GONOW
}
