/*
 * A matcher whose matches method returns false for every input. One shared instance serves all
 * callers, along with a provider that always returns that same instance. The static accessors cast
 * the wildcard-typed shared objects to whatever type parameter the caller asks for.
 */
package unnamed;

public class NeverMatch<R> implements Matcher<R> {

    public static final NeverMatch<?> NEVER = new NeverMatch<>();
    public static final MatcherProvider<?> PROVIDER = new NeverMatchProvider<>();

    @SuppressWarnings("unchecked")
    public static <R> Matcher<R> neverMatch() {
        return (Matcher<R>) NEVER;
    }

    @SuppressWarnings("unchecked")
    public static <R> MatcherProvider<R> neverMatchProvider() {
        return (MatcherProvider<R>) PROVIDER;
    }

    @Override
    public boolean matches(Object db, Matcher.ApplicationComponentHolder applicationContext) {
        return false;
    }

    public static class NeverMatchProvider<R> implements MatcherProvider<R> {

        @Override
        public Matcher<R> provide(MatchEvent event, boolean strings) {
            return neverMatch();
        }
    }
}
