/*
 * Holds one public string constant, named code.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class Codes {
    @NotNull
    public static final String code = "85921";
}
