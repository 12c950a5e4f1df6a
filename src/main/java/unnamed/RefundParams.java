package unnamed;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

/**
 * A session of the older screens: the customer's user id and the session's token, the accounts it
 * can sign in with (the app's own always; a social network's once connected) and the account
 * settings the backend keeps for it (push, e-mail offers, favourites waiting for a sync). A
 * session made with no arguments is signed out.
 */
public class RefundParams {
    private final String userId;
    private final String sessionToken;
    private final Map<SocialNetwork, SocialProvider> providers = new EnumMap<>(SocialNetwork.class);
    private boolean pushEnabled;
    private boolean emailOptIn;
    private boolean needsSync;

    /** A signed-out session: no user, no token, only the app's own account to sign in with. */
    public RefundParams() {
        this(null, null);
    }

    public RefundParams(String userId, String sessionToken) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        providers.put(SocialNetwork.Brabelio, new BrabelioAccountProvider(this));
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** A session can be used with the client when it holds the app's own account. */
    public boolean isValid(Context context, ApiClient apiClient) {
        return apiClient != null && providers.get(SocialNetwork.Brabelio) != null;
    }

    /** The account of that network the session signs in with, or null when none is connected. */
    public SocialProvider getProvider(SocialNetwork network) {
        return providers.get(network);
    }

    public void setProvider(SocialNetwork network, SocialProvider provider) {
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
        needsSync = false;
    }
}
