/*
 * Names the three ways a screen can be opened, read to choose its top-left button.
 */
package unnamed;

/**
 * How a screen was reached, which decides its top-left pill button: from the drawer menu
 * ({@link #Menu}: the menu button shows) or going up / home ({@link #Up}, {@link #Home}: the back
 * button shows).
 */
public enum TransitionDirection {
    Up,
    Menu,
    Home
}
