package unnamed;

import android.content.Context;

import com.google.inject.Inject;

import java.util.Arrays;

/** Sends the signed-in user's lists (favourite movies and theaters) to the backend. */
public class SyncManager {
    private final Context context;
    private final ConfigStore sessionProvider;
    private final ApiClient apiClient;

    @Inject
    public SyncManager(Context context, ConfigStore sessionProvider, ApiClient apiClient) {
        this.context = context.getApplicationContext();
        this.sessionProvider = sessionProvider;
        this.apiClient = apiClient;
    }

    public void sync() {
        RefundParams session = sessionProvider.getSession(context);
        if (session != null && !StringUtils.isBlank(session.getSessionToken())) {
            apiClient.createListsRequest(session, Arrays.asList(AccountList.values())).execute();
        }
    }
}
