/*
 * Composable singleton invoked with a composer and change flags through the generic invoke bridge;
 * when not skipped, compose emits nothing and only marks a trace section if tracing is active.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

public final class AnimatingLayoutsLambda4 extends Lambda implements Function2 {
   public static final AnimatingLayoutsLambda4 INSTANCE = new AnimatingLayoutsLambda4();

   public AnimatingLayoutsLambda4() {
      super(2);
   }

   @Composable
   public final void compose(@Nullable Composer $composer, int $changed) {
      // Skipping needs both $changed & 11 == 2 and composer.getSkipping(); for $changed 3 the mask
      // gives 3, so the body runs.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(190766680, $changed, -1, "com.brabelio.ui.compose.common.ComposableSingletons$AnimatingLayoutsKt.lambda-4.<anonymous> (AnimatingLayouts.kt:43)");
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
      // Returns Unit.INSTANCE, as Kotlin function types expect.
      this.compose((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
