/*
 * Generic supplier interface whose get returns a value of type T.
 */
package unnamed;

public interface Provider<T> {
    T get();
}
