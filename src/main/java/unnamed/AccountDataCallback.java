/*
 * Handles the answer to the account data request. On success it hands the activity, the session
 * and every AccountList constant to the activity's list request, but only when importDataStores
 * was set. A failure is only logged with its error code, so nothing is retried or shown from here.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.Arrays;

/**
 * The answer of the account data request: when the stores are to be imported, the account's
 * lists (favourite movies and theaters) are asked for next.
 */
public final class AccountDataCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;
    private final LegacySession session;
    private final boolean importDataStores;

    public AccountDataCallback(BaseBrabelioActivity activity, LegacySession session, boolean importDataStores) {
        this.activity = activity;
        this.session = session;
        this.importDataStores = importDataStores;
    }

    @Override
    public void onSuccess(String result) {
        if (importDataStores) {
            // Arrays.asList over values() takes every constant in declaration order, so a list
            // added to the enum is requested here too.
            BaseBrabelioActivity.accessRequestSessionList(activity, session, Arrays.asList(AccountList.values()));
        }
    }

    @Override
    public void onError(ApiError error) {
        Logger.warn("AccountDataCallback", "Account data failed: " + error.getErrorInfo().getCode());
    }
}
