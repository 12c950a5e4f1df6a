/*
 * Declares a single check of whether an Entry matches a MatchContext.
 */
package unnamed;

public interface EntryMatcher {
    boolean matches(Entry entry, MatchContext context);
}
