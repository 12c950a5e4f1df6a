/*
 * Handles the closewebview query parameter of a URL. extractParams copies its value from the Uri
 * into the parameter map. intercept reads it back from that map to decide whether to finish the
 * hosting activity.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.brabelio.material.activity.BaseMaterialActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class CloseWebViewInterceptor implements UrlInterceptor {
   @Override
   public boolean intercept(@NonNull String url, @NonNull HashMap<String, String> urlParams, @NonNull BaseMaterialActivity activity, @NonNull HashMap<String, Object> interceptorData) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(urlParams, "urlParams");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(interceptorData, "interceptorData");
      // A non-empty value means the URL is claimed and true is returned. Only a case-insensitive
      // "true" also finishes the activity, so closewebview=false is claimed without closing
      // anything.
      if(!StringExtensions.isEmpty(urlParams.get("closewebview"))) {
         if(StringExtensions.equalsIgnoreCaseNonNull("true", urlParams.get("closewebview"))) {
            activity.finish();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void extractParams(@NonNull HashMap<String, String> params, @NonNull Uri uri) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(uri, "uri");
      // The inherited extraction runs first, so this put overwrites any closewebview value it
      // stored.
      UrlInterceptor.super.extractParams(params, uri);
      params.put("closewebview", FrameworkExtensionKt.getQueryParamOrEmpty(uri, "closewebview"));
   }

   public static final int $stable = 0;
}
