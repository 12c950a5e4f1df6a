/*
 * Static helpers for text, collections and a few conversions, with no shared state. Several build
 * on others here. isNotEmpty, isEmptyCollection, isNotBlank and isValid wrap or invert isEmpty and
 * isBlank. sanitize feeds normalize, cleanText and formatTitle go through stripHtml, and
 * join(items) and toStorageKey go through join(items, separator).
 */
package unnamed;

/** Null-safe string checks used by the older screens and controls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(java.util.Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * True for null, an empty string, an empty collection or map, and a value whose text is
     * empty (a stored cookie, a card, ...).
     */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // Only the length counts, so " " is not empty here.
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof java.util.Collection) {
            return ((java.util.Collection<?>) value).isEmpty();
        }
        if (value instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) value).isEmpty();
        }
        // Any other object is empty only when its toString gives "": Integer 0 gives "0" and so is
        // not empty.
        String text = value.toString();
        return text == null || text.isEmpty();
    }

    /** The number as text, or the default when it is zero. */
    public static String valueOrDefault(int value, String defaultValue) {
        // Zero is the only value replaced: valueOrDefault(0, "-") gives "-", and
        // valueOrDefault(-3, "-") gives "-3".
        return value == 0 ? defaultValue : String.valueOf(value);
    }

    public static boolean isEmptyCollection(java.util.Collection<?> c) {
        return isEmpty(c);
    }

    /** The date falls on today's calendar day, in the device's time zone. */
    public static boolean isToday(java.util.Date date) {
        if (date == null) {
            return false;
        }
        // Both calendars use the default time zone, and comparing the year with the day of the
        // year works across month and year ends. A date late tonight counts as today until
        // midnight passes.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(date);
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && day.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** The text's SHA-256 digest in lower-case hex (how the links name a hashed transaction). */
    public static String hash(String s) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(nullToEmpty(s).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two hex digits, and negative bytes as their unsigned
                // value, so the result is always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256. The checked exception is rethrown
            // unchecked so that callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    /** null gives "", any other text is kept. */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Letters, digits and spaces only (for the slugs of share addresses); null gives "". */
    public static String sanitize(String s) {
        // The classes \p{L} and \p{N} keep letters and digits of any script: "Café 2!" becomes
        // "Café 2", which normalize then trims and collapses.
        return normalize(s == null ? null : s.replaceAll("[^\\p{L}\\p{N} ]", ""));
    }

    /** Trimmed, each run of whitespace made one space; null gives "". */
    public static String normalize(String s) {
        // Example: two spaces, "a", a tab and "b" give "a b".
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Empty, or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        // Character.isWhitespace decides, and it excludes the non-breaking space, so a text made
        // only of those is not blank; an empty text is blank.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /** Digits only, at least one. */
    public static boolean isNumeric(CharSequence s) {
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit also accepts digits of other scripts. A sign or a decimal point
            // fails, so "-1" and "1.5" are false.
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Equal texts, ignoring case (two nulls are equal). */
    public static boolean areEqual(String a, String b) {
        // Null equals only null: areEqual(null, "") is false, and areEqual("A", "a") is true.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The list's size; null counts as empty. */
    public static int size(java.util.List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** Equal texts, two nulls included. */
    public static boolean isEqual(String a, String b) {
        // The case-sensitive counterpart of areEqual; equals below delegates here.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(String a, String b) {
        return isEqual(a, b);
    }

    // The text helpers of the older material adapters.

    /** The text of an HTML fragment without its tags, its entities decoded; "" for null. */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        // Legacy mode separates block elements with blank lines. trim removes those only at the
        // ends, so inner line breaks stay.
        return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** The address over plain http (the image hosts the older lists load from serve both). */
    public static String toNonSecureUrl(String url) {
        if (url == null || !url.regionMatches(true, 0, "https://", 0, 8)) {
            return url;
        }
        return "http://" + url.substring(8);
    }

    /** A text that may hold HTML (a perk's description) as plain text; null stays null. */
    public static String cleanText(String text) {
        // Non-null text also comes back trimmed, since stripHtml trims.
        return text == null ? null : stripHtml(text);
    }

    /** A title as a feed gives it (entities encoded, spaces around it) made fit to show. */
    public static String formatTitle(String title) {
        if (title == null) {
            return null;
        }
        // Line breaks that stripHtml leaves inside the text also become single spaces; the ends
        // were already trimmed.
        return stripHtml(title).replaceAll("\\s+", " ");
    }

    // legacyA
    /** A string that holds something (not null, not only blanks). */
    public static boolean isValid(String s) {
        return !isBlank(s);
    }

    // reviews
    /** Whether the value is the expected text (null matches nothing). */
    public static boolean matches(String expected, String value) {
        // Case matters, so matches("a", "A") is false; a null expected never matches either.
        return value != null && value.equals(expected);
    }

    // video
    /** The value as text, or the default when it is null. */
    public static String toStringOrDefault(Object value, String defaultValue) {
        // A 5 gives "5"; only null takes the default.
        return value == null ? defaultValue : String.valueOf(value);
    }

    // theaterslist
    /** dp as whole pixels at the density (rounded). */
    public static int dpToPx(int dp, float density) {
        // Example: 16 dp at density 1.5 gives 24; 3 dp gives 4.5, which Math.round makes 5.
        return Math.round(dp * density);
    }

    // olderweb
    /** The text as a yes or no: true/yes/1 and false/no/0 in any case; none or anything else is the default. */
    public static boolean toBoolean(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Surrounding spaces are ignored, so " YES " is true. "1" and "0" must match exactly, so
        // "01" falls to the default.
        String text = value.trim();
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("yes") || text.equals("1")) {
            return true;
        }
        if (text.equalsIgnoreCase("false") || text.equalsIgnoreCase("no") || text.equals("0")) {
            return false;
        }
        return defaultValue;
    }

    /** The text as a whole number; none or not a number is the default. */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Trimmed first, so " 42 " gives 42; "4.2", "" and numbers beyond the int range throw
            // and give the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // oldervpr
    /** The device's own id (Android's), which a VPR claim sends when the installation's id failed. */
    public static String getFallbackId(android.content.Context context) {
        // Read from the system settings on every call; nothing is cached here.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    // cards
    /** No location: none given or no coordinates set. */
    public static boolean isEmpty(FavoritesData location) {
        return location == null || location.isEmpty();
    }

    /** The items' texts joined by commas, in order (none: empty). */
    public static String join(java.util.Collection<?> items) {
        return join(items, ",");
    }

    /** The items' texts joined by the separator, in order (none: empty). */
    public static String join(java.util.Collection<?> items, String separator) {
        StringBuilder joined = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // The separator is added only once the builder holds text, so leading items with
                // empty text get none: ["", "b"] gives "b". A null item is written as "null".
                if (joined.length() > 0) {
                    joined.append(separator);
                }
                joined.append(item);
            }
        }
        return joined.toString();
    }

    /** The stored values as one key, the same whatever their order. */
    public static String toStorageKey(java.util.Collection<String> values) {
        java.util.List<String> sorted = new java.util.ArrayList<>();
        if (values != null) {
            sorted.addAll(values);
        }
        // Sorting makes the key independent of order: ["b", "a"] and ["a", "b"] both give "a,b".
        // The values must not include null, which the natural-order sort cannot compare.
        java.util.Collections.sort(sorted);
        return join(sorted);
    }

    /** The location as a key: its coordinates. */
    public static String toLocationKey(FavoritesData location) {
        // A null location gives ""; otherwise the key is whatever the location's toString returns.
        return location == null ? "" : location.toString();
    }
}
