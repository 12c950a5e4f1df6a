package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty singleton composable that only handles skipping and tracing, like its siblings.
 */
public final class AnimatingLayoutsLambda3 extends KotlinLambda implements Function2 {
   public static final AnimatingLayoutsLambda3 INSTANCE = new AnimatingLayoutsLambda3();

   public AnimatingLayoutsLambda3() {
      super(2);
   }

   @Composable
   public final void compose(@Nullable2 Composer $composer, int $changed) {
      // Mask 11 takes bits 0, 1 and 3. A result of 2 plus a skipping composer is the only case
      // that skips the body.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(546251049, $changed, -1, "com.brabelio.ui.compose.common.ComposableSingletons$AnimatingLayoutsKt.lambda-3.<anonymous> (AnimatingLayouts.kt:29)");
         }

         if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
         }

      } else {
         // Skipping still moves the composer to this group's end.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(final Object composer, final Object changed) {
      this.compose((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
