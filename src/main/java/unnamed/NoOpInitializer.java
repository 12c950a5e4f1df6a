package unnamed;

/**
 * Has no state; calling init any number of times has no effect.
 */
public final class NoOpInitializer {

  /** Intentionally does nothing. */
  public static void init() {}
}
