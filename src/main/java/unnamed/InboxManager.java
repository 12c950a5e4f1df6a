/*
 * Keeps the older screens' per-user account state in one private SharedPreferences file. The set
 * location and device id are reached through SharedPrefsManager, and inbox messages through
 * DatabaseManager. Most members are get/set pairs over a single key: setters write with apply, so
 * later reads see the change at once while the disk write finishes in the background, and only
 * commit writes synchronously. String-set entries (favourite theaters, watchlist, redeemed
 * tickets) are copied, edited and written back whole. Orders live only in memory. As a Guice
 * singleton, one instance and its state are shared by everything injected from the same injector.
 */
package unnamed;

import com.brabelio.model.core.Order;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import com.brabelio.model.core.BrabelioLocation;

import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user's account state that the older screens keep on the device (the screens'
 * account manager): notification and e-mail choices, whether the favourites wait for a sync, the
 * cart, favourite theaters, the ad slot, and the times of the last interaction and of the last
 * pause that the session expiry is measured from.
 */
@Singleton
public class InboxManager {
    /**
     * Every key below lives in this file; changing the file name or a key's text leaves what was
     * saved under the old name unread.
     */
    static final String PREFS = "legacy_account";
    static final String KEY_PUSH = "push_enabled";
    static final String KEY_EMAIL = "email_opt_in";
    static final String KEY_SYNC = "needs_sync";
    static final String KEY_NEW_AUTH = "newly_authenticated";
    static final String KEY_CART = "cart_item_count";
    static final String KEY_AD_SLOT = "ad_slot";
    static final String KEY_FAVORITES = "favorite_theaters";
    static final String KEY_LAST_INTERACTION = "last_interaction_time";
    static final String KEY_PAUSE = "pause_time";
    static final String KEY_SOUVENIR_OVERLAY = "souvenir_overlay_seen";
    static final String KEY_WATCHLIST = "watchlist_movies";

    private final SharedPreferences preferences;
    private final SharedPrefsManager appPreferences;
    /**
     * Held in memory only and never written to the preferences, so it starts empty for each new
     * instance and each run.
     */
    private final List<Order> orders = new ArrayList<>();
    private final DatabaseManager messageStore;

    @Inject
    public InboxManager(Context context) {
        // The application context is used for all three stores, so the singleton holds no
        // reference to the screen that created it.
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.appPreferences = new SharedPrefsManager(context.getApplicationContext());
        this.messageStore = new DatabaseManager(context.getApplicationContext());
    }

    public boolean isPushEnabled() {
        // Unset booleans read as false here and for e-mail, sync, the souvenir overlay and a new
        // sign-in; the reminder flags further down have their own defaults.
        return preferences.getBoolean(KEY_PUSH, false);
    }

