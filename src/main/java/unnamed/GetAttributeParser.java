/*
 * A shared Kotlin function object taking one device. It never reads the device and always returns
 * null, so callers learn only that it completed.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The device patched with a cleared attribute: the caller only needs to know it succeeded. */
public final class GetAttributeParser extends Lambda<Void> implements Function1<Device, Void> {
    public static final GetAttributeParser INSTANCE = new GetAttributeParser();

    public GetAttributeParser() {
        super(1);
    }

    @Override
    public Void invoke(Device it) {
        return null;
    }
}
