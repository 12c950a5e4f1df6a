/*
 * Wraps a single long packed value as an inline value class. The static *Impl methods work on the
 * raw long, so callers can handle spans without allocating an object, and the instance methods
 * simply delegate to them with the stored value.
 */
package unnamed;

@JvmInline
@Immutable2
public final class GridItemSpan {
   public final long packedValue;

   public GridItemSpan(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final GridItemSpan boxImpl(long v) {
      return new GridItemSpan(v);
   }

   public static long constructorImpl(long packedValue) {
      return packedValue;
   }

   /**
    * Only another GridItemSpan can be equal, and only when its packed long matches exactly.
    */
   public static boolean equalsImpl(long value, Object other) {
      if (!(other instanceof GridItemSpan)) {
         return false;
      } else {
         return value == ((GridItemSpan)other).unboxImpl();
      }
   }

   /**
    * Compares two raw packed values with no boxing.
    */
   public static final boolean equalsImpl0(long value, long other) {
      return value == other;
   }

   // the span is kept in the low 32 bits of the packed value
   public static final int getCurrentLineSpanImpl(long $this) {
      // Example: a packed value of 0x0000000500000003 gives 3, because the high 32 bits are
      // dropped by the cast.
      return (int)$this;
   }

   public static int hashCodeImpl(long value) {
      return Long.hashCode(value);
   }

   public static String toStringImpl(long $this) {
      return "GridItemSpan(packedValue=" + $this + ")";
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.packedValue, other);
   }

   public final long unboxImpl() {
      return this.packedValue;
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.packedValue);
   }

   @Override
   public String toString() {
      return toStringImpl(this.packedValue);
   }
}
