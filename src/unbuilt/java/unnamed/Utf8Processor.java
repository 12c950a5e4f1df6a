/*
 * Provides a base for UTF-8 checking and decoding: subclasses supply partialIsValidUtf8, which
 * takes and returns an int state, and decodeUtf8. isValidUtf8 is derived from partialIsValidUtf8.
 * The static helper decodes a ByteBuffer by absolute index, which leaves the buffer's position
 * unchanged. It copies a leading ASCII run straight into a char array, then hands each multi-byte
 * sequence to Utf8Decoder once it has checked that enough bytes remain. Truncated sequences throw
 * the exception from zzgwy.zzd(), and out-of-range arguments throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;

import java.nio.ByteBuffer;

public abstract class Utf8Processor {
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws zzgwy;

    /**
     * The whole range counts as valid only when partialIsValidUtf8, started with state 0, also
     * returns 0.
     */
    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(0, bytes, index, limit) == 0;
    }
    public static final String decodeFromBuffer(ByteBuffer buffer, int index, int length) throws zzgwy {
        // OR-ing the three values is negative if any one of them is, so one test checks index >=
        // 0, length >= 0 and index + length <= limit; for example, limit 10, index 4, length 7
        // gives -1 and throws.
        if ((buffer.limit() - index - length | index | length) >= 0) {
            int limit = index + length;

            // Decode the leading ASCII run; this loop stops at the first non-ASCII byte.
            char[] resultArr = new char[length];
            int resultPos = 0;
            while (index < limit) {
                byte b = buffer.get(index);
                if (!Utf8Decoder.isAscii(b)) {
                    break;
                }
                index++;
                resultArr[resultPos++] = (char) b;
            }

            // Decode the rest by byte, switching to the appropriate decoder for each leading byte.
            while (index < limit) {
                // Reads the lead byte and advances, so each branch below reads its trailing bytes
                // starting at index.
                byte nextByte = buffer.get(index++);
                if (Utf8Decoder.isAscii(nextByte)) {
                    // Stay in ASCII mode.
                    resultArr[resultPos++] = (char) nextByte;
                    // Do a quick ASCII check again as we may be able to stay in ASCII mode.
                    while (index < limit) {
                        byte b = buffer.get(index);
                        if (!Utf8Decoder.isAscii(b)) {
                            break;
                        }
                        index++;
                        resultArr[resultPos++] = (char) b;
                    }
                } else if (Utf8Decoder.isTwoByteLead(nextByte)) {
                    // Two byte char
                    if (index >= limit) {
                        throw zzgwy.zzd();
                    } else {
                        Utf8Decoder.decodeTwoBytes(
                                nextByte,
                                /* trailingByte1= */ buffer.get(index++),
                                resultArr,
                                resultPos++);
                    }
                } else if (Utf8Decoder.isThreeByteLead(nextByte)) {
                    // Three byte char
                    if (index >= limit - 1) {
                        throw zzgwy.zzd();
                    } else {
                        Utf8Decoder.decodeThreeBytes(
                                nextByte,
                                /* trailingByte1= */ buffer.get(index++),
                                /* trailingByte2= */ buffer.get(index++),
                                resultArr,
                                resultPos++);
                    }
                } else {
                    // Four byte char, decoded into a low/high surrogate pair.
                    if (index >= limit - 2) {
                        throw zzgwy.zzd();
                    } else {
                        Utf8Decoder.decodeFourBytes(
                                nextByte,
                                /* trailingByte1= */ buffer.get(index++),
                                /* trailingByte2= */ buffer.get(index++),
                                /* trailingByte3= */ buffer.get(index++),
                                resultArr,
                                resultPos);
                        // resultPos was passed unchanged, so it advances by 2 here to step past
                        // the surrogate pair.
                        resultPos += 2;
                    }
                }
            }

            // Only the first resultPos chars were filled, which is fewer than length whenever any
            // multi-byte sequence occurred.
            return new String(resultArr, 0, resultPos);
        }

        // Reached only when the bounds test fails, so index still holds the caller's value here.
        throw new ArrayIndexOutOfBoundsException(
                String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), index, length));
    }
}