    public void setPushEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_PUSH, enabled).apply();
    }

    public boolean isEmailOptIn() {
        return preferences.getBoolean(KEY_EMAIL, false);
    }

    public void setEmailOptIn(boolean optIn) {
        preferences.edit().putBoolean(KEY_EMAIL, optIn).apply();
    }

    public boolean needsSync() {
        return preferences.getBoolean(KEY_SYNC, false);
    }

    public void setNeedsSync(boolean needsSync) {
        preferences.edit().putBoolean(KEY_SYNC, needsSync).apply();
    }

    /** True from a sign-in until the screens have taken it in (commit() ends it). */
    public boolean isNewlyAuthenticated() {
        return preferences.getBoolean(KEY_NEW_AUTH, false);
    }

    public int getCartItemCount() {
        return preferences.getInt(KEY_CART, 0);
    }

    public void clearCart() {
        // Removing the key makes getCartItemCount fall back to 0.
        preferences.edit().remove(KEY_CART).apply();
    }

    /** Saves the account state as it now stands; a fresh sign-in counts as taken in from here on. */
    public void commit() {
        // A synchronous commit, unlike the apply used everywhere else: the cleared flag is on disk
        // when this returns, at the price of blocking the calling thread for the write.
        preferences.edit().putBoolean(KEY_NEW_AUTH, false).commit();
    }

    /** The ad slot (ad unit) of the user's market, or null while none is known. */
    public String getAdSlot() {
        return preferences.getString(KEY_AD_SLOT, null);
    }

    /** The theater's id when the user keeps it as a favourite, else null. */
    public String getFavorite(String theaterId) {
        // Returns the id itself as the found marker. Example: with favourites {"12", "40"},
        // getFavorite("40") gives "40" and getFavorite("7") gives null. A null id gives null
        // without reading the preferences.
        return theaterId != null && getFavoriteTheaters().contains(theaterId) ? theaterId : null;
    }

    /** Keeps the theater among the favourites, or takes it out. */
    public void setFavorite(String theaterId, boolean favorite) {
        if (theaterId == null) {
            return;
        }
        // getFavoriteTheaters hands back a copy, so the set is edited there and written back
        // whole; the set held by the preferences is never changed in place.
        Set<String> favorites = getFavoriteTheaters();
        if (favorite) {
            favorites.add(theaterId);
        } else {
            favorites.remove(theaterId);
        }
        preferences.edit().putStringSet(KEY_FAVORITES, favorites).apply();
    }

    /** The user's orders the app holds in this run (the account page looks a linked order up in them). */
    public List<Order> getOrders() {
        // A copy, so callers can't change the held orders; only setOrders replaces them.
        return new ArrayList<>(orders);
    }

    public void setOrders(List<Order> orders) {
        this.orders.clear();
        // A null list leaves the orders empty.
        if (orders != null) {
            this.orders.addAll(orders);
        }
    }

    /** Whether the souvenir ticket's details overlay was once dismissed. */
    public boolean isSouvenirOverlaySeen() {
        return preferences.getBoolean(KEY_SOUVENIR_OVERLAY, false);
    }

    public void setSouvenirOverlaySeen(boolean seen) {
        preferences.edit().putBoolean(KEY_SOUVENIR_OVERLAY, seen).apply();
    }

    // the user's My Movies (the watchlist), kept on the device by movie id
    /** Whether the user keeps the movie in My Movies. */
    public boolean isInWatchlist(String movieId) {
        // A read-only check, so the stored set is queried directly without copying.
        return movieId != null && preferences.getStringSet(KEY_WATCHLIST, new HashSet<String>()).contains(movieId);
    }

    /** Puts the movie into My Movies, or takes it out. */
    public void setInWatchlist(String movieId, boolean kept) {
        if (movieId == null) {
            return;
        }
        // Copied before editing, as with the favourites. Adding an id already kept, or removing
        // one not kept, writes the same set back unchanged.
        Set<String> watchlist = new HashSet<>(preferences.getStringSet(KEY_WATCHLIST, new HashSet<String>()));
        if (kept) {
            watchlist.add(movieId);
        } else {
            watchlist.remove(movieId);
        }
        preferences.edit().putStringSet(KEY_WATCHLIST, watchlist).apply();
    }

    public Set<String> getFavoriteTheaters() {
        return new HashSet<>(preferences.getStringSet(KEY_FAVORITES, new HashSet<String>()));
    }

    public long getLastInteractionTime() {
        return preferences.getLong(KEY_LAST_INTERACTION, 0L);
    }

    public void setLastInteractionTime(long timeInMillis) {
        preferences.edit().putLong(KEY_LAST_INTERACTION, timeInMillis).apply();
    }

    /** When a screen of the app was last paused; now when none was yet (no gap to expire). */
    public long getPauseTime() {
        return preferences.getLong(KEY_PAUSE, System.currentTimeMillis());
    }

    public void recordPauseTime() {
        // Stamps wall-clock time, so a gap measured against getPauseTime shifts if the device
        // clock is changed between the pause and the next read.
        preferences.edit().putLong(KEY_PAUSE, System.currentTimeMillis()).apply();
    }

    /** The user's search cookie: the coordinates of the location the app is set to (empty when none). */
    public FavoritesData getCookie() {
        BrabelioLocation location = appPreferences.getLocation();
        FavoritesData cookie = new FavoritesData();
        // Only the coordinates go into the cookie; the location's name and postal code are not
        // copied.
        cookie.setLatitude(location.getLatitude());
        cookie.setLongitude(location.getLongitude());
        return cookie;
    }

    /** The postal code of the location the app is set to ("" when none). */
    public String getZipCode() {
        String zip = appPreferences.getLocation().getZip();
        return zip == null ? "" : zip;
    }

    // the older notification settings' reminders
    public boolean isMovieRemindersEnabled() {
        // These keys are written as literals, not constants. Unset, movie and purchase reminders
        // read as on, and marketing reminders as off.
        return preferences.getBoolean("legacy_movie_reminders", true);
    }

    public void setMovieRemindersEnabled(boolean enabled) {
        preferences.edit().putBoolean("legacy_movie_reminders", enabled).apply();
    }

    public boolean isPurchaseRemindersEnabled() {
        return preferences.getBoolean("legacy_purchase_reminders", true);
    }

    public void setPurchaseRemindersEnabled(boolean enabled) {
        preferences.edit().putBoolean("legacy_purchase_reminders", enabled).apply();
    }

    public boolean isMarketingRemindersEnabled() {
        return preferences.getBoolean("legacy_marketing_reminders", false);
    }

    public void setMarketingRemindersEnabled(boolean enabled) {
        preferences.edit().putBoolean("legacy_marketing_reminders", enabled).apply();
    }

    // the account the purchase pages saved (never its password) and the device's push id
    static final String KEY_ACCOUNT_EMAIL = "account_email";
    static final String KEY_ACCOUNT_USER = "account_user_id";
    static final String KEY_ACCOUNT_TOKEN = "account_token";
    static final String KEY_LOYALTY_CARDS = "loyalty_cards";
    static final String KEY_INSTALLATION = "installation_id";

    /** Keeps the session's e-mail, user, token and loyalty cards as the account's (the password is not kept). */
    public void saveCredentials(LegacySession session) {
        // Cards are stored as one string of "number:chain" pairs joined by "|". Example: cards
        // 1234/AB and 5678/CD give "1234:AB|5678:CD", while no cards or a null list give "".
        // Reading them back in getLoyaltyCards needs numbers without ':' and neither part holding
        // '|'.
        StringBuilder cards = new StringBuilder();
        if (session.getLoyaltyCards() != null) {
            for (RewardCard card : session.getLoyaltyCards()) {
                cards.append(cards.length() == 0 ? "" : "|").append(card.getCardNumber()).append(':').append(card.getChainCode());
            }
        }
        // All four values go in one edit, so they are replaced together; a null value removes its
        // key, which the getters then report as null.
        preferences.edit()
                .putString(KEY_ACCOUNT_EMAIL, session.getEmail())
                .putString(KEY_ACCOUNT_USER, session.getUserId())
                .putString(KEY_ACCOUNT_TOKEN, session.getSessionToken())
                .putString(KEY_LOYALTY_CARDS, cards.toString())
                .apply();
    }

    /** The e-mail the account was saved with, or null. */
    public String getEmail() {
        return preferences.getString(KEY_ACCOUNT_EMAIL, null);
    }

    /** The user the account was saved for, or null. */
    public String getUserId() {
        return preferences.getString(KEY_ACCOUNT_USER, null);
    }

    /** The session token the account was saved with, or null. */
    public String getAuthToken() {
        return preferences.getString(KEY_ACCOUNT_TOKEN, null);
    }

    /** Signed in: an account with its user was saved. */
    public boolean isSignedIn() {
        return !StringUtils.isBlank(getUserId());
    }

    /** The loyalty cards saved with the account (empty when none). */
    public List<RewardCard> getLoyaltyCards() {
        List<RewardCard> cards = new ArrayList<>();
        // With nothing saved, the default "" splits into a single empty entry; it has no colon, so
        // it is skipped and the list comes back empty.
        String saved = preferences.getString(KEY_LOYALTY_CARDS, "");
        for (String entry : saved.split("\\|")) {
            int colon = entry.indexOf(':');
            // Split at the first colon; colon > 0 skips entries with no colon or an empty number.
            // Example: "1234:AB" gives number "1234" and chain "AB", whose chain id comes from
            // RewardCard.chainIdFor.
            if (colon > 0) {
                RewardCard card = new RewardCard();
                card.setCardNumber(entry.substring(0, colon));
                card.setChainCode(entry.substring(colon + 1));
                card.setChainId(RewardCard.chainIdFor(card.getChainCode()));
                cards.add(card);
            }
        }
        return cards;
    }

    /** The id of this installation of the app (made once, then kept). */
    public synchronized String getInstallationId() {
        String id = preferences.getString(KEY_INSTALLATION, null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALLATION, id).apply();
        }
        return id;
    }

    // the trailer screen's preroll ad and its targeting
    /** A preroll ad is asked for only on a connected network (without one the trailer plays at once). */
    public boolean canShowPreRoll(Context context) {
        android.net.ConnectivityManager connectivity =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as not connected, so no preroll
        // is asked for.
        android.net.NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The location the app is set to. */
    public BrabelioLocation getLocation() {
        return appPreferences.getLocation();
    }

    // the older location screen's location
    /** Sets the app to the place (its coordinates, name, postal code and whether it is the device's position). */
    public void saveLocation(FavoritesData place) {
        // Builds a fresh location from the place, so every field of the previously set location is
        // replaced.
        BrabelioLocation location = new BrabelioLocation(place.getLatitude(), place.getLongitude());
        location.setName(place.getName());
        location.setZip(place.getPostalCode());
        location.setCurrentLocation(place.isCurrentLocation());
        appPreferences.setLocation(location);
    }

    /** The location the app is set to is the device's position. */
    public boolean isCurrentLocation() {
        return appPreferences.getLocation().isCurrentLocation();
    }

    // the account's inbox messages, kept on the device in the app's message store
    /** The account's messages kept on the device, newest first. */
    public List<InboxMessage> getMessages() {
        // A copy of what the store returns, so callers may change the list freely.
        return new ArrayList<>(messageStore.getMessages());
    }

    /** Deletes the account message from the device. */
    public void delete(InboxMessage message) {
        // A null message is ignored.
        if (message != null) {
            messageStore.deleteMessage(message);
        }
    }

    /** The id this installation keeps for its device (made once, then kept). */
    public String getDeviceId() {
        return appPreferences.getDeviceUuid();
    }

    // the home cards' favorites
    /**
     * The favorite theaters the app holds as theaters (the favorite theater card keeps them in the
     * cache under FANFAVE_FAVORITES) that the user still keeps as favorites; none held: empty.
     */
    @SuppressWarnings("unchecked")
    public List<com.brabelio.model.core.Theater> getFavoriteTheaters(CacheManager cache) {
        List<com.brabelio.model.core.Theater> favorites = new ArrayList<>();
        // No cache, nothing under the key, or a value that isn't a List all give an empty result;
        // the unchecked cast takes the list's elements to be Theater objects.
        Object held = cache == null ? null : cache.get("FANFAVE_FAVORITES");
        if (held instanceof List) {
            for (com.brabelio.model.core.Theater theater : (List<com.brabelio.model.core.Theater>) held) {
                // Checked against the stored favourite ids, so a cached theater the user has since
                // removed is left out; the cache's order is kept.
                if (getFavorite(theater.getId()) != null) {
                    favorites.add(theater);
                }
            }
        }
        return favorites;
    }

    /** What the user keeps on the device that the home's picks depend on: the favorite theaters' ids. */
    public Set<String> getStorageData() {
        return getFavoriteTheaters();
    }

    /** The location the favorites are searched near (the search cookie). */
    public FavoritesData getFavoritesData() {
        return getCookie();
    }

    // the VPR tickets redeemed (swiped at the theater) on this device, by order id
    static final String KEY_REDEEMED_TICKETS = "redeemed_tickets";

    public boolean isTicketRedeemed(String orderId) {
        // Same pattern as the watchlist, keyed by order id: a read-only check here, and a copied
        // set in setTicketRedeemed.
        return orderId != null && preferences.getStringSet(KEY_REDEEMED_TICKETS, new HashSet<String>()).contains(orderId);
    }

    public void setTicketRedeemed(String orderId, boolean redeemed) {
        if (orderId == null) {
            return;
        }
        Set<String> tickets = new HashSet<>(preferences.getStringSet(KEY_REDEEMED_TICKETS, new HashSet<String>()));
        if (redeemed) {
            tickets.add(orderId);
        } else {
            tickets.remove(orderId);
        }
        preferences.edit().putStringSet(KEY_REDEEMED_TICKETS, tickets).apply();
    }
}
