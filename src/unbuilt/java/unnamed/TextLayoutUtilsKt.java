/*
 * Helpers for h9n text layout values. One rounds a float up before handing it to yxd.L0. Another
 * returns the existing h9n when every given setting already matches it. A third variant first
 * replaces flag-selected arguments with fixed values.
 */
package unnamed;

import java.util.List;

public final class TextLayoutUtilsKt {
    public static final int roundUpToPixel(float x) {
        // Math.ceil rounds toward positive infinity, so 2.1 becomes 3.0 and -2.9 becomes -2.0.
        return yxd.L0((float) Math.ceil(x));
    }

    @bsf
    public static final h9n copyWithChanges(@bsf h9n receiver, @bsf qh0 text, @bsf ufn style, @bsf yk5 density, @bsf bq8.b fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, @bsf List<qh0.b<ugh>> placeholders) {
        // The receiver is reused only if all nine compared values match. fontFamilyResolver is
        // compared by identity with ==, overflow through sdn.g, and the other objects through
        // tdb.g; any mismatch builds a new h9n.
        return (tdb.g(receiver.n(), text) && tdb.g(receiver.m(), style) && receiver.l() == softWrap && sdn.g(receiver.i(), overflow) && receiver.e() == maxLines && receiver.g() == minLines && tdb.g(receiver.a(), density) && tdb.g(receiver.k(), placeholders) && receiver.b() == fontFamilyResolver) ? receiver : new h9n(text, style, maxLines, minLines, softWrap, overflow, density, fontFamilyResolver, placeholders, null);
    }

    public static h9n copyWithDefaults$default(h9n receiver, qh0 text, ufn style, yk5 density, bq8.b fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, List placeholders, int mask, Object marker) {
        // Bits 32, 64, 128 and 256 replace softWrap, overflow, maxLines and minLines. Mask 160 (32
        // + 128) sets softWrap to true and maxLines to Integer.MAX_VALUE while keeping the
        // caller's overflow and minLines.
        if ((mask & 32) != 0) {
            softWrap = true;
        }
        if ((mask & 64) != 0) {
            overflow = sdn.b.a();
        }
        if ((mask & 128) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 256) != 0) {
            minLines = 1;
        }
        return copyWithChanges(receiver, text, style, density, fontFamilyResolver, softWrap, overflow, maxLines, minLines, placeholders);
    }
}
