package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds one shared marker instance, so callers can test for it by reference.
 */
public final class NoDecisionHolder {

    /**
     * Marker instance indicating that no decision has been made.
     */
    @NonNull
    @Immutable
    public static final Object noDecision = new Marker("NO_DECISION");
}
