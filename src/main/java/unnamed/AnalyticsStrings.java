package unnamed;

public final class AnalyticsStrings {
    @NonNull2  
    public static final String appsFlyerTag = "AppsFlyer";
    @NonNull2  
    public static final String analyticsTrackerTag = "AnalyticsTrackerLog";
    @NonNull2  
    public static final String one = "1";
    @NonNull2  
    public static final String underscore = "_";
    @NonNull2  
    public static final String space = " ";
    @NonNull2  
    public static final String separator = " | ";
    @NonNull2  
    public static final String comma = ",";
    /**
     * Uses the same text as separator between two %s slots: formatting "a" and "b" gives "a | b".
     */
    @NonNull2  
    public static final String titleFormat = "%s | %s";
    @NonNull2  
    public static final String empty = "";
    @NonNull2  
    public static final String theaterNameNotSet = "THEATER NAME NOT SET";
    @NonNull2  
    public static final String titleNotSet = "TITLE_NOT_SET";
    @NonNull2  
    public static final String androidAppLabel = "android app";
    @NonNull2  
    public static final String brandedAndroidAppLabel = "example android app";
    @NonNull2  
    public static final String graceLabel = "grace";
    /**
     * Two label:state entries joined by a bare |, unlike separator, which pads the bar with
     * spaces.
     */
    @NonNull2  
    public static final String theaterFilterLabels = "all theaters:selected|open theaters:not selected";
    @NonNull2  
    public static final String featuredLabel = "featured";
    @NonNull2  
    public static final String comingSoonLabel = "coming soon";
    @NonNull2  
    public static final String inTheatersTodayLabel = "in theaters today";
    @NonNull2  
    public static final String nearbyTheatersLabel = "nearby theaters";
    @NonNull2  
    public static final String offersLabel = "offers";
    @NonNull2  
    public static final String sitewidePromoLabel = "sitewide promo";
}
