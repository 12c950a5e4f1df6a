/*
 * Connects the request pipeline's auth-scheme hook to the provider in the client configuration.
 * Each call builds a new set of parameters that carries only the signing region, read from the
 * request's execution context, and returns whatever the provider's suspending call returns, with
 * no caching between requests.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Builds the STS auth scheme parameters from the request's execution context and
 * delegates the resolution to the auth scheme provider of the configuration.
 */
@SourceDebugExtension(
   "SMAP\nStsAuthSchemeProviderAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StsAuthSchemeProviderAdapter.kt\naws/sdk/kotlin/runtime/auth/credentials/internal/sts/auth/StsAuthSchemeProviderAdapter\n+ 2 StsAuthSchemeParameters.kt\naws/sdk/kotlin/runtime/auth/credentials/internal/sts/auth/StsAuthSchemeParameters$Companion\n*L\n1#1,23:1\n10#2:24\n*S KotlinDebug\n*F\n+ 1 StsAuthSchemeProviderAdapter.kt\naws/sdk/kotlin/runtime/auth/credentials/internal/sts/auth/StsAuthSchemeProviderAdapter\n*L\n17#1:24\n*E\n"
)
public final class StsAuthSchemeProviderAdapter implements AuthSchemeResolver {
   /**
    * Client configuration whose auth scheme provider is looked up again on every resolution.
    */
   @NonNull
   public final StsServiceClient.Config config;

   public StsAuthSchemeProviderAdapter(@NonNull StsServiceClient.Config config) {
      Intrinsics.p(config, "config");
      this.config = config;
   }

   /**
    * Follows the Kotlin suspend convention: the result is either the list of auth options or a
    * suspension marker, and the continuation receives the value once it is ready.
    */
   @Override
   @Nullable
   public Object resolveAuthSchemes(@NonNull RequestContext<HttpRequest> context, @NonNull Continuation<? super List<? extends AuthOption>> continuation) {
      StsAuthParameters.Companion companion = StsAuthParameters.Companion;
      StsAuthParameters.Builder builder = new StsAuthParameters.Builder();
      // When the execution context has no signing region, the region is left null instead of
      // raising an error, and the provider decides how to treat that.
      builder.setRegion(AttributeUtils.getOrNull(context.getExecutionContext(), SigningAttributes.INSTANCE.getSigningRegion()));
      StsAuthParameters params = builder.build();
      // Passes the caller's continuation straight through, so suspension and the final result come
      // from the provider unchanged.
      return this.config.getAuthSchemeProvider().resolveAuthOptions(params, continuation);
   }
}
