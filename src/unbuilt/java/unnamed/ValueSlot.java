/*
 * Holds a value plus two optional extras, where the NoValue.INSTANCE sentinel means an extra is
 * absent. Fields are final, and each with-method returns a new slot that copies the other two
 * parts.
 */
package unnamed;

public final class ValueSlot<V> {
    
    public static final int $stable = 8;
    
    // NoValue.INSTANCE marks an extra that was not supplied
    public final java.lang.Object firstExtra;
    
    /**
     * Same sentinel rule as firstExtra, and both shorter constructors fill it with
     * NoValue.INSTANCE.
     */
    public final java.lang.Object secondExtra;
    public final V value;
    
    public ValueSlot(V value, java.lang.Object firstExtra, java.lang.Object secondExtra) {
        super();
        this.value = value;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
    
    public ValueSlot(V value) {
        this(value, NoValue.INSTANCE, NoValue.INSTANCE);
    }
    
    public ValueSlot(V value, java.lang.Object firstExtra) {
        this(value, firstExtra, NoValue.INSTANCE);
    }
    
    public final java.lang.Object getFirstExtra() {
        return firstExtra;
    }
    
    public final java.lang.Object getSecondExtra() {
        return secondExtra;
    }
    
    public final V getValue() {
        return value;
    }
    
    /**
     * The check compares identity with the sentinel, so a null extra counts as present.
     */
    public final boolean hasFirstExtra() {
        return firstExtra != NoValue.INSTANCE;
    }
    
    public final boolean hasSecondExtra() {
        return secondExtra != NoValue.INSTANCE;
    }
    
    /**
     * The receiver is left unchanged. Passing NoValue.INSTANCE makes the new slot's hasFirstExtra
     * false.
     */
    public final ValueSlot<V> withFirstExtra(
    java.lang.Object firstExtra) {
        return new ValueSlot<>(this.value, firstExtra, this.secondExtra);
    }
    
    public final ValueSlot<V> withSecondExtra(
    java.lang.Object secondExtra) {
        return new ValueSlot<>(this.value, this.firstExtra, secondExtra);
    }
    
    public final ValueSlot<V> withValue(V value) {
        return new ValueSlot<>(value, this.firstExtra, this.secondExtra);
    }
}
