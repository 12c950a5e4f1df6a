/*
 * Static helpers that turn nullable strings into display-ready or validated values. They cover
 * emptiness and number checks, URL encoding, SHA-256 hex digests, masking, time and date padding,
 * currency, phone and rating formatting, HTTPS upgrading, splitting and joining, and Compose
 * AnnotatedString styling. Null and empty input is usually handled first through isEmpty,
 * isBlankOrNull or trimOrEmpty, so the @NotNull helpers return "" or the input itself instead of
 * null. Several helpers are built from others: orEmptyString on orDefaultIfBlank, capitalizeWords
 * on split and capitalizeFirst, and upgradeToHttpsAny on upgradeToHttps. The $default variants
 * fill in omitted arguments from a bit mask and then delegate. The only shared state is the
 * constant strings.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

public final class StringExtensionKt {

    @NotNull
    public static final String empty = "";

    /**
     * Prefix of a scheme-less URL; upgradeToHttps prepends httpsPrefix to lowercased URLs that
     * start with it.
     */
    @NotNull
    public static final String protocolRelative = "//";

    /**
     * upgradeToHttpsAny treats a result starting with this prefix as successfully upgraded.
     */
    @NotNull
    public static final String httpsPrefix = "https:";

    /**
     * Compared against the lowercased URL, so only a URL whose scheme reads http in some letter
     * case qualifies for upgrading.
     */
    @NotNull
    public static final String httpPrefix = "http:";

    /**
     * Tag passed to AppLogger when sha256Hex catches an exception.
     */
    @NotNull
    public static final String logTag = "StringExtensionLog";

    /**
     * Whitespace counts as content here, so "  " is not empty; use isBlank or isBlankOrNull to
     * treat it as empty.
     */
    public static final boolean isNotEmpty(@Nullable String str) {
        return str != null && str.length() > 0;
    }

    public static final boolean isEmpty(@Nullable String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A null string counts as valid and returns true. Otherwise the result is true exactly when
     * Double.parseDouble accepts the text: "1e3" and " 2.5 " pass because parseDouble trims
     * surrounding whitespace, while "abc" and "" fail.
     */
    public static final boolean isDouble(@Nullable String str) {
        if (str == null) {
            return true;
        }
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Null counts as valid. Integer.parseInt accepts an optional sign but no spaces or decimal
     * point, and it rejects values outside the int range. So "2147483648" returns false here,
     * while isLong accepts it.
     */
    public static final boolean isInteger(@Nullable String str) {
        if (str == null) {
            return true;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Same rules as isInteger, applied over the 64-bit long range; null also returns true.
     */
    public static final boolean isLong(@Nullable String str) {
        if (str == null) {
            return true;
        }
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Blank input, not only null or empty input, becomes "": "  " returns "", while " a " is
     * returned untrimmed.
     */
    @NotNull
    public static final String orEmptyString(@Nullable String str) {
        return orDefaultIfBlank(str, "");
    }

    /**
     * Kotlin's trim removes characters for which isWhitespace is true from both ends, so null and
     * whitespace-only input both yield "".
     */
    @NotNull
    public static final String trimOrEmpty(@Nullable String str) {
        if (str != null) {
            return StringsKt.trim((CharSequence) str).toString();
        }
        return "";
    }

    /**
     * defaultValue is used only for null. A whitespace-only string trims to "" instead of falling
     * back, so ("  ", "x") returns "".
     */
    @NotNull
    public static final String trimOrDefault(@Nullable String str, @NotNull String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return str != null ? trimOrEmpty(str) : defaultValue;
    }

    /**
     * Same test as isBlankOrNull: true for null or for text made only of whitespace.
     */
    public static final boolean isBlank(@Nullable String str) {
        return str == null || trimOrEmpty(str).length() == 0;
    }

    /**
     * Returns str exactly as given, untrimmed, unless it is null or whitespace-only. The trailing
     * null check only satisfies the non-null return type once the blank test has passed.
     */
    @NotNull
    public static final String orDefaultIfBlank(@Nullable String str, @NotNull String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return isBlankOrNull(str) ? defaultValue : str != null ? str : "";
    }

    public static final boolean isBlankOrNull(@Nullable String str) {
        return str == null || trimOrEmpty(str).length() == 0;
    }

    /**
     * The Editable's current text is converted to a String before the whitespace test, so a later
     * edit does not affect this result.
     */
    public static final boolean isBlankEditable(@Nullable Editable editable) {
        return editable == null || trimOrEmpty(editable.toString()).length() == 0;
    }

    /**
     * The supplier runs only when str is null or empty, not when it is whitespace-only, and a null
     * result from the supplier becomes "". For example, ("  ", f) returns "  " without calling f.
     */
    @NotNull
    public static final String orElseCompute(@Nullable String str, @NotNull Function0<String> defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        if (isEmpty(str)) {
            str = defaultValue.invoke();
            if (str == null) {
                str = "";
            }
        } else {
            Intrinsics.checkNotNull(str);
        }
        return str;
    }

    /**
     * Only a lowercase first character is converted, using Kotlin's titlecase with Locale.US. That
     * call returns a String and may yield more than one character. Any other first character, and
     * the rest of the text, is kept as is.
     */
    @NotNull
    public static final String capitalizeFirst(@Nullable String str) {
        if (str != null && str.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = str.charAt(0);
            String firstPart;
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                firstPart = CharsKt.titlecase(first, locale);
            } else {
                firstPart = String.valueOf(first);
            }
            StringBuilder withFirst = builder.append((Object) firstPart);
            // substring(1) yields "" for a one-character input, so "a" becomes "A".
            String remainder = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
            str = withFirst.append(remainder).toString();
        }
        // Null input returns ""; empty input falls through unchanged as "".
        return str == null ? "" : str;
    }

    /**
     * The test is isNotEmpty, so whitespace-only text such as "  " still reaches execute; only
     * null and "" skip the callback.
     */
    public static final void ifNotBlank(@Nullable String str, @NotNull Function1<? super String, Unit> execute) {
        Intrinsics.checkNotNullParameter(execute, "execute");
        if (isNotEmpty(str)) {
            Intrinsics.checkNotNull(str);
            execute.invoke(str);
        }
    }

    /**
     * Null or unparseable text yields defaultValue. parseDouble trims surrounding whitespace, so "
     * 3.5 " gives 3.5.
     */
    public static final double parseDoubleOrDefault(@Nullable String str, double defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Bit 1 of mask set means the caller omitted defaultValue, which then becomes 0.0; marker is
     * not read.
     */
    public static /* synthetic */ double parseDoubleOrDefault$default(String str, double defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0;
        }
        return parseDoubleOrDefault(str, defaultValue);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case and returns false for
     * everything else, so non-null input gives parseBoolean's result regardless of defaultValue.
     * For example, "yes" gives false even when defaultValue is true.
     */
    public static final boolean parseBooleanOrDefault(@Nullable String str, boolean defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Bit 1 of mask set means defaultValue was omitted and becomes false.
     */
    public static /* synthetic */ boolean parseBooleanOrDefault$default(String str, boolean defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = false;
        }
        return parseBooleanOrDefault(str, defaultValue);
    }

    /**
     * Uses form encoding with UTF-8, so spaces become '+' and reserved characters become percent
     * escapes: "a b&c" becomes "a+b%26c". Any exception thrown by the encoder is rethrown
     * unchecked through sneakyThrow rather than being turned into a return value.
     */
    @Nullable
    public static final String urlEncode(@Nullable String str) {
        try {
            String encoded = URLEncoder.encode(str, "UTF-8");
            return encoded == null ? str : encoded;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached; it only lets
            // this path end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses form encoding: '+' becomes a space and %XX sequences are decoded as UTF-8, so
     * "a+b%26c" gives "a b&c". A malformed escape such as "%G1" makes the decoder throw, and that
     * exception propagates unchecked.
     */
    @Nullable
    public static final String urlDecode(@Nullable String str) {
        try {
            String decoded = URLDecoder.decode(str, "UTF-8");
            return decoded == null ? str : decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds and shows a PromptDialog only when message is non-null and non-empty; nothing happens
     * otherwise. The four calls are made in this order on the new dialog.
     */
    public static final void launchPrompt(@Nullable String message, @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isNotEmpty(message)) {
            PromptDialog promptDialog = new PromptDialog(activity, message);
            promptDialog.prepare();
            promptDialog.configure();
            promptDialog.attach();
            promptDialog.display();
        }
    }

    /**
     * Hashes the UTF-8 bytes of str and returns the digest as uppercase hex. Null or empty input
     * returns null, and so does any exception raised while hashing.
     */
    @Nullable
    public static final String sha256Hex(@Nullable String str) {
        if (isEmpty(str)) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
            messageDigest.reset();
            byte[] bytes = str != null ? str.getBytes(Charsets.UTF_8) : null;
            if (bytes == null) {
                return null;
            }
            byte[] digest = messageDigest.digest(bytes);
            // BigInteger with signum 1 reads the 32-byte digest as a positive number. The width is
            // digest.length * 2, giving "%064X", which zero-pads it. A digest that starts with a
            // zero byte therefore still yields 64 hex digits instead of losing its leading zeros.
            String hex = String.format("%0" + (digest.length * 2) + "X", Arrays.copyOf(new Object[]{new BigInteger(1, digest)}, 1));
            Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
            return hex;
        } catch (Exception e) {
            // The exception message is logged under logTag and the failure is swallowed, so
            // callers see only a null result.
            AppLogger.Companion.getInstance().error(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Removes every character outside A-Z, a-z and 0-9, then replaces all but the last
     * visibleCount characters with '•'. For example, "1234-5678-9012" cleans to "123456789012" (12
     * characters), and with 4 visible it becomes eight bullets followed by "9012". If the cleaned
     * text is not longer than visibleCount, the original input comes back with its separators;
     * null returns "".
     */
    @NotNull
    public static final String maskDigits(@Nullable String str, int visibleCount) {
        if (isNotEmpty(str)) {
            String cleaned = replaceNonAlphanumeric$default(str, null, 1, null);
            if (cleaned.length() > visibleCount) {
                String masked = "";
                // The number of bullets equals the cleaned length minus visibleCount, so exactly
                // visibleCount characters stay readable.
                int maskedCount = cleaned.length() - visibleCount;
                for (int i = 0; i < maskedCount; i++) {
                    masked = masked + "•";
                }
                // Copies the last visibleCount characters of the cleaned text after the bullets.
                int index = cleaned.length() - visibleCount;
                int length = cleaned.length();
                while (index < length) {
                    masked = masked + cleaned.charAt(index);
                    index++;
                }
                return masked;
            }
        }
        return str == null ? "" : str;
    }

    /**
     * Bit 1 of mask set means visibleCount was omitted and defaults to 4 visible characters.
     */
    public static /* synthetic */ String maskDigits$default(String str, int visibleCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            visibleCount = 4;
        }
        return maskDigits(str, visibleCount);
    }

    /**
     * True when part occurs anywhere in str, not only at the start, compared case-sensitively:
     * ("abcdef", "cd") is true. Null or empty str or part gives false.
     */
    public static final boolean startsWithNonBlank(@Nullable String str, @Nullable String part) {
        return (isEmpty(str) || isEmpty(part) || str == null || !StringsKt.contains((CharSequence) str, (CharSequence) part, false)) ? false : true;
    }

    /**
     * Lowercases both strings with Locale.US and delegates to startsWithNonBlank, so this is a
     * case-insensitive containment test: ("ABCdef", "cD") is true. A null part stays null and
     * yields false.
     */
    public static final boolean startsWithIgnoreCase(@Nullable String str, @Nullable String part) {
        if (str == null) {
            return false;
        }
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lower = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (lower == null) {
            return false;
        }
        String partLower = null;
        if (part != null) {
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            partLower = part.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(partLower, "toLowerCase(...)");
        }
        return startsWithNonBlank(lower, partLower);
    }

    /**
     * Trims both sides and then compares them ignoring case. Null on either side gives false, so
     * (" Ab ", "aB") is true while (null, null) is false.
     */
    public static final boolean equalsTrimmed(@Nullable String str, @Nullable String other) {
        if (str == null) {
            return false;
        }
        String trimmed = trimOrEmpty(str);
        if (trimmed == null) {
            return false;
        }
        return equalsIgnoreCaseNonNull(trimmed, other != null ? trimOrEmpty(other) : null);
    }

    /**
     * Two nulls compare unequal here, unlike a plain equality check, so parseMediaType sends null
     * input to its final fallback.
     */
    public static final boolean equalsIgnoreCaseNonNull(@Nullable String str, @Nullable String other) {
        return (str == null || other == null || !StringsKt.equals(str, other, true)) ? false : true;
    }

    /**
     * Builds styledPrefix, then delimiter, then str, with only the prefix styled: ("Rated",
     * "Note:", Bold, " ") gives "Note: Rated" with "Note:" bold. If str or styledPrefix is null or
     * empty, the result is str (or "") with no spans and no delimiter. For a StyleType other than
     * Bold or Italic the prefix is not appended, so the result starts with the delimiter.
     */
    @NotNull
    public static final AnnotatedString styleWithPrefix(@Nullable String str, @NotNull String styledPrefix, @NotNull StyleType styleToApply, @NotNull String delimiter) {
        Intrinsics.checkNotNullParameter(styledPrefix, "styledPrefix");
        Intrinsics.checkNotNullParameter(styleToApply, "styleToApply");
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        if (isEmpty(str) || isEmpty(styledPrefix)) {
            if (str == null) {
                str = "";
            }
            return new AnnotatedString(str, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        switch (styleToApply) {
            case Bold: {
                // only the font weight is set on the prefix style
                int styleIndex = builder.pushStyle(ComposeSpanStyles.fontWeightStyle(FontWeight.Companion.getBold()));
                try {
                    builder.append(styledPrefix);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally closes the bold span even if append throws, so the
                    // delimiter and str appended later never inherit bold.
                    builder.pop(styleIndex);
                }
                break;
            }
            case Italic: {
                // only the font style is set on the prefix style
                int styleIndex = builder.pushStyle(ComposeSpanStyles.italicStyle());
                try {
                    builder.append(styledPrefix);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Same as the bold case: the italic span is closed before the delimiter is
                    // appended.
                    builder.pop(styleIndex);
                }
                break;
            }
            default:
                break;
        }
        // Appended after any style has been popped, so the delimiter stays unstyled.
        builder.append(delimiter);
        // str cannot be null here, because null and empty input returned earlier.
        Intrinsics.checkNotNull(str);
        builder.append(str);
        return builder.toAnnotatedString();
    }

    /**
     * Bit 2 of mask fills styleToApply with Bold and bit 4 fills delimiter with a single space;
     * str and styledPrefix have no defaults.
     */
    public static /* synthetic */ AnnotatedString styleWithPrefix$default(String str, String styledPrefix, StyleType styleToApply, String delimiter, int mask, Object marker) {
        if ((mask & 2) != 0) {
            styleToApply = StyleType.Bold;
        }
        if ((mask & 4) != 0) {
            delimiter = " ";
        }
        return styleWithPrefix(str, styledPrefix, styleToApply, delimiter);
    }

    /**
     * Inserts the hyphen only for the exact spellings "PG13" and "NC17". Any other non-blank
     * value, such as "pg13" or " PG13", is returned as is, and null or blank input returns "".
     */
    @NotNull
    public static final String mapMpaaRating(@Nullable String rating) {
        if (isBlank(rating)) {
            return "";
        }
        if (Intrinsics.areEqual(rating, "PG13")) {
            return "PG-13";
        }
        if (Intrinsics.areEqual(rating, "NC17")) {
            return "NC-17";
        }
        if (rating == null) {
            return "";
        }
        return rating;
    }

    @NotNull
    public static final VideoType parseMediaType(@Nullable String typeName) {
        // Compares typeName case-insensitively against each name in turn, so "trailer" gives
        // Trailer and "epk_footage" gives EpkFootage. Null, blank or unmatched names fall through
        // to VideoType.Video; Unknown is returned only for the literal "Unknown" in any case.
        return equalsIgnoreCaseNonNull(typeName, "Unknown") ? VideoType.Unknown : equalsIgnoreCaseNonNull(typeName, "Trailer") ? VideoType.Trailer : equalsIgnoreCaseNonNull(typeName, "Interview") ? VideoType.Interview : equalsIgnoreCaseNonNull(typeName, "EPK_Footage") ? VideoType.EpkFootage : equalsIgnoreCaseNonNull(typeName, "Soundbite") ? VideoType.Soundbite : equalsIgnoreCaseNonNull(typeName, "Scene") ? VideoType.Scene : equalsIgnoreCaseNonNull(typeName, "News") ? VideoType.News : VideoType.Video;
    }

    @NotNull
    @JvmOverloads
    public static final String toAlphanumeric(@Nullable String str) {
        // Deletes every character outside ASCII letters and digits, so "AB-12 c" becomes "AB12c";
        // accented letters are removed too.
        return replaceNonAlphanumeric$default(str, null, 1, null);
    }

    @NotNull
    @JvmOverloads
    public static final String replaceNonAlphanumeric(@Nullable String str, @NotNull String replacement) {
        Intrinsics.checkNotNullParameter(replacement, "default");
        // Null returns "" and "" returns itself, so no Regex is built for empty input.
        if (isEmpty(str)) {
            return str == null ? "" : str;
        }
        // Each non-alphanumeric character is replaced on its own, so "a--b" with "_" gives "a__b".
        // A new Regex is compiled on every call.
        String replaced = str != null ? new Regex("[^A-Za-z0-9]").replace(str, replacement) : null;
        return replaced != null ? replaced : "";
    }

    public static /* synthetic */ String replaceNonAlphanumeric$default(String str, String replacement, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // Bit 1 of mask set means replacement was omitted and becomes "", which turns the
            // replacement into deletion.
            replacement = "";
        }
        return replaceNonAlphanumeric(str, replacement);
    }

    // Pads the part after the last ':' and the fraction after '.', and ensures a trailing 'Z'.
    @NotNull
    public static final String normalizeIsoTime(@Nullable String time) {
        // Null or empty input returns "". The examples below assume a '.' appears, if at all, only
        // after the last ':'.
        if (isEmpty(time)) {
            return "";
        }
        if (time == null) {
            return "";
        }
        // Scans backwards for the last ':'. colonIndex ends at -1 when there is none, and such
        // input is returned unchanged.
        int colonIndex = time.length() - 1;
        while (true) {
            if (colonIndex < 0) {
                colonIndex = -1;
                break;
            }
            int previous = colonIndex - 1;
            if (time.charAt(colonIndex) == ':') {
                break;
            }
            if (previous < 0) {
                colonIndex = -1;
                break;
            }
            colonIndex = previous;
        }
        if (colonIndex < 0) {
            return time;
        }
        // endsWithZ decides whether the seconds stop one character early and whether a 'Z' still
        // has to be appended.
        boolean endsWithZ = StringsKt.last(time) == 'Z';
        int dotIndex = StringsKt.indexOf((CharSequence) time, ".", 0, false);
        // The seconds run from after the last ':' up to the first '.'; without a '.', they run to
        // the end of the string, minus a trailing 'Z'.
        String seconds = time.substring(colonIndex + 1, dotIndex > -1 ? dotIndex : time.length() - (endsWithZ ? 1 : 0));
        Intrinsics.checkNotNullExpressionValue(seconds, "substring(...)");
        // Only one '0' is appended, so "3" becomes "30".
        if (seconds.length() < 2) {
            seconds = seconds + "0";
        }
        if (dotIndex > -1) {
            String fraction = time.substring(dotIndex + 1, time.length() - 1);
            Intrinsics.checkNotNullExpressionValue(fraction, "substring(...)");
            if (fraction.length() < 3) {
                fraction = fraction + "0";
            }
            String suffix = endsWithZ ? "" : "Z";
            String head = time.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            return head + ":" + seconds + "." + fraction + time.charAt(time.length() - 1) + suffix;
        }
        // No fraction but a trailing 'Z': the text between the colon and the Z gets ".000", so
        // "10:15:30Z" becomes "10:15:30.000Z".
        if (endsWithZ) {
            String tail = time.substring(colonIndex + 1, time.length() - 1);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            String paddedTail = tail + ".000";
            String head = time.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            return head + ":" + paddedTail + "Z";
        }
        // Neither a fraction nor a 'Z': padded seconds plus ".000Z", so "10:15:3" becomes
        // "10:15:30.000Z".
        String head = time.substring(0, colonIndex);
        Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
        return head + ":" + seconds + ".000Z";
    }

    // Zero-pads one-digit parts before the first and between the first and last '/'.
    @NotNull
    public static final String padMonthDay(@Nullable String date) {
        // Null or empty input returns "", and text without any '/' is returned unchanged.
        if (isEmpty(date)) {
            return "";
        }
        if (date == null) {
            return "";
        }
        int firstSlash = -1;
        // Finds the first '/' scanning forward.
        for (int i = 0; i < date.length(); i++) {
            if (date.charAt(i) == '/') {
                firstSlash = i;
                break;
            }
        }
        if (firstSlash < 0) {
            return date;
        }
        int lastSlash = -1;
        // Finds the last '/' scanning backward; it equals firstSlash when the text has only one
        // '/'.
        for (int i = date.length() - 1; i >= 0; i--) {
            if (date.charAt(i) == '/') {
                lastSlash = i;
                break;
            }
        }
        // Two or more slashes: the parts before the first '/' and between the first and last '/'
        // are each padded to two characters. "1/2/xyz" becomes "01/02/xyz", "12/3/xyz" becomes
        // "12/03/xyz", and parts already two or more characters long are kept.
        if (lastSlash >= 0 && lastSlash != firstSlash) {
            String first = date.substring(0, firstSlash);
            Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
            String middle = date.substring(firstSlash + 1, lastSlash);
            Intrinsics.checkNotNullExpressionValue(middle, "substring(...)");
            String rest = date.substring(lastSlash + 1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            if (first.length() < 2 && middle.length() < 2) {
                date = "0" + first + "/0" + middle + "/" + rest;
            } else if (first.length() < 2) {
                date = "0" + first + "/" + middle + "/" + rest;
            } else if (middle.length() < 2) {
                date = first + "/0" + middle + "/" + rest;
            }
            return date;
        }
        // Exactly one slash: only the part before it is padded, so "3/xyz" becomes "03/xyz".
        String first = date.substring(0, firstSlash);
        Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
        String rest = date.substring(firstSlash + 1);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        return first.length() < 2 ? "0" + first + "/" + rest : date;
    }

    /**
     * Tests whether str starts with prefix, ignoring case: ("Hello", "he") is true. Null on either
     * side gives false.
     */
    public static final boolean equalsIgnoreCaseSafe(@Nullable String str, @Nullable String prefix) {
        return (str == null || prefix == null || !StringsKt.startsWith(str, prefix, true)) ? false : true;
    }

    /**
     * Null or empty input returns "", and text with no ':' is returned unchanged and not
     * uppercased.
     */
    @NotNull
    public static final String normalizeTimeString(@Nullable String time) {
        String upperCase;
        if (isEmpty(time)) {
            return "";
        }
        if (time == null) {
            return "";
        }
        int colonIndex = -1;
        // Uses the first ':' and treats everything before it as the hours.
        for (int i = 0; i < time.length(); i++) {
            if (time.charAt(i) == ':') {
                colonIndex = i;
                break;
            }
        }
        if (colonIndex < 0) {
            return time;
        }
        String hours = time.substring(0, colonIndex);
        Intrinsics.checkNotNullExpressionValue(hours, "substring(...)");
        // With a trailing 'Z', no padding of hours and no uppercasing happens; only the fraction
        // or seconds are completed.
        if (StringsKt.last(time) == 'Z') {
            int dotIndex = StringsKt.indexOf((CharSequence) time, ".", 0, false);
            if (dotIndex > -1) {
                // "10:15:30.5Z" keeps "10:15:30", pads the fraction "5" to "50" and re-appends the
                // Z, giving "10:15:30.50Z".
                String fraction = time.substring(dotIndex + 1, time.length() - 1);
                Intrinsics.checkNotNullExpressionValue(fraction, "substring(...)");
                if (fraction.length() < 3) {
                    fraction = fraction + "0";
                }
                String head = time.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                upperCase = head + "." + fraction + time.charAt(time.length() - 1);
            } else {
                // Without a '.', everything after the first ':' gets ".000Z", so "10:15Z" becomes
                // "10:15.000Z".
                String tail = time.substring(colonIndex + 1, time.length() - 1);
                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                String paddedTail = tail + ".000Z";
                String head = time.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                upperCase = head + ":" + paddedTail;
            }
        } else if (hours.length() < 2) {
            String rest = time.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            String padded = "0" + hours + ":" + rest;
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            upperCase = padded.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        } else {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Hours already two or more characters long: only uppercasing, so "10:30 am" becomes
            // "10:30 AM".
            upperCase = time.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        return upperCase;
    }

    /**
     * Acts only when domain occurs anywhere in the URL lowercased with Locale.US, matched
     * case-sensitively, so a domain containing uppercase letters never matches. URLs that already
     * use https, or that do not match, are returned unchanged, and null returns "".
     */
    @NotNull
    public static final String upgradeToHttps(@Nullable String url, @NotNull String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        if (url != null) {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String urlLower = url.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(urlLower, "toLowerCase(...)");
            if (startsWithNonBlank(urlLower, domain)) {
                if (StringsKt.startsWith(urlLower, httpPrefix, false)) {
                    return StringsKt.replace(url, httpPrefix, httpsPrefix, false);
                }
                if (StringsKt.startsWith(urlLower, protocolRelative, false)) {
                    return httpsPrefix + url;
                }
            }
        }
        return url == null ? "" : url;
    }

    /**
     * An empty domains list returns url unchanged. A null url yields "" from the first
     * upgradeToHttps call, which ends the loop at once.
     */
    @NotNull
    public static final String upgradeToHttpsAny(@Nullable String url, @NotNull ArrayList<String> domains) {
        Intrinsics.checkNotNullParameter(domains, "domains");
        Iterator<String> it = domains.iterator();
        while (it.hasNext()) {
            String upgraded = upgradeToHttps(url, it.next());
            // The first domain that upgrades the URL to "https:", or an empty result, wins. If no
            // domain upgrades the URL, the input is returned unchanged.
            if (upgraded.length() == 0 || StringsKt.startsWith(upgraded, httpsPrefix, false)) {
                return upgraded;
            }
        }
        return url == null ? "" : url;
    }

    @NotNull
    public static final String capitalizeWords(@Nullable String str) {
        String result = "";
        if (str != null) {
            // Splits on single spaces, so runs of spaces produce empty words that come back as
            // extra spaces: "the  end" becomes "The  End", while "hello big world" becomes "Hello
            // Big World".
            List<String> words = split(str, " ");
            if (words != null) {
                for (String word : words) {
                    String capitalized = capitalizeFirst(word);
                    result = result + capitalized + " ";
                }
            }
        }
        // Every word was followed by a space, and the final trim removes the last one along with
        // any leading spaces; null and "" give "".
        return trimOrEmpty(result);
    }

    @NotNull
    public static final String sanitizeAlphanumeric(@Nullable String str) {
        // Same result as toAlphanumeric: deletes every character outside ASCII letters and digits.
        return replaceNonAlphanumeric$default(str, null, 1, null);
    }

    /**
     * Like toAlphanumeric, but plain spaces are also kept, while tabs and other whitespace are
     * removed: "a-b c\td" becomes "ab cd".
     */
    @NotNull
    public static final String toAlphanumericWithSpaces(@Nullable String str) {
        if (isEmpty(str)) {
            return str == null ? "" : str;
        }
        String replaced = str != null ? new Regex("[^a-zA-Z0-9 ]").replace(str, "") : null;
        return replaced != null ? replaced : "";
    }

    @NotNull
    public static final String joinWithDelimiter(@Nullable List<String> list, @Nullable String delimiter) {
        // Joins without trimming the items.
        return joinWithDelimiterTrimmed(list, delimiter, false);
    }

    @NotNull
    public static final String joinWithDelimiterTrimmed(@Nullable List<String> list, @Nullable String delimiter, boolean trimItems) {
        String item;
        // A null or empty list, or a null or empty delimiter, yields "" before any element is
        // read.
        if (CollectionUtils.isEmpty((Collection<?>) list) || isEmpty(delimiter) || list == null) {
            return "";
        }
        String joined = "";
        for (String element : list) {
            // The delimiter is written before an item only when joined already holds text. Items
            // that come out empty at the start add no delimiter, while empty ones after some text
            // still do.
            if (joined.length() > 0) {
                joined = joined + delimiter;
            }
            if (trimItems) {
                // Each element goes through DefaultValues.asString with "" as the fallback before
                // being optionally trimmed.
                item = StringsKt.trim(DefaultValues.asString(element, "")).toString();
            } else {
                item = DefaultValues.asString(element, "");
            }
            joined = joined + item;
        }
        return joined;
    }

    /**
     * Null, empty or malformed text, including a JSON object instead of an array, gives a new
     * empty JSONArray instead of throwing.
     */
    @NotNull
    public static final JSONArray parseJsonArray(@Nullable String json) {
        try {
            return isNotEmpty(json) ? new JSONArray(json) : new JSONArray();
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * pattern is the receiver string. A pattern that fails to compile, such as "[a-" with its
     * unclosed class, falls back to defaultPattern.
     */
    @NotNull
    public static final Regex toRegexOrDefault(@NotNull String pattern, @NotNull String defaultPattern) {
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        Intrinsics.checkNotNullParameter(defaultPattern, "defaultPattern");
        try {
            return new Regex(pattern);
        } catch (Exception e) {
            // If pattern is invalid, defaultPattern is compiled instead, and that call can
            // still throw when defaultPattern is invalid.
            return new Regex(defaultPattern);
        }
    }

    // True when the text has one or two '/' and the part after the last one is longer than two characters.
    public static final boolean hasLongLastSegment(@Nullable String str) {
        // Null or empty input gives false, and so does text with no slash or with three or more
        // slashes.
        if (isEmpty(str)) {
            return false;
        }
        if (str == null) {
            return false;
        }
        int slashCount = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '/') {
                slashCount++;
            }
        }
        // One slash: "12/345" is true because "345" has three characters, while "12/34" is false.
        if (slashCount == 1) {
            String lastSegment = str.substring(StringsKt.indexOf((CharSequence) str, '/', 0, false) + 1);
            Intrinsics.checkNotNullExpressionValue(lastSegment, "substring(...)");
            return lastSegment.length() > 2;
        }
        if (slashCount != 2) {
            return false;
        }
        // Two slashes: the segment after the last one decides, so "1/2/345" is true and "1/2/" is
        // false.
        int lastSlash = -1;
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == '/') {
                lastSlash = i;
                break;
            }
        }
        String lastSegment = str.substring(lastSlash + 1);
        Intrinsics.checkNotNullExpressionValue(lastSegment, "substring(...)");
        return lastSegment.length() > 2;
    }

    @NotNull
    public static final String withAffiliateId(@NotNull String baseUrl, @NotNull String affiliateId) {
        Intrinsics.checkNotNullParameter(baseUrl, "<this>");
        Intrinsics.checkNotNullParameter(affiliateId, "affiliateId");
        // Uri.Builder percent-encodes the value and keeps any existing query, so calling this
        // twice adds a second "a" parameter instead of replacing the first.
        String url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("a", affiliateId).build().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        return url;
    }

    /**
     * Treats the text as a count of cents and puts a '.' before its last two characters: "1234"
     * gives "12.34". Null or empty input returns "$0.0"; other input gets no currency symbol and
     * no digit check.
     */
    @NotNull
    public static final String formatCurrencyFromCents(@Nullable String amount) {
        if (isEmpty(amount)) {
            return "$0.0";
        }
        // Left-pads with '0' until there are more than two characters, so the loop always ends:
        // "5" becomes "05", then "005", then "0.05".
        while (true) {
            Intrinsics.checkNotNull(amount);
            if (amount.length() > 2) {
                String whole = amount.substring(0, amount.length() - 2);
                Intrinsics.checkNotNullExpressionValue(whole, "substring(...)");
                String cents = amount.substring(amount.length() - 2);
                Intrinsics.checkNotNullExpressionValue(cents, "substring(...)");
                return whole + "." + cents;
            }
            amount = "0" + amount;
        }
    }

    /**
     * Input of 12 or more characters is reformatted; shorter or blank input is returned as is, and
     * null returns "".
     */
    @NotNull
    public static final String formatPhoneNumber(@Nullable String phoneNumber) {
        if (!isBlankOrNull(phoneNumber) && !isEmpty(phoneNumber)) {
            Intrinsics.checkNotNull(phoneNumber);
            if (phoneNumber.length() > 11) {
                // The area code is the three characters that sit 12 to 10 from the end and the
                // local part is the last eight, so the character just before each is dropped. For
                // example, "xx-ABC-DEF-GHIJ" becomes "(ABC) DEF-GHIJ".
                String areaCode = phoneNumber.substring(phoneNumber.length() - 12, phoneNumber.length() - 9);
                Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
                String local = phoneNumber.substring(phoneNumber.length() - 8, phoneNumber.length());
                Intrinsics.checkNotNullExpressionValue(local, "substring(...)");
                return "(" + areaCode + ") " + local;
            }
        }
        return phoneNumber == null ? "" : phoneNumber;
    }

    @NotNull
    public static final CreditCardType parseCardType(@Nullable String str) {
        // Null and whitespace-only input trim to "" and give Blank.
        String trimmed = trimOrEmpty(str);
        if (isEmpty(trimmed)) {
            return CreditCardType.Blank;
        }
        try {
            // First tries the trimmed text as an exact, case-sensitive enum constant name,
            // accepting any constant except NotSet. "Visa" matches here, while "VISA" throws and
            // falls through.
            CreditCardType cardType = CreditCardType.valueOf(trimmed);
            if (cardType != CreditCardType.NotSet) {
                return cardType;
            }
        } catch (Exception e) {
            // not an enum name; fall through to the display-name lookup
        }
        // Then matches lowercase display names exactly: "VISA" becomes "visa" and maps to Visa,
        // while "master card", "NotSet" and any other text give Blank.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerName = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        switch (lowerName) {
            case "american express":
                return CreditCardType.Amex;
            case "diners club":
                return CreditCardType.DinersClub;
            case "discover":
                return CreditCardType.Discover;
            case "mastercard":
                return CreditCardType.MasterCard;
            case "visa":
                return CreditCardType.Visa;
            default:
                return CreditCardType.Blank;
        }
    }

    @NotNull
    public static final String formatMinutes(@Nullable String duration) {
        // Null or blank input returns "".
        if (isBlank(duration)) {
            return "";
        }
        if (duration == null) {
            return "";
        }
        // Expects text like "95 min": the number is everything before the character preceding the
        // first "min", so "95 min" yields "95". Text without "min" makes the end index -2 and
        // substring throws, and a non-numeric prefix makes parseInt throw NumberFormatException.
        String minutes = duration.substring(0, StringsKt.indexOf((CharSequence) duration, "min", 0, false) - 1);
        Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
        return DurationFormatter.format(Integer.parseInt(minutes));
    }

    @NotNull
    public static final Spanned htmlToSpanned(@Nullable String html) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; null is parsed as "", giving an empty Spanned.
        Spanned spanned = Html.fromHtml(html != null ? html : "", 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final ArrayList<String> splitToArrayList(@Nullable String str, @NotNull String delimiter) {
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        // Always returns a new mutable list, which stays empty when str or delimiter is null or
        // blank.
        ArrayList<String> arrayList = new ArrayList<>();
        if (str != null && !isBlankOrNull(str) && !isBlankOrNull(delimiter)) {
            // Kotlin split with limit 0 keeps empty pieces, including trailing ones, so "a,,b"
            // with "," gives [a, "", b] and "a," gives [a, ""].
            arrayList.addAll((Collection) StringsKt.split((CharSequence) str, new String[]{delimiter}, false, 0));
        }
        return arrayList;
    }

    @NotNull
    public static final List<String> split(@Nullable String str, @NotNull String delimiter) {
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        // Only null or empty str short-circuits to an immutable empty list; whitespace-only text
        // is split normally, so "  " with " " gives three empty strings.
        return isEmpty(str) ? CollectionsKt.emptyList() : StringsKt.split((CharSequence) str, new String[]{delimiter}, false, 0);
    }

    public static final boolean isNorthAmericanCode(@Nullable String countryCode) {
        if (isEmpty(countryCode)) {
            return false;
        }
        // A new list is built on every call, and each code is compared case-insensitively, so "ca"
        // returns true.
        Iterator<String> it = CollectionsKt.listOf(new String[]{"US", "CA", "KY", "GU"}).iterator();
        while (it.hasNext()) {
            if (equalsIgnoreCaseNonNull(it.next(), countryCode)) {
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown as
        // is and escapes callers such as urlEncode without a throws clause. The RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
