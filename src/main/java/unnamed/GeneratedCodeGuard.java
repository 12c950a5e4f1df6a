/*
 * Holds two static constants, a fixed warning message and a plain Object kept as a shared lock,
 * plus a static getter that returns that same lock object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class GeneratedCodeGuard {

    @NotNull
    public static final String warningMessage =
            "This class is used only by the plugin in generated code and should not be used directly. " +
                    "Use corresponding factory functions instead";

    @NotNull
    public static final Object lock = new Object();

    public static final Object getLock()
    {
        return lock;
    }
}
