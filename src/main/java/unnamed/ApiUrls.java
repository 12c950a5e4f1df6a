/*
 * Gives the older screens static access to configuration, links, labels and analytics ids. Two
 * volatile fields hold the FeatureFlags and ValueConfigs set by the two install overloads, and
 * each reader copies its field into a local first so a concurrent install cannot change it between
 * the check and the use. Until installation, flags read as off, gift-card values as null and
 * session time-outs as Long.MAX_VALUE. Backend-relative addresses are looked up in the build's
 * values on every call, with fixed defaults when a key is absent.
 */
package unnamed;

/**
 * The older screens' static view of the app's configuration (ads, services). It answers from the
 * FeatureFlags installed at start; before one is installed every feature reads as off.
 */
public final class ApiUrls {
    private static volatile FeatureFlags featureFlags;
    private static volatile ValueConfigs valueConfigs;

    static final String DISNEY_OFFER_URL = "https://disneymovierewards.go.com";

    private ApiUrls() {
    }

    /** Installs the configuration the static reads answer from. */
    public static void install(FeatureFlags flags) {
        featureFlags = flags;
    }

    /** Installs the configured values (the session time-outs) the static reads answer from. */
    public static void install(ValueConfigs values) {
        valueConfigs = values;
    }

    /**
     * How long the app may stay in the background before a screen coming back opens the home
     * screen (the configuration's app time-out); before values are installed nothing expires.
     */
    public static long getSessionInactiveTimeout() {
        ValueConfigs values = valueConfigs;
        // An elapsed time in milliseconds cannot exceed Long.MAX_VALUE, so no session counts as
        // expired until values are installed.
        return values == null ? Long.MAX_VALUE : values.getAppTimeoutMillis();
    }

    /**
     * How long a signed-in user may stay idle before signing in again (the configuration's
     * logged-in time-out); before values are installed nothing expires.
     */
    public static long getUserSessionTimeout() {
        ValueConfigs values = valueConfigs;
        return values == null ? Long.MAX_VALUE : values.getLoggedInTimeoutMillis();
    }

    /** The key the app's data requests carry (its partner id), which the banner-ad screens keep. */
    public static String getDataKey() {
        return ApiKeys.pid;
    }

    /** The analytics' screen id of the older theater page. */
    public static String theaterDetailsScreenId() {
        return "theater_details";
    }

    /** The Disney rewards program is offered once the configured values name its page. */
    public static boolean isDisneyEnabled() {
        FeatureFlags flags = featureFlags;
        // The answer comes from the installed FeatureFlags' partner-rewards flag, not from any
        // configured page, and is false before install.
        return flags != null && flags.isPartnerRewardsEnabled();
    }

    /** The Disney program's page. */
    public static String getDisneyOfferUrl() {
        return DISNEY_OFFER_URL;
    }

    /** The analytics' screen id of the older movie page. */
    public static String movieDetailsScreenId() {
        return "movie_details";
    }

    /** What the older movie page tells the user when the movie's mark changes. */
    public static String favoritesMessage() {
        return "Your movies are updated.";
    }

    /** The gift-card link of the older footers shows once the configured values name its page. */
    public static boolean isGiftCardEnabled() {
        ValueConfigs values = valueConfigs;
        // A buy URL that StringUtils.isBlank rejects hides the link, even when a caption and image
        // are configured.
        return values != null && !StringUtils.isBlank(values.getGiftCardDefaultBuyUrl());
    }

    public static String getGiftCardCaption() {
        ValueConfigs values = valueConfigs;
        // This and the neighbouring gift-card getters return null before values are installed, so
        // callers must handle null.
        return values == null ? null : values.getGiftCardsDefaultTitle();
    }

    public static String getGiftCardTagline() {
        ValueConfigs values = valueConfigs;
        return values == null ? null : values.getGiftCardsDefaultTagLine();
    }

    public static String getGiftCardUrl() {
        ValueConfigs values = valueConfigs;
        return values == null ? null : values.getGiftCardDefaultBuyUrl();
    }

    public static String getGiftCardIconUrl() {
        ValueConfigs values = valueConfigs;
        return values == null ? null : values.getGiftCardDefaultImage();
    }

    /** Whether banner and interstitial ads are shown. */
    public static boolean isAdsEnabled() {
        FeatureFlags flags = featureFlags;
        return flags != null && flags.isAdsEnabled();
    }

    // the offer screens' links and labels
    static final String VISA_FAQ_URL = "https://www.cinema-app.example/visa/faq";
    static final String VISA_TERMS_URL = "https://www.cinema-app.example/visa/terms";

    /** The Visa offer's questions and answers page. */
    public static String getVisaFaqUrl() {
        return VISA_FAQ_URL;
    }

