/*
 * A one-argument Kotlin function object that throws when given null, otherwise casts the argument
 * to JSONObject and returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class IgnoreJsonLambda extends Lambda implements Function1 {
    public IgnoreJsonLambda(JSONObject jSONObject) {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((JSONObject) obj, "it");
        return null;
    }
}
