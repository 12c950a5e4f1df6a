/*
 * Turns an HTTP response into a NetworkResult by reading its body as one JSON object and letting a
 * subclass fill itself from it. parse() first stores the response, then sends the object into the
 * reader chain, then wraps whatever the getter chain returns in a Success.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of the JSON response builders: parse() reads the response body as one JSON object
 * (an empty body as an empty object), hands it to the builder's reader and answers the builder's
 * model; an unreadable body answers a failure. The builders of the different versions name their
 * reader (fromJson, parseResponse, parseJson) and their model (getModel, getResultsHolder,
 * getToken, getPrograms, getResult) differently: each overrides one, and every other name passes
 * the call on to the next name in turn.
 */
public abstract class BaseResponseBuilder<T> implements ResponseParser {
    /**
     * Set at the very start of parse(), so a reader running inside parse() can already reach the
     * response through getResponse().
     */
    private Response response;

    /** The response being parsed (null before parse). */
    public Response getResponse() {
        return response;
    }

    /**
     * The five getters form a closed ring, each returning the next and the last returning this
     * first one again; a subclass that overrides any one of them is where every call ends.
     */
    public T getModel() {
        return getResultsHolder();
    }

    public T getResultsHolder() {
        return getToken();
    }

    public T getToken() {
        return getPrograms();
    }

    public T getPrograms() {
        return getResult();
    }

    public T getResult() {
        return getModel();
    }

    /**
     * The three readers form the same kind of ring as the getters, so overriding one of them is
     * enough.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        parseResponse(jsonObject);
    }

    public void parseResponse(JSONObject jsonObject) throws JSONException {
        parseJson(jsonObject);
    }

    public void parseJson(JSONObject jsonObject) throws JSONException {
        fromJson(jsonObject);
    }

    /** Whether the builder has read all it needs. */
    public boolean done() {
        return true;
    }

    @Override
    public NetworkResult parse(Response response) {
        this.response = response;
        try {
            ResponseBody body = response.body();
            // string() consumes the body, so nothing else may read it before or after; trim()
            // makes a body of only whitespace count as empty too.
            String text = body != null ? body.string().trim() : "";
            fromJson(text.isEmpty() ? new JSONObject() : new JSONObject(text));
            return new NetworkResult.Success(getModel());
        } catch (Exception e) {
            return new NetworkResult.Failure(e.getMessage(), e);
        }
    }
}
