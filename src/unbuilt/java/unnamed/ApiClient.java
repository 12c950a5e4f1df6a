package unnamed;

import android.content.Context;

import com.google.inject.Inject;

import java.util.List;

/**
 * The older screens' requests to the app's backend (their request factory): each builds the
 * FRDI operation for the session, the account or the rewards, with the session's token as the
 * bearer; the screens send it and take the answer in a callback.
 */
public class ApiClient {
    private final Context context;

    @Inject
    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A search warm-up for the header's search field, with the user's stored search cookie. */
    public ApiRequest createSearchRequest(Context context, String url, FavoritesData cookie) {
        return new ApiRequest(url, null);
    }

    /** Refreshes the session behind the token: the customer it belongs to. */
    public ApiRequest createRefreshRequest(RefundParams session, Context context) {
        return request(session, "customerlookup");
    }

    /** Tells the backend the session is in use on this device. */
    public ApiRequest createSessionActionRequest(RefundParams session, InboxManager accountManager) {
        return request(session, "customersessionupdate");
    }

    /** The account data (profile and preferences) of the session's customer. */
    public ApiRequest createAccountRequest(RefundParams session) {
        return request(session, "customerlookup");
    }

    /** The customer's lists (favourite movies, theaters, ...) named in lists. */
    public ApiRequest createListsRequest(RefundParams session, List<AccountList> lists) {
        StringBuilder names = new StringBuilder();
        if (lists != null) {
            for (AccountList list : lists) {
                names.append(names.length() == 0 ? "" : "|").append(list.getName());
            }
        }
        return new ApiRequest(ApiEndpoints.getOperationUrl("customerlistlookup", "listname", names.toString()),
                token(session));
    }

    private ApiRequest request(RefundParams session, String operation) {
        return new ApiRequest(ApiEndpoints.getOperationUrl(operation, "userid", session == null ? null : session.getUserId()),
                token(session));
    }

    private static String token(RefundParams session) {
        return session == null ? null : session.getSessionToken();
    }
}
