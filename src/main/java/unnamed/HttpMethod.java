/*
 * Enum of three request methods; entries is built once from values() when the class loads and is
 * returned by getEntries.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod {
    GET,
    POST,
    PUT;

    private static final EnumEntries<HttpMethod> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<HttpMethod> getEntries() {
        return entries;
    }
}
