/*
 * Stateless singleton lambda: invoke casts its two arguments to a composer and an int and calls
 * compose, which does no work beyond opening and closing a trace event while tracing is enabled.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

public final class AnimatingLayoutsLambda3 extends Lambda implements Function2 {
   public static final AnimatingLayoutsLambda3 INSTANCE = new AnimatingLayoutsLambda3();

   public AnimatingLayoutsLambda3() {
      super(2);
   }

   @Composable
   public final void compose(@Nullable Composer $composer, int $changed) {
      // Runs unless the change bits masked by 11 equal 2 while the composer is skipping; $changed
      // 0 fails that test and runs, while $changed 2 may skip.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(546251049, $changed, -1, "com.brabelio.ui.compose.common.ComposableSingletons$AnimatingLayoutsKt.lambda-3.<anonymous> (AnimatingLayouts.kt:29)");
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
