package unnamed;

/**
 * Compile-time constants are inlined into callers, which must be rebuilt after a change.
 */
public final class RouteKeys {
   @NeverNull
   public static final String operationKey = "op";
   @NeverNull
   public static final String movieDetailRoute = "moviedetail";

   public RouteKeys() {
   }
}
