/*
 * Singleton HttpEngineFactory whose engine factory is the shared DefaultHttpEngineFunction, a
 * function from an HttpClientConfig.Builder configuration block to an engine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultHttpEngineFactory implements HttpEngineFactory<HttpClientConfig.Builder, HttpEngine> {
   @NotNull
   public static final DefaultHttpEngineFactory INSTANCE = new DefaultHttpEngineFactory();
   /**
    * Raw cast between Function1 types; generics are erased, so nothing is checked at runtime here.
    */
   @NotNull
   public static final Function1<Function1<? super HttpClientConfig.Builder, Unit>, HttpEngine> engineFactory = (Function1<Function1<? super HttpClientConfig.Builder, Unit>, HttpEngine>) (Function1) DefaultHttpEngineFunction.INSTANCE;

   @Override
   @NotNull
   public Function1<Function1<? super HttpClientConfig.Builder, Unit>, HttpEngine> getEngineFactory() {
      return engineFactory;
   }
}
