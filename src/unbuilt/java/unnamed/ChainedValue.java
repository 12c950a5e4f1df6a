package unnamed;

/**
 * An interface representing a [TypedValue] that has a reference to another upstream [TypedValue]
 */
public interface ChainedValue extends TypedValue<Object> {

    /**
     * The wildcard type means values read from the upstream are untyped here.
     */
    public abstract TypedValue<?> getUpstream();
}
