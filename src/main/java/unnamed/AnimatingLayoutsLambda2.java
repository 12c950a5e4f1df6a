/*
 * Singleton function of a composer and change flags that the Compose runtime can call through
 * invoke; compose only brackets an empty body with trace start and end calls while tracing is on.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

public final class AnimatingLayoutsLambda2 extends Lambda implements Function2 {
   public static final AnimatingLayoutsLambda2 INSTANCE = new AnimatingLayoutsLambda2();

   public AnimatingLayoutsLambda2() {
      super(2);
   }

   @Composable
   public final void compose(@Nullable Composer $composer, int $changed) {
      // When $changed & 11 equals 2 and the composer is skipping, e.g. $changed 2, control jumps
      // to the group end instead.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1543508130, $changed, -1, "com.brabelio.ui.compose.common.ComposableSingletons$AnimatingLayoutsKt.lambda-2.<anonymous> (AnimatingLayouts.kt:18)");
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
      // A second argument that is not a Number throws ClassCastException here.
      this.compose((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
