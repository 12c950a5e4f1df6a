/*
 * A wrapper around a single value. Equality, hashing and string form are static helpers that take
 * the raw value, and the instance methods call them with their own value.
 */
package unnamed;

@InlineClass
@ImmutableMarker
public final class StableValue<T> {
    public final T value;

    public StableValue(Object paramT)
    {
        this.value = (T) paramT;
    }

    public static final StableValue of(Object paramT)
    {
        return new StableValue<>(paramT);
    }

    @NotNullable
    public static <T> Object identity(T paramObject)
    {
        return paramObject;
    }

    /**
     * Equal only to another StableValue whose raw value matches under Intrinsics.areEqual, which
     * counts two nulls as equal; a bare value equal to the wrapped one does not count as equal.
     */
    public static boolean equalsValue(Object paramStableValue, Object paramObject)
    {
        if (!(paramObject instanceof StableValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(paramStableValue, ((StableValue)paramObject).getRawValue())) {
            return false;
        }
        return true;
    }

    public static final boolean valuesEqual(Object paramStableValue, Object paramObject)
    {
        return Intrinsics.areEqual(paramStableValue, paramObject);
    }

    /**
     * Null hashes to 0, in line with the equality rule that treats two wrapped nulls as equal.
     */
    public static int hashOf(Object paramObject)
    {
        if (paramObject == null) {
            return 0;
        }
        return paramObject.hashCode();
    }

    public static String stringOf(Object paramObject)
    {
        // A wrapped 5 gives StableValue(value=5), and a wrapped null gives
        // StableValue(value=null).
        return "StableValue(value=" + paramObject + ")";
    }

    public final T getValue()
    {
        return this.value;
    }

    @Override
    public boolean equals(Object paramObject)
    {
        return equalsValue(this.value, paramObject);
    }

    public final Object getRawValue()
    {
        return this.value;
    }

    @Override
    public int hashCode()
    {
        return hashOf(this.value);
    }

    @Override
    public String toString()
    {
        return stringOf(this.value);
    }
}
