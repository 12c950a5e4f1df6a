/*
 * A plain holder with one setter per value. Each setter stores exactly what it is given, so a
 * snapshot holds the last call for every value and the defaults for the rest.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Pair;

/**
 * The debug settings' values as one published set: DebugSettings fills a fresh snapshot on each
 * pass and hands it to FeatureFlags.update, which keeps the current one.
 * A value never set keeps its default: off, empty, or for the text choices "NONE" ("Off" for the
 * seat button).
 */
public class DebugSettingsSnapshot {

    private boolean vprTestMode = false;
    /**
     * Text values start empty. A setter given null stores null, which replaces the default.
     */
    private String overrideWhatsNextMovieIds = "";
    private String overrideLaunchAdMovieId = "";
    private String overrideLaunchAdMovieFormats = "";
    private String videoOverrideUrl = "";
    private boolean adsNbld = false;
    private boolean abTestMode = false;
    private boolean forceFakePurchaseHistory = false;
    private String addSeatButtonLocation = "Off";
    private boolean whatsNextSingleFilmEnabled = false;
    private boolean goNowEndOfDayEnabled = false;
    private String showFakeSitewideOffers = "NONE";
    private String showMovieNotification = "NONE";
    private String showFakeMovieOffers = "NONE";
    /**
     * This is the only value that defaults to null: there is no pair until one is set.
     */
    private Pair<String, LocalDate> mobileSponsorshipRelease = null;
    private String mobileSponsorshipExpirationType = "NONE";
    private String showFakeNearbyPlaces = "NONE";
    /**
     * The force switches start off, so each forced path is enabled in a snapshot only after its
     * setter gets true.
     */
    private boolean forcePasswordValidationFailure = false;
    private boolean forceRestrictedShowtimes = false;
    private boolean suppressFireDatesMarketingOffers = false;
    private boolean forceJoinVuduError = false;

    public void setVprTestMode(boolean vprTestMode) {
        this.vprTestMode = vprTestMode;
    }

    public void setOverrideWhatsNextMovieIds(String overrideWhatsNextMovieIds) {
        this.overrideWhatsNextMovieIds = overrideWhatsNextMovieIds;
    }

    public void setOverrideLaunchAdMovieId(String overrideLaunchAdMovieId) {
        this.overrideLaunchAdMovieId = overrideLaunchAdMovieId;
    }

    public void setOverrideLaunchAdMovieFormats(String overrideLaunchAdMovieFormats) {
        this.overrideLaunchAdMovieFormats = overrideLaunchAdMovieFormats;
    }

    public void setVideoOverrideUrl(String videoOverrideUrl) {
        this.videoOverrideUrl = videoOverrideUrl;
    }

    public void setAdsNbld(boolean adsNbld) {
        this.adsNbld = adsNbld;
    }

    public void setAbTestMode(boolean abTestMode) {
        this.abTestMode = abTestMode;
    }

    public void setForceFakePurchaseHistory(boolean forceFakePurchaseHistory) {
        this.forceFakePurchaseHistory = forceFakePurchaseHistory;
    }

    public void setAddSeatButtonLocation(String addSeatButtonLocation) {
        this.addSeatButtonLocation = addSeatButtonLocation;
    }

    public void setWhatsNextSingleFilmEnabled(boolean whatsNextSingleFilmEnabled) {
        this.whatsNextSingleFilmEnabled = whatsNextSingleFilmEnabled;
    }

    public void setGoNowEndOfDayEnabled(boolean goNowEndOfDayEnabled) {
        this.goNowEndOfDayEnabled = goNowEndOfDayEnabled;
    }

    public void setShowFakeSitewideOffers(String showFakeSitewideOffers) {
        this.showFakeSitewideOffers = showFakeSitewideOffers;
    }

    public void setShowMovieNotification(String showMovieNotification) {
        this.showMovieNotification = showMovieNotification;
    }

    public void setShowFakeMovieOffers(String showFakeMovieOffers) {
        this.showFakeMovieOffers = showFakeMovieOffers;
    }

    /**
     * Stores the given pair itself; kotlin.Pair is immutable, but the whole value can be replaced,
     * null included.
     */
    public void setMobileSponsorshipRelease(Pair<String, LocalDate> mobileSponsorshipRelease) {
        this.mobileSponsorshipRelease = mobileSponsorshipRelease;
    }

    public void setMobileSponsorshipExpirationType(String mobileSponsorshipExpirationType) {
        this.mobileSponsorshipExpirationType = mobileSponsorshipExpirationType;
    }

    public void setShowFakeNearbyPlaces(String showFakeNearbyPlaces) {
        this.showFakeNearbyPlaces = showFakeNearbyPlaces;
    }

    public void setForcePasswordValidationFailure(boolean forcePasswordValidationFailure) {
        this.forcePasswordValidationFailure = forcePasswordValidationFailure;
    }

    public void setForceRestrictedShowtimes(boolean forceRestrictedShowtimes) {
        this.forceRestrictedShowtimes = forceRestrictedShowtimes;
    }

    public void setSuppressFireDatesMarketingOffers(boolean suppressFireDatesMarketingOffers) {
        this.suppressFireDatesMarketingOffers = suppressFireDatesMarketingOffers;
    }

    public void setForceJoinVuduError(boolean forceJoinVuduError) {
        // No field is volatile or locked, so every value should be set before the snapshot is
        // passed to FeatureFlags.update.
        this.forceJoinVuduError = forceJoinVuduError;
    }
}
