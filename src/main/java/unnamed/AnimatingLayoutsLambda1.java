/*
 * Singleton composable function of a composer and change flags whose body only opens and closes a
 * trace section while tracing is active; invoke unboxes the generic arguments and forwards them to
 * compose.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

public final class AnimatingLayoutsLambda1 extends Lambda implements Function2 {
   public static final AnimatingLayoutsLambda1 INSTANCE = new AnimatingLayoutsLambda1();

   public AnimatingLayoutsLambda1() {
      super(2);
   }

   @Composable
   public final void compose(@Nullable Composer $composer, int $changed) {
      // Skips when $changed & 11 equals 2 and the composer permits skipping; e.g. $changed 2 gives
      // 2, so it skips, while 0 gives 0 and runs the body.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1488396511, $changed, -1, "com.brabelio.ui.compose.common.ComposableSingletons$AnimatingLayoutsKt.lambda-1.<anonymous> (AnimatingLayouts.kt:17)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(final Object composer, final Object changed) {
      this.compose((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
