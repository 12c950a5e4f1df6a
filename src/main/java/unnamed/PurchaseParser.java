/*
 * A Kotlin function object that ignores the reply JSON and always returns null; INSTANCE spares
 * building one per call.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to a purchase report: the caller only needs to know it succeeded. */
public final class PurchaseParser extends Lambda<Void> implements Function1<JSONObject, Void> {
    public static final PurchaseParser INSTANCE = new PurchaseParser();

    public PurchaseParser() {
        // 1 is the function's arity for the Lambda base.
        super(1);
    }

    @Override
    public Void invoke(JSONObject json) {
        return null;
    }
}
