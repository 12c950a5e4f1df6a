/*
 * Value holder that stands for null. Its base is built with null, getValue and getDefaultValue
 * both return null, and accept passes nothing to the sink.
 */
package unnamed;

@StabilityInferred(parameters = 1)
public final class NullValue extends NullBase<Object> {

    public static final int $stable = 0;

    public NullValue() {
        super(null);
    }

    @Override
    @Nullable
    public Object getValue() {
        return null;
    }

    @Override
    public void accept(@NotNull Sink<Object> sink) {
    }

    @Override
    @Nullable
    public Object getDefaultValue() {
        return null;
    }
}
