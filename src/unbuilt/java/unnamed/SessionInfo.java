package unnamed;

/**
 * Implementations must return non-null values from both getters, as annotated.
 */
public interface SessionInfo {
    @NonNull2
    String getLabel();

    @NonNull2
    Attributes2 getAttributes();
}
