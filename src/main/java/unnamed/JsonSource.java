/*
 * Declares a single conversion from request parameters to a JSONObject, with a cache-lookup flag.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject toJsonObject(RequestParams stateVector, boolean forCacheLookup);
}
