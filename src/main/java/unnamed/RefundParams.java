package unnamed;

/** A signed-in session of the older screens: the customer's user id and the session's token. */
public class RefundParams {
    private final String userId;
    private final String sessionToken;

    public RefundParams(String userId, String sessionToken) {
        this.userId = userId;
        this.sessionToken = sessionToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
