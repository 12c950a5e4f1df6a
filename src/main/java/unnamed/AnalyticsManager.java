/*
 * Collects tracking calls in memory as strings. Every track method formats its arguments into a
 * category and an action and passes them to trackEvent, which appends "category|action" under the
 * instance lock. getEvents hands out a snapshot. The deep link and the current screen are held in
 * their own fields, outside the event list.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The older screens' analytics (their deep link tracker): screens, events and deep links, kept in
 * the process (no analytics service is in this build, so nothing is sent).
 */
@Singleton
public class AnalyticsManager {
    /**
     * Only grows: no method here removes or clears an entry.
     */
    private final List<String> events = new ArrayList<>();
    private Uri deepLink;
    private String currentScreen;

    /**
     * Parts are joined as given, so a null shows as "null"; e.g. ("Rewards", "view|home") is
     * stored as "Rewards|view|home".
     */
    public synchronized void trackEvent(String category, String action) {
        events.add(category + "|" + action);
    }

    public void trackDeepLink(Uri uri) {
        // Stores the link, then records it as a DeepLink event; a null uri stores null and records
        // "null".
        setDeepLink(uri);
        trackEvent("DeepLink", String.valueOf(uri));
    }

    /** The deep link that opened the current screen; null once it has been handled. */
    public synchronized void setDeepLink(Uri uri) {
        this.deepLink = uri;
    }

    public synchronized void onActivityResumed(Activity activity) {
        // Keeps only the simple class name, so two activities with the same name in different
        // packages look alike.
        currentScreen = activity.getClass().getSimpleName();
    }

    public synchronized void onActivityPaused() {
        // No screen is current between a pause and the next resume.
        currentScreen = null;
    }

    public void trackMessageView(LegacySession session, String source, String messageTitle) {
        // The title comes before the source in the action, e.g. "view|Sale|push".
        trackEvent("Inbox", "view|" + messageTitle + "|" + source);
    }

    public void trackRewardsScreen(LegacySession session, String source) {
        trackEvent("Rewards", "view|" + source);
    }

    public void trackRewardAdded(String rewardName) {
        trackEvent("Rewards", "added|" + rewardName);
    }

    public void trackGiftCardClick() {
        trackEvent("GiftCard", "click");
    }

