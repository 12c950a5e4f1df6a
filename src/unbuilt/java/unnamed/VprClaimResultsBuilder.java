/*
 * Turns the HTTP response of a claim call into a ServiceResult.Success carrying a VprClaimModel
 * with a claim status, an error id and a message. A body starting with "{" is parsed as JSON, and
 * its status field decides the outcome. Any other body uses the HTTP code and becomes the message
 * itself. JSON parse errors are only logged, while failures reading the body are rethrown as they
 * are.
 */
package unnamed;

import com.brabelio.model.core.Order;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@StabilityInferred(
        parameters = 1
)
public final class VprClaimResultsBuilder implements ISkinnyResultsBuilder {
    public static final int $stable = 0;

    @Override
    @NotNull
    public ServiceResult buildResult(@Nullable Response response) {
        VprClaimModel result = new VprClaimModel(null, null, null, 7, null);
        // Stays empty when JSON parsing fails, which then maps to the Unknown status.
        String responseCode = "";

        String responseBodyString;
        try {
            ResponseBody body = response != null ? response.body() : null;
            if (body != null) {
                responseBodyString = body.string();
            } else {
                responseBodyString = null;
            }


            // A null response or a missing body counts as an empty body, which takes the non-JSON
            // branch below.
            if (responseBodyString == null) {
                responseBodyString = "";
            }

            if (StringMatch.startsWith(responseBodyString, "{", false, 2, null)) {
                try {
                    JSONObject json = new JSONObject(responseBodyString);
                    // The JSON status is compared as text; optString also returns a numeric status
                    // in string form, so 409 and "409" match alike.
                    responseCode = json.optString("status", "");
                    String message = json.optString("message", "");
                    result.setErrorMessage(message);
                } catch (Exception e) {
                    Logger2.Companion.getInstance().error("VprClaimResultsBuilderLog", e.getMessage());
                }
            } else {
                if (response != null) {
                    // For a non-JSON body the HTTP code is used, so 409 becomes "409" and maps to
                    // DifferentDeviceClaimed, and the raw body becomes the error message.
                    responseCode = String.valueOf(response.code());
                }
                result.setErrorMessage(responseBodyString);
            }

            // Only "200" leaves the error id unset; every other code, including an empty one, sets
            // ERROR_GENERAL.
            if (Intrinsics.areEqual(responseCode, "200")) {
                result.setClaimStatus(Order.ClaimStatus.SameDeviceClaimed);
            } else if (Intrinsics.areEqual(responseCode, "409")) {
                result.setErrorId("ERROR_GENERAL");
                result.setClaimStatus(Order.ClaimStatus.DifferentDeviceClaimed);
            } else {
                result.setErrorId("ERROR_GENERAL");
                result.setClaimStatus(Order.ClaimStatus.Unknown);
            }

            // Failed claims also return Success; the outcome is carried in the claim status, not
            // in the result type.
            return new ServiceResult.Success(result);
        } catch (Throwable thrown) {
            // Catching Throwable covers the body read and any runtime error raised in the branches
            // above; JSON errors are already handled inside.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as the IOException of reading the body) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throw compile without a throws clause, so the original
        // throwable propagates unwrapped and the method never returns normally.
        throw (T) thrown;
    }
}
