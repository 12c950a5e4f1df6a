package unnamed;

/**
 * Adds nothing to Provider; it only gives the type a distinct name.
 */
public interface Factory<T> extends Provider<T> {
}
