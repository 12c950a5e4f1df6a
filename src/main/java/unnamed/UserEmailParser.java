/*
 * Maps a device answer to nothing: invoke ignores its argument and always returns null, so success
 * shows only in reaching this parser.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The device patched with a user e-mail: the caller only needs to know it succeeded. */
public final class UserEmailParser extends Lambda<Void> implements Function1<Device, Void> {
    public static final UserEmailParser INSTANCE = new UserEmailParser();

    public UserEmailParser() {
        super(1);
    }

    @Override
    public Void invoke(Device it) {
        return null;
    }
}
