/*
 * Implemented by screens so the analytics can ask each one for the id it reports under.
 */
package unnamed;

/** A screen that names itself to the analytics. */
public interface ScreenInfo {
    String getScreenId();
}
