/*
 * Wraps a Compose Composer and offers static helpers that pass a value and a block to
 * composer.apply, deciding each time from the composer's inserting flag and its remembered value.
 * Helpers that take a value remember it with updateRememberedValue before applying, so a repeat
 * call with an equal value is skipped. The instance methods only forward equality, hashing and
 * text to the wrapped composer.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

@JvmInline
public final class Updater<T> {
   @NonNull
   public final Composer composer;

   public Updater(Composer composer) {
      this.composer = composer;
   }

   public static final Updater box$impl(Composer composer) {
      return new Updater<>(composer);
   }

   @JvmOverloads
   public static void reserved$helpers() {
   }

   @NonNull
   public static <T> Composer unwrap$composabilityImpl(@NonNull Composer composer) {
      return composer;
   }

   /**
    * Applies when the composer is inserting or v differs from the remembered value: outside
    * insertion, calls with 5, then 5, then 7 apply twice, because the first call leaves 5
    * remembered.
    */
   public static final void setInt(Composer composer, final int v, @NonNull Function2 block) {
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
         composer.updateRememberedValue(v);
         composer.apply(v, block);
      }

   }

   /**
    * Same rule as setInt for any object; areEqual compares with equals, so an equal but distinct
    * instance counts as unchanged.
    */
   public static final void setValue(Composer composer, final Object v, @NonNull Function2 block) {
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
         composer.updateRememberedValue(v);
         composer.apply(v, block);
      }

   }

   /**
    * Adapts the one-argument block to the two-argument form apply takes, passing Unit as the
    * unused value, and applies it on every call with no remembered-value check.
    */
   public static final <T> void updateAlways(Composer composer, @NonNull final Function1<? super T, Unit> block) {
      Function2<T, Unit, Unit> wrapped = (target, unit) -> {
         block.invoke(target);
         return Unit.INSTANCE;
      };
      composer.apply(Unit.INSTANCE, wrapped);
   }

   /**
    * Same adaptation as updateAlways, but the block is applied only while the composer is
    * inserting.
    */
   public static final <T> void updateIfInserted(Composer composer, @NonNull final Function1<? super T, Unit> block) {
      if (composer.getInserting()) {
         Function2<T, Unit, Unit> wrapped = (target, unit) -> {
            block.invoke(target);
            return Unit.INSTANCE;
         };
         composer.apply(Unit.INSTANCE, wrapped);
      }

   }

   /**
    * Remembers v on insertion or change but applies only outside insertion: inserting with 3
    * records 3 without applying, a later 3 is skipped, and a later 4 is recorded and applied.
    */
   public static final void setIntIfChanged(Composer composer, final int v, @NonNull Function2 block) {
      boolean inserting = composer.getInserting();
      if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
         composer.updateRememberedValue(v);
         if (!inserting) {
            composer.apply(v, block);
         }
      }

   }

   /**
    * Object form of setIntIfChanged, with the same skip during insertion.
    */
   public static final void setValueIfChanged(Composer composer, final Object v, @NonNull Function2 block) {
      boolean inserting = composer.getInserting();
      if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
         composer.updateRememberedValue(v);
         if (!inserting) {
            composer.apply(v, block);
         }
      }

   }

   /**
    * True only for another Updater whose composer matches by areEqual.
    */
   public static boolean equals$impl(Composer composer, Object other) {
      if (!(other instanceof Updater)) {
         return false;
      } else if (!Intrinsics.areEqual(composer, ((Updater) other).getComposer())) {
         return false;
      } else {
         return true;
      }
   }

   public static final boolean sameComposer$impl(Composer a, Composer b) {
      return Intrinsics.areEqual(a, b);
   }

   public static int hashCode$impl(Composer composer) {
      return composer.hashCode();
   }

   public static String toString$impl(Composer composer) {
      return "Updater(composer=" + composer + ")";
   }

   @Override
   public boolean equals(Object other) {
      return equals$impl(this.composer, other);
   }

   @Override
   public int hashCode() {
      return hashCode$impl(this.composer);
   }

   @NonNull
   public final Composer getComposer() {
      return this.composer;
   }

   @Override
   public String toString() {
      return toString$impl(this.composer);
   }
}
