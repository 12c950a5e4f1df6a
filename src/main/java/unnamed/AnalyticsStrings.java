/*
 * Holds shared string constants for analytics logging: two log tags, single-character separators
 * and a " | " joiner, a two-slot title format, placeholder text for an unset theater name or
 * title, and lowercase labels for app, screen, filter and promo names.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AnalyticsStrings {
    @NonNull  
    public static final String appsFlyerTag = "AppsFlyer";
    @NonNull  
    public static final String analyticsTrackerTag = "AnalyticsTrackerLog";
    @NonNull  
    public static final String one = "1";
    @NonNull  
    public static final String underscore = "_";
    @NonNull  
    public static final String space = " ";
    @NonNull  
    public static final String separator = " | ";
    @NonNull  
    public static final String comma = ",";
    /**
     * Its two slots are joined by the same text as separator, so String.format(titleFormat,
     * "Movie", "Theater") gives "Movie | Theater".
     */
    @NonNull  
    public static final String titleFormat = "%s | %s";
    @NonNull  
    public static final String empty = "";
    @NonNull  
    public static final String theaterNameNotSet = "THEATER NAME NOT SET";
    @NonNull  
    public static final String titleNotSet = "TITLE_NOT_SET";
    @NonNull  
    public static final String androidAppLabel = "android app";
    @NonNull  
    public static final String brandedAndroidAppLabel = "example android app";
    @NonNull  
    public static final String graceLabel = "grace";
    /**
     * One fixed value holding two filter entries, each written as name:state, with the entries
     * split by the pipe character.
     */
    @NonNull  
    public static final String theaterFilterLabels = "all theaters:selected|open theaters:not selected";
    @NonNull  
    public static final String featuredLabel = "featured";
    @NonNull  
    public static final String comingSoonLabel = "coming soon";
    @NonNull  
    public static final String inTheatersTodayLabel = "in theaters today";
    @NonNull  
    public static final String nearbyTheatersLabel = "nearby theaters";
    @NonNull  
    public static final String offersLabel = "offers";
    @NonNull  
    public static final String sitewidePromoLabel = "sitewide promo";
}