    /** The Visa offer's terms and conditions page. */
    public static String getVisaTermsUrl() {
        return VISA_TERMS_URL;
    }

    /** The label of an offer for the app's members. */
    public static String getMemberOfferLabel() {
        return "Member offer";
    }

    /** The label of an offer for everyone. */
    public static String getOfferLabel() {
        return "Offer";
    }

    /** The analytics' screen id of the older movie pages (cast and info). */
    public static String getMoviesScreenName() {
        return "movies";
    }

    // The text-message form's legal links
    static final String TERMS_OF_USE_URL = "https://www.cinema-app.example/terms-and-policies";
    static final String PRIVACY_POLICY_URL = "https://www.cinema-app.example/PrivacyPolicy.aspx";

    /** The terms of use (the text-message form's terms link). */
    public static String getTermsOfUseUrl() {
        return TERMS_OF_USE_URL;
    }

    /** The privacy policy (the text-message form's privacy link). */
    public static String getPrivacyPolicyUrl() {
        return PRIVACY_POLICY_URL;
    }

    // the older purchase pages
    /** The checkout's jump page (the one the current purchase screen opens), on the commerce base URL. */
    static final String PURCHASE_PATH = "/transaction/ticketing/mobile/jump.aspx";
    /** UrlConfig's default commerce base URL. */
    static final String DEFAULT_COMMERCE_URL = "https://tickets.movietix.example";

    /** The purchase page: the checkout's jump page on this machine's backend when its port is set. */
    public static String getPurchaseUrl() {
        String base = new BuildConfigSource().values().get(UrlConfig.baseCommerceUrl);
        // The jump path is appended to the base unchanged, so a base ending in a slash would give
        // a double slash; with no configured base the result is DEFAULT_COMMERCE_URL followed by
        // the jump path.
        return (base != null ? base : DEFAULT_COMMERCE_URL) + PURCHASE_PATH;
    }

    /** Whether the purchase screen asks for the movie's showtimes at any theater, not only at partners (the flag movieRequestEnabled). */
    public static boolean isMovieRequestEnabled() {
        FeatureFlags flags = featureFlags;
        // The flag is looked up by name with false as its default, so a missing flag and an
        // uninstalled configuration both keep the partner-only request.
        return flags != null && flags.getBoolean("movieRequestEnabled", false);
    }

    /** One more query parameter (name, value) after the first. */
    public static String getQueryParamFormat() {
        // Meant for String.format with a name and a value: format(getQueryParamFormat(), "mid",
        // "42") gives "&mid=42". Nothing is encoded, so values must be encoded beforehand.
        return "&%s=%s";
    }

    /** The app's version, as the purchase details request names it. */
    public static String getAppVersion() {
        return APP_VERSION;
    }

    /**
     * Also parsed by getClientVersion, so its text must begin with digits before any dot.
     */
    static final String APP_VERSION = "1.0";

    /** The purchase screen's alert when purchases can't be made. */
    public static String getAlertMessage() {
        return "Ticket purchases are not available right now. Please try again later.";
    }

    // the insider program's pages
    static final String JOIN_VIP_URL = "https://www.cinema-app.example/vip/join";
    static final String VIP_TERMS_URL = "https://www.cinema-app.example/vip/terms";

    /** The page where a member becomes a VIP. */
    public static String getJoinVipUrl() {
        return JOIN_VIP_URL;
    }

    /** The VIP program's terms. */
    public static String getVipTermsUrl() {
        return VIP_TERMS_URL;
    }

    // the write-review screen's messages
    /** No answer came to a posted review. */
    public static String getNoResponseMessage() {
        return "No answer came from the server. Please try again.";
    }

    /** The review could not be posted or shared. */
    public static String getPostFailedMessage() {
        return "Your review could not be posted. Please try again later.";
    }

    /** The share network has not authorized the app to post. */
    public static String getAuthorizeAppMessage() {
        return "To share your review, allow the app to post for you.";
    }

    /** The share network's sign-in has expired. */
    public static String getReauthorizeMessage() {
        return "Your sign-in to share reviews has expired. Sign in again to share your review.";
    }

    /** Whether the app runs against a test backend (a backend on this machine) rather than the live one. */
    public static boolean isTestEnvironment() {
        // Depends only on the backend port, not on the installed flags, so it answers the same
        // before and after install.
        return new BuildConfigSource().backendPort() != null;
    }

    static final String CLIPS_APP_DOWNLOAD_URL = "https://www.cinema-app.example/clips/download";

    /** Where the clips promo's download button sends the user for the app. */
    public static String getClipsAppDownloadUrl() {
        return CLIPS_APP_DOWNLOAD_URL;
    }

