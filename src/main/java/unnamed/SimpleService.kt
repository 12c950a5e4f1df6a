/*
 * Builds the call that fetches the password rules from the URL in UrlConfig and turns its JSON
 * body into a SimpleDataResponse. SimpleDataRequest runs that call with analytics.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * The simple data service: the account rules the app loads once, from the password rules URL.
 * The answer is JSON {"pattern", "message"}; one that can't be read gives no data.
 */
@Singleton
class SimpleService @Inject constructor(private val urls: UrlConfig) {

    /**
     * Read each time simpleData builds a call, so a change affects only later calls.
     */
    var configuration: NetworkConfiguration = NetworkConfiguration()

    fun simpleData(): EndpointCall =
        EndpointCall.Builder(urls.getPasswordRulesUrl())
            .responseParser { response ->
                try {
                    // A missing body becomes an empty string, which JSONObject rejects, so it ends
                    // as a Failure. Missing keys become empty strings, giving rules without a
                    // pattern.
                    val json = JSONObject(response.body?.string().orEmpty())
                    NetworkResult.Success(SimpleDataResponse(json.optString("pattern"), json.optString("message")))
                } catch (e: Exception) {
                    NetworkResult.Failure(e.message, e)
                }
            }
            .configuration(configuration)
            .build()
}

class SimpleDataRequest(service: SimpleService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<SimpleDataResponse>(SimpleDataResponse::class.java, analyticsTracker, { service.simpleData() })
