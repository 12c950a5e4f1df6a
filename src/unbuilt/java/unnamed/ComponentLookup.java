/*
 * Lookup keyed by class that reports registration and returns a bbe entry point.
 */
package unnamed;

public interface ComponentLookup {
  public bbe getEntryPoint(Class<?> test);

  public boolean isRegistered(Class<?> test);
}
