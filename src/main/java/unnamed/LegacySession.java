/*
 * Keeps one user's session for the older screens as plain mutable fields. The identity is fixed at
 * construction, sign-in providers are held in an EnumMap, and settings, rewards and purchase
 * entries are set by the screens. Signed-in status is derived from the token alone, and the checks
 * that take a Context and an ApiClient use the client at most for a null check. setRewards and
 * setLoyaltyCards copy the lists they get, and getCreditCards returns a copy; clear drops only the
 * purchase entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

/**
 * A session of the older screens: the customer's user id and the session's token, the accounts it
 * can sign in with (the app's own always; a social network's once connected) and the account
 * settings the backend keeps for it (push, e-mail offers, favourites waiting for a sync). A
 * session made with no arguments is signed out.
 */
public class LegacySession {
    /**
     * Final, so a session never changes its user or token.
     */
    private final String userId;
    private final String sessionToken;
    /**
     * The constructor puts the Brabelio entry in; setProvider can remove it, and that turns
     * isValid false.
     */
    private final Map<SocialNetwork, SocialProvider> providers = new EnumMap<>(SocialNetwork.class);
    private boolean pushEnabled;
    private boolean emailOptIn;
    private boolean needsSync;
    /**
     * Null means not loaded, which is distinct from an empty list.
     */
    private List<Reward> rewards;
    private RewardCard selectedRewardCard;
    private boolean vip;
    /**
     * Stays 0 until set.
     */
    private double credit;

    /** A signed-out session: no user, no token, only the app's own account to sign in with. */
    public LegacySession() {
        this(null, null);
    }

    public LegacySession(String userId, String sessionToken) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        // Every session starts with the app's own provider, which isValid checks for.
        providers.put(SocialNetwork.Brabelio, new BrabelioAccountProvider(this));
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** The session's account id with the backend: its customer's user id. */
    public String getAccountId() {
        return userId;
    }

    /** The account page's name for being signed in. */
    public boolean isLoggedIn(Context context, ApiClient apiClient) {
        // Gives the same result as isSignedIn.
        return isSignedIn(context, apiClient);
    }

    /** The credit (from ticket exchanges) the account holds, in dollars. */
    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    /** Signed in: the session holds a token from the backend. */
    public boolean isSignedIn(Context context, ApiClient apiClient) {
        // Decided by the token alone, not by the user id.
        return !StringUtils.isBlank(sessionToken);
    }

    /** The reward cards the session knows, or null while none were loaded. */
    public List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        // Copied, so later changes to the caller's list do not reach the session; null keeps the
        // not-loaded state.
        this.rewards = rewards == null ? null : new ArrayList<>(rewards);
    }

    // the user's cards as the older add and edit screens take them
    /**
     * The reward cards the session knows, as cards: each program's name and code and the card's
     * number; none while none were loaded.
     */
    public List<RewardCard> getRewardCards(Context context) {
        // Built anew on every call, so editing the returned cards does not change the rewards.
        List<RewardCard> cards = new ArrayList<>();
        if (rewards != null) {
            for (Reward reward : rewards) {
                RewardCard card = new RewardCard();
                // Null fields become empty strings, so the card screens receive no nulls.
                card.setProgramName(reward.getName() == null ? "" : reward.getName());
                card.setProgramCode(reward.getTypeCode() == null ? "" : reward.getTypeCode());
                card.setCardNumber(reward.getNumber() == null ? "" : reward.getNumber());
                cards.add(card);
            }
        }
        return cards;
    }

    /** The signed-in account is a VIP member (of the insider program). */
    public boolean isVip(Context context, ApiClient apiClient) {
        // Needs both a token and the vip flag, so a vip flag left set on a signed-out session
        // reads false.
        return isSignedIn(context, apiClient) && vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /** The card the user chose to edit. */
    public RewardCard getSelectedRewardCard() {
        return selectedRewardCard;
    }

    public void setSelectedRewardCard(RewardCard selectedRewardCard) {
        this.selectedRewardCard = selectedRewardCard;
    }

    /** The account of that network the session signs in with (the social account's handler). */
    public SocialProvider getSocialAccount(SocialNetwork network) {
        return getProvider(network);
    }

    /** A session can be used with the client when it holds the app's own account. */
    public boolean isValid(Context context, ApiClient apiClient) {
        // Checks only that a client is given and that the Brabelio provider is present; for
        // example, after setProvider(Brabelio, null) it is false for any client.
        return apiClient != null && providers.get(SocialNetwork.Brabelio) != null;
    }

    /** The older pages load their date strips for a session the client can use. */
    public boolean shouldLoadDates(Context context, ApiClient apiClient) {
        // Follows the same rule as isValid.
        return isValid(context, apiClient);
    }

    /** The account of that network the session signs in with, or null when none is connected. */
    public SocialProvider getProvider(SocialNetwork network) {
        return providers.get(network);
    }

    public void setProvider(SocialNetwork network, SocialProvider provider) {
        // A null provider removes the network's entry, so getProvider then gives null for it.
        if (provider == null) {
            providers.remove(network);
        } else {
            providers.put(network, provider);
        }
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public boolean isEmailOptIn() {
        return emailOptIn;
    }

    public void setEmailOptIn(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public boolean needsSync() {
        return needsSync;
    }

    public void setNeedsSync(boolean needsSync) {
        this.needsSync = needsSync;
    }

    /** The session's favourites are taken as synced: they no longer wait for a sync. */
    public void syncFavorites() {
        // Has the same effect as setNeedsSync(false).
        needsSync = false;
    }

    // what the purchase and refund pages enter into the session
    private String email;
    private String password;
    private String fullName;
    private List<RewardCard> loyaltyCards;
    /**
     * Final, so cards are only added or cleared, never replaced.
     */
    private final List<com.brabelio.model.core.CreditCard> creditCards = new ArrayList<>();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The card holder's full name, as entered with a card. */
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /** The loyalty cards the session knows, or null while none were given. */
    public List<RewardCard> getLoyaltyCards() {
        return loyaltyCards;
    }

    public void setLoyaltyCards(List<RewardCard> loyaltyCards) {
        // Copied like the rewards; null keeps the not-given state.
        this.loyaltyCards = loyaltyCards == null ? null : new ArrayList<>(loyaltyCards);
    }

    /** The cards entered to be saved with the account. */
    public List<com.brabelio.model.core.CreditCard> getCreditCards() {
        // Returns a copy, so adding to it does not add to the session; addCreditCard is the way
        // in.
        return new ArrayList<>(creditCards);
    }

    public void addCreditCard(com.brabelio.model.core.CreditCard card) {
        // There is no duplicate check, so the same card added twice appears twice.
        creditCards.add(card);
    }

    /** After a refund or exchange: what the purchase pages entered (credentials, cards) is dropped. */
    public void clear() {
        // Leaves the user id, token, providers, settings and rewards untouched.
        email = null;
        password = null;
        fullName = null;
        loyaltyCards = null;
        // Cleared in place, since the field is final.
        creditCards.clear();
    }
}
