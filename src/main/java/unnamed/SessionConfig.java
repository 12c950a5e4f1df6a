/*
 * Holds the values of this run in plain fields with getters and setters, and derives the ad checks
 * from several of them. String setters turn null into "", so those getters never return null. The
 * layout switches are not stored: each call reads the configuration again through configFlag, so a
 * changed configuration shows at the next call. The ad-throttling bucket is drawn once, when the
 * single instance is made.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of this run of the app (deep link, entry point, ad permissions, captions and sound,
 * the ad-throttling bucket, prompts already seen) together with the layout switches read from
 * the configuration. The session values live as long as the process.
 */
@Singleton
public class SessionConfig {

    /** Sessions fall in one of this many ad-throttling buckets, 1 to BUCKETS. */
    static final int BUCKETS = 100;

    private final ConfigMap configMap;
    /**
     * Fixed for the instance, and from 1 to BUCKETS when drawn by the injected constructor.
     */
    private final int sessionBucket;

    private String deepLinkUrl = "";
    private String deepLinkType = "";
    private String entryPoint = "";
    private String movieId = "";
    private String clientId = "";
    private boolean referrerCaptured;
    private boolean passwordUpdateRequired;
    private boolean autoSignInEnabled;
    private boolean concessionsTooltipDismissed;
    private boolean captionsEnabled;
    private boolean muted;
    /**
     * Ads start on; adFreeMode starts off and, once on, overrides the ad switches in the checks
     * below.
     */
    private boolean adsEnabled = true;
    private boolean sponsorAdsEnabled = true;
    private boolean adFreeMode;
    private boolean bannerAdsEnabled = true;
    private boolean videoAdsEnabled = true;
    private boolean partnerAdsPrompt;

    @Inject
    public SessionConfig(ConfigMap configMap) {
        // nextInt(BUCKETS) gives 0 to 99, so the bucket is 1 to 100.
        this(configMap, new Random().nextInt(BUCKETS) + 1);
    }

    /**
     * Package-private so that code in the package can set the bucket instead of drawing it.
     */
    SessionConfig(ConfigMap configMap, int sessionBucket) {
        this.configMap = configMap;
        this.sessionBucket = sessionBucket;
    }

    /**
     * Accepts only "true" or "false", in any case and with spaces trimmed; " TRUE " gives true,
     * while a missing key or "yes" gives the fallback.
     */
    private boolean configFlag(String key, boolean fallback) {
        String value = configMap.get(key, false);
        if (value == null) return fallback;
        String v = value.trim();
        if (v.equalsIgnoreCase("true")) return true;
        if (v.equalsIgnoreCase("false")) return false;
        return fallback;
    }

    public int getSessionBucket() { return sessionBucket; }

    public String getDeepLinkUrl() { return deepLinkUrl; }
    /**
     * null becomes "", as in the other string setters.
     */
    public void setDeepLinkUrl(String deepLinkUrl) { this.deepLinkUrl = deepLinkUrl == null ? "" : deepLinkUrl; }

    public String getDeepLinkType() { return deepLinkType; }
    public void setDeepLinkType(String deepLinkType) { this.deepLinkType = deepLinkType == null ? "" : deepLinkType; }

    /** The screen the session was entered from (a deep link's target). */
    public String getEntryPoint() { return entryPoint; }
    public void setEntryPoint(String entryPoint) { this.entryPoint = entryPoint == null ? "" : entryPoint; }

    /** The movie a deep link or notification opened the session on; "" for none. */
    public String getMovieId() { return movieId; }
    public void setMovieId(String movieId) { this.movieId = movieId == null ? "" : movieId; }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId == null ? "" : clientId; }

    public boolean isReferrerCaptured() { return referrerCaptured; }
    public void setReferrerCaptured(boolean referrerCaptured) { this.referrerCaptured = referrerCaptured; }

    public boolean isPasswordUpdateRequired() { return passwordUpdateRequired; }
    public void setPasswordUpdateRequired(boolean required) { this.passwordUpdateRequired = required; }

    public boolean isAutoSignInEnabled() { return autoSignInEnabled; }
    public void setAutoSignInEnabled(boolean enabled) { this.autoSignInEnabled = enabled; }

    /** Dismissed for this session only; the stored dismissed version is kept elsewhere. */
    public boolean isConcessionsTooltipDismissed() { return concessionsTooltipDismissed; }
    public void setConcessionsTooltipDismissed(boolean dismissed) { this.concessionsTooltipDismissed = dismissed; }

    public boolean isCaptionsEnabled() { return captionsEnabled; }
    /**
     * Turning captions on also makes shouldDisableCaptions false, since it is the inverse.
     */
    public void setCaptionsEnabled(boolean captionsEnabled) { this.captionsEnabled = captionsEnabled; }

    /** The caption renderer is disabled while the user has not turned captions on. */
    public boolean shouldDisableCaptions() { return !captionsEnabled; }

    public boolean isMuted() { return muted; }
    public void setMuted(boolean muted) { this.muted = muted; }

    /**
     * Each switch only stores its value; the allow checks combine them, so banners stay off while
     * adFreeMode is on even with every ad switch on.
     */
    public void enableAds(boolean enabled) { this.adsEnabled = enabled; }
    public void enableSponsorAds(boolean enabled) { this.sponsorAdsEnabled = enabled; }
    public void enableAdFreeMode(boolean adFree) { this.adFreeMode = adFree; }
    public void setBannerAdsEnabled(boolean enabled) { this.bannerAdsEnabled = enabled; }
    public void setVideoAdsEnabled(boolean enabled) { this.videoAdsEnabled = enabled; }
    public void setPartnerAdsPrompt(boolean prompt) { this.partnerAdsPrompt = prompt; }

    /**
     * Sponsor ads depend only on their own switch and on ad-free mode, not on adsEnabled.
     */
    public boolean isSponsorAdsEnabled() { return sponsorAdsEnabled && !adFreeMode; }
    public boolean isPartnerAdsPrompt() { return partnerAdsPrompt; }

    /** Banners show while ads and banner ads are on and the session is not ad free. */
    public boolean isBannerAllowed() { return adsEnabled && bannerAdsEnabled && !adFreeMode; }

    /** Interstitials (video ads) show while ads and video ads are on and the session is not ad free. */
    public boolean isInterstitialAllowed() { return adsEnabled && videoAdsEnabled && !adFreeMode; }

    /** A large screen (smallest width 600dp and more). */
    public boolean isTablet() {
        // Reads the system resources' configuration, not an activity's; a smallest width of 600
        // gives true and 599 gives false.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Each switch is read again from the configuration on every call; cardEnabled, newCardLayout,
     * theaterMoviePostersEnabled and updatePromptEnabled default to on, and the others to off.
     */
    public boolean isCardEnabled() { return configFlag("cardEnabled", true); }
    public boolean isNewCardLayout() { return configFlag("newCardLayout", true); }
    public boolean isPlainList() { return configFlag("plainList", false); }
    public boolean isPremium() { return configFlag("premium", false); }
    public boolean isTheaterMoviePostersEnabled() { return configFlag("theaterMoviePostersEnabled", true); }
    public boolean isUpdatePromptEnabled() { return configFlag("updatePromptEnabled", true); }
}
