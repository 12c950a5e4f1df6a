/*
 * Small static helpers for collections, primitives and loosely typed values. Most of them first
 * reject a null receiver through checkNotNullParameter. The identity helpers pass their argument
 * back unchanged. isTruthy and typeNameOf sort an arbitrary object by a fixed chain of instanceof
 * tests, so the order of those tests decides the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CollectionUtilsKt {
   @SdkInternal
   @JvmName(
      name = "flattenNestedCollection"
   )
   public static final <T> Collection<T> flatten(Collection<? extends Collection<? extends T>> $this$flatten) {
      // Throws before any flattening if the receiver is null.
      Intrinsics.checkNotNullParameter($this$flatten, "<this>");
      // Inner collections are joined in iteration order into one list, so [[1, 2], [], [3]] gives
      // [1, 2, 3] and empty inner collections add nothing.
      return (Collection)CollectionsKt.flatten((Iterable)$this$flatten);
   }

   public static final <T> int sizeOf(@NonNull Collection<? extends T> $this$sizeOf) {
      Intrinsics.checkNotNullParameter($this$sizeOf, "<this>");
      return $this$sizeOf.size();
   }

   /**
    * The argument is ignored and nothing is returned.
    */
   @SdkInternal
   public static void consume(Collection<?> $this$consume) {
   }

   @SdkInternal
   @JvmName(
      name = "noOpUnnestedCollection"
   )
   public static final <T> Collection<T> asCollection(Collection<? extends T> $this$asCollection) {
      Intrinsics.checkNotNullParameter($this$asCollection, "<this>");
      // Returns the same instance, only retyped. Nothing is copied.
      return (Collection<T>)$this$asCollection;
   }

   @SdkInternal
   public static final double identityDouble(double receiver) {
      return receiver;
   }

   @SdkInternal
   public static final float identityFloat(float receiver) {
      return receiver;
   }

   @SdkInternal
   public static final int identityInt(int receiver) {
      return receiver;
   }

   @SdkInternal
   public static final long identityLong(long receiver) {
      return receiver;
   }

   @SdkInternal
   @Nullable
   public static final Double parseDoubleOrNull(@NonNull String $this$parseDoubleOrNull) {
      Intrinsics.checkNotNullParameter($this$parseDoubleOrNull, "<this>");
      // Unparsable text gives null rather than an exception.
      return StringMatch.toDoubleOrNull($this$parseDoubleOrNull);
   }

   @SdkInternal
   @Nullable
   public static final Void voidOrNull(@NonNull Object $this$voidOrNull) {
      Intrinsics.checkNotNullParameter($this$voidOrNull, "<this>");
      // Always null for any non-null receiver.
      return null;
   }

   @SdkInternal
   public static final short identityShort(short receiver) {
      return receiver;
   }

   @SdkInternal
   public static final boolean isTruthy(@Nullable Object $this$isTruthy) {
      boolean result;
      // A Boolean gives its own value. A collection or map is true when it has elements, and a
      // string when its length is above 0, so "" is false. Any other non-null value is true, even
      // the number 0, and null is false.
      if($this$isTruthy instanceof Boolean) {
         result = ((Boolean)$this$isTruthy).booleanValue();
      } else if($this$isTruthy instanceof Collection) {
         // XOR with true negates isEmpty().
         result = ((Collection)$this$isTruthy).isEmpty() ^ true;
      } else if($this$isTruthy instanceof Map) {
         result = ((Map)$this$isTruthy).isEmpty() ^ true;
      } else if($this$isTruthy instanceof String) {
         result = ((CharSequence)$this$isTruthy).length() > 0;
      } else {
         result = $this$isTruthy != null;
      }

      return result;
   }

   @SdkInternal
   @NonNull
   public static final String typeNameOf(@Nullable Object $this$typeNameOf) {
      String result;
      // Lists and Object[] are tested before Number, so a List of numbers gives "array". A
      // primitive array such as int[] is not an Object[], so it falls through to "object".
      if($this$typeNameOf instanceof String) {
         result = "string";
      } else if($this$typeNameOf instanceof Boolean) {
         result = "boolean";
      } else if(!($this$typeNameOf instanceof List) && !($this$typeNameOf instanceof Object[])) {
         if($this$typeNameOf instanceof Number) {
            result = "number";
         } else if($this$typeNameOf != null) {
            result = "object";
         } else {
            result = "null";
         }
      } else {
         result = "array";
      }

      return result;
   }
}
