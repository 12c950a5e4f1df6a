/*
 * Kotlin function-reference object for DefaultHttpEngine; invoking it with a configuration block
 * builds an engine through DefaultHttpEngineKt.buildDefaultHttpEngine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultHttpEngineFunction extends FunctionReferenceImpl implements Function1 {
   public static final DefaultHttpEngineFunction INSTANCE = new DefaultHttpEngineFunction();

   public DefaultHttpEngineFunction() {
      // Arity 1, owner class, name and JVM signature identify the referenced function for
      // reflection and equality.
      super(1, DefaultHttpEngineKt.class, "DefaultHttpEngine", "DefaultHttpEngine(Lkotlin/jvm/functions/Function1;)Laws/smithy/kotlin/runtime/http/engine/CloseableHttpClientEngine;", 1);
   }

   @NotNull
   public final CloseableHttpClientEngine invoke(@Nullable Function1<? super HttpClientConfig.Builder, Unit> configure) {
      return DefaultHttpEngineKt.buildDefaultHttpEngine(configure);
   }

   @Override
   public Object invoke(Object o) {
      // Erased bridge for Function1: it casts the argument to Function1, so any other non-null
      // type throws ClassCastException.
      return invoke((Function1) o);
   }
}
