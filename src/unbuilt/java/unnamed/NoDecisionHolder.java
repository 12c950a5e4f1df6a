package unnamed;

/**
 * Holds one shared marker instance, so callers can test for it by reference.
 */
public final class NoDecisionHolder {

    /**
     * Marker instance indicating that no decision has been made.
     */
    @NonNull2
    @Immutable
    public static final Object noDecision = new Marker("NO_DECISION");
}
