/*
 * Provides one static method whose body does nothing.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public final class NoOp {
    @JvmStatic
    public static void noOp() {
    }
}
