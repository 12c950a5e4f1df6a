package unnamed;

/** The rewards screen's keyboard listener: the keyboard visibility callbacks of its layout. */
public interface KeyboardListener extends KeyboardVisibilityListener {
}
