/*
 * Kotlin function of one argument that discards its input and returns Unit. A non-ErrorInfo
 * argument fails the cast, and a null one fails the null check that follows it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class IgnoreResultCallback extends Lambda implements Function1 {
      public IgnoreResultCallback(JSONObject result) {
         super(1);
      }

      @Override
      public Object invoke(Object it) {
         Intrinsics.checkNotNullParameter((ErrorInfo) it, "it");
         return Unit.INSTANCE;
      }
   }
