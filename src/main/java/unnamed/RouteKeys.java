/*
 * Holds two shared string constants, one for an operation key and one naming a route.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RouteKeys {
   @NotNull
   public static final String operationKey = "op";
   @NotNull
   public static final String movieDetailRoute = "moviedetail";

   public RouteKeys() {
   }
}
