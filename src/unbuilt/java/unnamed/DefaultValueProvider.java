/*
 * Holds one shared DefaultValueProvider, created in the static initializer and exposed as
 * INSTANCE.
 */
package unnamed;

public final class DefaultValueProvider implements ValueProvider {

    @NotNull
    public static final DefaultValueProvider INSTANCE;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider();
        INSTANCE = defaultValueProvider;
    }
}
