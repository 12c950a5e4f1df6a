/*
 * Read-only holder with a non-null value, plus a mutable variant permitting null.
 */
package unnamed;

public interface ValueHolder3 {

    @NotNull
    HeldValue getValue();

    public interface MutableValueHolder {
        @Nullable
        HeldValue getValue();

        void setValue(@Nullable HeldValue value);
    }
}
