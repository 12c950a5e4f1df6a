/*
 * Declares a theater data source that adds nothing to BaseSource.
 */
package unnamed;

public interface TheaterSource extends BaseSource {
}
