package unnamed;

/**
 * Holds one string constant. INSTANCE is the text itself, not an object.
 */
public final class StaticStrings {
    @NonNull2
    public static final String INSTANCE = "Static";
}
