/*
 * A function object taking one Device whose invoke ignores it and always returns null; INSTANCE is
 * a shared ready instance.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The device patched with a user id: the caller only needs to know it succeeded. */
public final class UserIdParser extends Lambda<Void> implements Function1<Device, Void> {
    public static final UserIdParser INSTANCE = new UserIdParser();

    public UserIdParser() {
        super(1);
    }

    @Override
    public Void invoke(Device it) {
        return null;
    }
}
