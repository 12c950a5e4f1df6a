/*
 * Read-only description of one callable parameter: its type, position, optional name and flags,
 * plus an enum classifying it as an instance, extension receiver or value parameter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallableParameter extends AnnotatedElement {
   @NonNull
   KotlinType getType();

   boolean isVararg();

   boolean isOptional();

   int getIndex();

   @NonNull
   ParameterKind getKind();

   @Nullable
   String getName();

   public static enum ParameterKind {
      INSTANCE,
      EXTENSION_RECEIVER,
      VALUE;

      /**
       * Built once when the enum class loads, from values(), so getEntries returns the same list
       * on every call.
       */
      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      @NonNull
      public static EnumEntries<ParameterKind> getEntries() {
         return $ENTRIES;
      }
   }

   public static final class ParameterCompat {
      @SinceKotlin(
         version = "1.1"
      )
      public static void versionMarker$CallableParameterKt() {
      }
   }
}