    // the older web pages
    static final String DEFAULT_SITE_URL = "https://www.movietix.example";
    /**
     * Holds the same text as ApiEndpoints.DEFAULT_GATEWAY; the two fallbacks must change together
     * to keep both on one host.
     */
    static final String DEFAULT_API_GATEWAY_URL = "https://public-api.movietix.example";
    static final String PURCHASE_POLICY_URL = "https://www.cinema-app.example/movie-ticket-policy";

    /** The site's home page (UrlConfig's base URL): on this machine's backend when its port is set. */
    public static String getSiteUrl() {
        String base = new BuildConfigSource().values().get(UrlConfig.base_url_key);
        return base != null ? base : DEFAULT_SITE_URL;
    }

    /** The account service's web sign-in page, where a page's customer authentication begins. */
    public static String getPreAuthenticateUrl() {
        String base = new BuildConfigSource().values().get(UrlConfig.baseApiGatewayUrlKey);
        // Reads the same gateway key as ApiEndpoints.getGatewayUrl, so the sign-in page and the
        // FRDI operations share a host and differ only in path.
        return (base != null ? base : DEFAULT_API_GATEWAY_URL) + "/wacs/signin";
    }

    /** The ticket purchase policy (the legal screen's second document). */
    public static String getPurchasePolicyUrl() {
        return PURCHASE_POLICY_URL;
    }

    /** The client's version as a number, as the order lookup sends it: the whole part of the app's version. */
    public static int getClientVersion() {
        // split takes a regex, hence the escaped dot: "1.0" splits into "1" and "0" and gives 1. A
        // version without a dot keeps the whole string, and a non-numeric first part throws
        // NumberFormatException.
        return Integer.parseInt(APP_VERSION.split("\\.")[0]);
    }

    // The system search suggestions' instant search and the links its rows open
    /** The instant search's address (UrlConfig's), its search text left as the one %s slot. */
    public static String getInstantSearchUrlFormat() {
        BuildConfigSource source = new BuildConfigSource();
        ConfigMap configMap = new ConfigMap(source);
        // A new BuildConfigSource, ConfigMap, UrlConfig and ValueConfigs are built on every call;
        // the installed configuration is not used here.
        String url = new UrlConfig(configMap, new ValueConfigs(configMap)).getInstantSearchUrl(SEARCH_TEXT_MARK, false);
        // Every % is doubled first so that percent-encodings already in the URL survive
        // String.format, and only then is the marker swapped for %s; in the other order the new %s
        // would become %%s. For example, ...?q=searchtextmark&f=a%20b becomes ...?q=%s&f=a%%20b.
        return url.replace("%", "%%").replace(SEARCH_TEXT_MARK, "%s");
    }

    /**
     * The marker must not occur anywhere else in the built URL, since every occurrence is replaced
     * with %s.
     */
    static final String SEARCH_TEXT_MARK = "searchtextmark";
    /** The app's deep links (DeepLinkActivity's scheme and host), as its interceptors read them. */
    static final String DEEP_LINK_BASE = "movieapp://deeplink.movies.example?op=";

    /** A theater's link (TheaterInterceptor: op theaterdetail, tid). */
    public static String getTheaterUriFormat() {
        // Each link format has one %s for the id, to be filled with String.format; the id goes in
        // unencoded.
        return DEEP_LINK_BASE + "theaterdetail&tid=%s";
    }

    /** A movie's link (MovieDetailsInterceptor: op moviedetail, mid). */
    public static String getMovieUriFormat() {
        return DEEP_LINK_BASE + "moviedetail&mid=%s";
    }

    /** A performer's link (PerformerInterceptor: op performerdetail, pid). */
    public static String getPerformerUriFormat() {
        return DEEP_LINK_BASE + "performerdetail&pid=%s";
    }

    /** The name the backend's requests authenticate with (the app's partner id). */
    public static String getApiUsername() {
        return ApiKeys.apiUsername;
    }

    public static String getApiPassword() {
        return ApiKeys.apiPassword;
    }

    /** The image server's address of an image path at a size (PosterImageHelper.buildTemplateImageUrl fills it in). */
    public static String getImageUrlTemplate() {
        // The braces are named slots rather than format specifiers, so this template cannot be
        // filled with String.format.
        return "{base}/renderer/{width}/{height}{path}";
    }

    /** The system property that runs the app as a demo (a VPR ticket's show then starts 99 minutes from now). */
    static final String DEMO_MODE_PROPERTY = "brabelio.demoMode";

    public static Boolean isDemoMode() {
        // Boolean.getBoolean is true only when the system property exists and equals "true",
        // ignoring case. The result is boxed from a primitive, so it is never null.
        return Boolean.getBoolean(DEMO_MODE_PROPERTY);
    }
}