    /** The events tracked so far, oldest first ("category|action"). */
    public synchronized List<String> getEvents() {
        // The copy is made under the lock and then wrapped, so callers cannot change it and later
        // events do not appear in a list already returned.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** A performer's photo was viewed (photoId: the last segment of the photo's address). */
    public void trackPhoto(Performer performer, String photoId) {
        // performer must not be null; a null photoId is written as "null".
        trackEvent("PerformerPhoto", performer.getId() + "|" + photoId);
    }

    /** A movie the user left the purchase of (its id). */
    public void trackMovie(Activity activity, String movieId) {
        trackEvent("Movie", movieId);
    }

    /** The fans' reviews of the movie were shown (source: the deep link that opened them, if any). */
    public void trackFanReviews(LegacySession session, String source, com.brabelio.model.core.Movie movie) {
        // movie must not be null; a null source is written as "null", as in trackCriticReviews.
        trackEvent("FanReviews", movie.getId() + "|" + source);
    }

    /** The critics' reviews of the movie were shown. */
    public void trackCriticReviews(LegacySession session, String source, com.brabelio.model.core.Movie movie) {
        trackEvent("CriticReviews", movie.getId() + "|" + source);
    }

    // the trailer screen's plays
    /** A video started (movieId: the movie it belongs to, null when none). */
    public void trackVideoStart(android.app.Activity activity, String movieId, Video video) {
        // Nulls become empty parts, so the separator is always present, e.g. no movie and no video
        // give "|".
        trackEvent("VideoStart", (movieId == null ? "" : movieId) + "|" + (video == null ? "" : video.getId()));
    }

    /** A video played to its end. */
    public void trackVideoComplete(Video video) {
        // A null video records an empty action.
        trackEvent("VideoComplete", video == null ? "" : video.getId());
    }

    /** The deep link (its text; none: nothing) that opened a screen, for the session. */
    public void trackDeepLink(LegacySession session, String link) {
        // A null link records nothing; otherwise the parsed link goes through trackDeepLink(Uri),
        // which also replaces the stored deep link.
        if (link != null) {
            trackDeepLink(Uri.parse(link));
        }
    }

    /** The app's start on the home: the link that opened it (if any) and who referred it. */
    public void trackLaunch(LegacySession session, String action, String referrer) {
        // A null action or referrer is written as "null".
        trackEvent("Launch", action + "|" + referrer);
    }

    /** The inbox shown: how many messages and how many of the push messages are unread. */
    public void trackInboxView(LegacySession session, String source, int messageCount, int unreadCount) {
        // Example: 5 messages, 2 unread and source "push" give "list|5|2|push" in the Inbox
        // category.
        trackEvent("Inbox", "list|" + messageCount + "|" + unreadCount + "|" + source);
    }

    // the home cards' clicks (cardIndex: the card's place on the home)
    /** A card's link inside the app was followed. */
    public void trackClick(int cardIndex, com.brabelio.views.HomepageCard card) {
        // card must not be null; trackClick, trackExternalClick and trackCardClick share the
        // HomeCard category and differ in their first action part: click, external or card.
        trackEvent("HomeCard", "click|" + cardIndex + "|" + card.getName() + "|" + card.getActionUrl());
    }

    /** A card's link that leaves the app was followed. */
    public void trackExternalClick(int cardIndex, com.brabelio.views.HomepageCard card) {
        trackEvent("HomeCard", "external|" + cardIndex + "|" + card.getName() + "|" + card.getActionUrl());
    }

    /** A card was tapped to open what it shows. */
    public void trackCardClick(int cardIndex, com.brabelio.views.HomepageCard card) {
        trackEvent("HomeCard", "card|" + cardIndex + "|" + card.getName());
    }

    /** A video card was tapped to open what it shows (by the card's analytics name). */
    public void trackCardClick(String analyticsName, com.brabelio.views.HomepageCard card) {
        // Only the analytics name is recorded, e.g. "card|trailer"; the index overload records the
        // card's place and name instead.
        trackEvent("HomeCard", "card|" + analyticsName);
    }

    /** A featured video card was tapped. */
    public void trackVideoClick(int cardIndex, com.brabelio.views.HomepageCard card) {
        trackEvent("HomeCard", "video|" + cardIndex + "|" + card.getName());
    }

    /** A video card's video was played (by the card's analytics name). */
    public void trackPlayVideo(String analyticsName, com.brabelio.views.HomepageCard card) {
        trackEvent("HomeCard", "play|" + analyticsName);
    }

    // the older VPR ticket's pages (the ticket, its details), before and after it is redeemed
    public void trackTicketPage(LegacySession session, String source, com.brabelio.model.core.Order order) {
        // The four ticket methods differ only in their page label; order must not be null, and
        // source is appended last.
        trackEvent("Ticket", "view|ticket|" + order.getOrderId() + "|" + source);
    }

    public void trackRedeemedTicketPage(LegacySession session, String source, com.brabelio.model.core.Order order) {
        trackEvent("Ticket", "view|redeemed ticket|" + order.getOrderId() + "|" + source);
    }

    public void trackDetailPage(LegacySession session, String source, com.brabelio.model.core.Order order) {
        trackEvent("Ticket", "view|details|" + order.getOrderId() + "|" + source);
    }

    public void trackRedeemedDetailPage(LegacySession session, String source, com.brabelio.model.core.Order order) {
        trackEvent("Ticket", "view|redeemed details|" + order.getOrderId() + "|" + source);
    }
}
