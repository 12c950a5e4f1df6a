/*
 * Turns the reply to a password-update request into a PasswordUpdateState. parseResponse copies
 * the HTTP status of the held response and the JSON "Message" text into one shared result object,
 * then picks an outcome from the status. A JSONException is logged and leaves the result as it
 * stood.
 */
package unnamed;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class UpdatePasswordResultBuilder extends BaseResponseBuilder<PasswordUpdateState> {
    public static final int STABLE = 8;
    /**
     * This flag is what done() reports.
     */
    public boolean finished;

    @NonNull
    public final PasswordUpdateState result = new PasswordUpdateState(null, null, 0, 7, null);

    @Override
    public boolean done() {
        return this.finished;
    }

    @Override
    public void parseResponse(@NonNull JSONObject jsonObject) {
        try {
            // Keeps the checked JSONException handler below reachable for the compiler
            if (false) {
                throw (JSONException) null;
            }
            PasswordUpdateState result = getResult();
            Response response = getResponse();
            // With no response the code is stored as 0, which the switch below maps to
            // UNKNOWN_ERROR.
            result.setHttpCode(response != null ? response.code() : 0);
            // A reply without a "Message" key stores an empty string, not null.
            getResult().setMessage(jsonObject.optString("Message", ""));
            // For example, 204 gives SUCCESS, 401 gives OLD_PASSWORD_MISMATCH, and 500 or 0 gives
            // UNKNOWN_ERROR.
            switch (getResult().getHttpCode()) {
                case 204:
                    getResult().setUpdateResult(PasswordUpdateState.Result.SUCCESS);
                    return;
                case 401:
                    getResult().setUpdateResult(PasswordUpdateState.Result.OLD_PASSWORD_MISMATCH);
                    return;
                default:
                    getResult().setUpdateResult(PasswordUpdateState.Result.UNKNOWN_ERROR);
                    return;
            }
        } catch (JSONException exception) {
            // Only the exception message is logged under the fixed tag; the result keeps the
            // fields set before the failure.
            AppLogger.Companion.getLogger().error("WacsUpdatePasswordResultsBuilderLog", exception.getMessage());
        }
    }

    @Override
    @NonNull
    public PasswordUpdateState getResult() {
        return this.result;
    }
}
