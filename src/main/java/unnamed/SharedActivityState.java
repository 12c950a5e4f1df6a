package unnamed;

/**
 * State handed from one legacy screen to the next: the base screen keeps one instance in a static
 * field (set, replaced or cleared with null) so that every later screen sees it.
 */
public class SharedActivityState {
}
