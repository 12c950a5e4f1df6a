/*
 * Holds one shared integer constant, DEFAULT_SIZE, with no behavior.
 */
package unnamed;

public final class Constants {
    public static final int DEFAULT_SIZE = 7;
}
