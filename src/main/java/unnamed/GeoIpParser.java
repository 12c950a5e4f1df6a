/*
 * A one-argument Kotlin function object, shared through INSTANCE, that ignores the device it
 * receives and always returns null.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The device patched with the geo IP setting: the caller only needs to know it succeeded. */
public final class GeoIpParser extends Lambda<Void> implements Function1<Device, Void> {
    public static final GeoIpParser INSTANCE = new GeoIpParser();

    public GeoIpParser() {
        super(1);
    }

    @Override
    public Void invoke(Device it) {
        return null;
    }
}
