/*
 * Joins an array of strings into one byte array with one byte per char. It sizes the array from
 * the summed lengths, then copies each string in array order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StringArrayToBytes {
    @NotNull
    public static final byte[] concatToBytes(@NotNull String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        int totalLength = 0;
        for (String str : strings) {
            // A null element throws NullPointerException here, before any byte is written.
            totalLength += str.length();
        }
        byte[] bytes = new byte[totalLength];
        int offset = 0;
        for (String str2 : strings) {
            int lastIndex = str2.length() - 1;
            // Empty strings give lastIndex -1 and are skipped, so {"ab", "", "c"} yields three
            // bytes: a, b, c.
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    // Only the low byte of each char is kept
                    bytes[offset] = (byte) str2.charAt(index);
                    offset++;
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return bytes;
    }
}
