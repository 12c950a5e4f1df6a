/*
 * One enum-singleton MembersInjector is shared for every type; it injects nothing and passes the
 * instance to Preconditions.c with a null-reference message.
 */
package unnamed;

/**
 * Utility class for no-op injectors.
 */
public final class NoOpInjectors {
    public static <T> MembersInjector<T> noOpInjector() {
        return (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
    }

    public enum NoOpMembersInjector implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            Preconditions.c(instance, "Cannot inject members into a null reference");
        }
    }
}
