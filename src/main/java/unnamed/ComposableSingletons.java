/*
 * Holds four composable lambdas as static fields, each built once in the static initializer by
 * wrapping one of the singleton function objects. The getters just return those fields, and class
 * initialization sets them before any getter can run.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   @NonNull
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   @NonNull
   public static Function2<Composer, Integer, Unit> lambda1;
   @NonNull
   public static Function2<Composer, Integer, Unit> lambda2;
   @NonNull
   public static Function2<Composer, Integer, Unit> lambda3;
   @NonNull
   public static Function2<Composer, Integer, Unit> lambda4;

   @NonNull
   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   @NonNull
   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   @NonNull
   public final Function2<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   @NonNull
   public final Function2<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   static {
      // Each wrapper is keyed with the same integer its function passes to traceEventStart, and
      // false is passed as the tracking flag.
      lambda1 = (Function2)ComposableLambdaKt.composableLambdaInstance(-1488396511, false, AnimatingLayoutsLambda1.INSTANCE);
      lambda2 = (Function2)ComposableLambdaKt.composableLambdaInstance(-1543508130, false, AnimatingLayoutsLambda2.INSTANCE);
      lambda3 = (Function2)ComposableLambdaKt.composableLambdaInstance(546251049, false, AnimatingLayoutsLambda3.INSTANCE);
      lambda4 = (Function2)ComposableLambdaKt.composableLambdaInstance(190766680, false, AnimatingLayoutsLambda4.INSTANCE);
   }
}
