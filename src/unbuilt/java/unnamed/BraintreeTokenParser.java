/*
 * Reads a token string from the data object of a JSON response into the one BraintreeToken held by
 * the parser, which getToken returns.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@StabilityInfo(parameters=0)
public final class BraintreeTokenParser
        extends BaseResponseBuilder<BraintreeToken>
{
    public static final int stable = 8;
    @NotNullable
    public final BraintreeToken token = new BraintreeToken(null, 1, null);

    @Override
    public void parseJson(@NotNullable JSONObject paramJSONObject)
    {
        Intrinsics.checkNotNullParameter(paramJSONObject, "jsonObject");
        try {
            // keeps the checked catch clause below legal
            if (false) {
                throw (JSONException) null;
            }
            BraintreeToken localToken = getToken();
            JSONObject localData = paramJSONObject.optJSONObject("data");
            String localEmpty = "";
            String localValue;
            // A missing data object and a data object without a token both give an empty string,
            // through the null fallback and the optString default.
            if (localData != null) {
                localValue = localData.optString("token", "");
            } else {
                localValue = null;
            }
            localToken.setToken(localValue != null ? localValue : localEmpty);
        } catch (JSONException localJSONException) {
            // JSON errors are logged, not rethrown, leaving the token as it was.
            AppLogger.Companion.getInstance().error("BraintreeParser", localJSONException.getMessage());
        }
    }

    @Override
    @NotNullable
    public BraintreeToken getToken()
    {
        return this.token;
    }
}
