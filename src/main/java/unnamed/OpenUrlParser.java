/*
 * A one-argument function that ignores its string and returns null; the shared INSTANCE serves
 * callers that need no result.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to opening a click-through URL: the caller only needs to know it succeeded. */
public final class OpenUrlParser extends Lambda<Void> implements Function1<String, Void> {
    public static final OpenUrlParser INSTANCE = new OpenUrlParser();

    public OpenUrlParser() {
        super(1);
    }

    @Override
    public Void invoke(String it) {
        return null;
    }
}
