/*
 * Builds POST calls for three partner-account operations and parses every answer into a
 * PartnerAccountResponse; each request class below wraps one such call for an EndpointRequest.
 * Whether an access token is given decides both the base URL and whether the token goes in the
 * body. The parser never fails a call: an unreadable body still gives a Success whose status comes
 * from the HTTP code.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * The app's account API for partner rewards programs: link, unlink and check a partner account,
 * for the session's customer or with the user's access token (the v2 API). Each call posts
 * {"programId", "partnerToken", "accessToken"} to the operation's path; the answer is JSON
 * {"status": "" | error code, "message"}, and an HTTP error without one gives its code as the
 * status. The session's customer is told by the session's token (the sign-in service's id token),
 * sent as the bearer token while one is held.
 */
@Singleton
class LegacyApiService @Inject constructor(private val urls: UrlConfig, private val customerController: CustomerController) {

    /**
     * A var, so the configuration can be replaced, and every call built afterwards uses the new
     * one. The authenticator's first lambda always gives null, and the second maps an empty token
     * to null.
     */
    var configuration: NetworkConfiguration =
        NetworkConfiguration(authenticator = TokenAuthenticator({ null }, { customerController.cognitoToken.ifEmpty { null } }))

    fun link(data: PartnerAccountApiData, accessToken: String? = null): EndpointCall = call(LINK, data, accessToken)

    fun unlink(data: PartnerAccountApiData, accessToken: String? = null): EndpointCall = call(UNLINK, data, accessToken)

    fun linkStatus(data: PartnerAccountApiData, accessToken: String? = null): EndpointCall = call(STATUS, data, accessToken)

    private fun call(operation: String, data: PartnerAccountApiData, accessToken: String?): EndpointCall {
        // Example: link(data) posts to getPartnerAccountApiUrl() + "linkpartneraccount/", while
        // link(data, token) posts to the v2 base with the same suffix.
        val base = if (accessToken == null) urls.getPartnerAccountApiUrl() else urls.getPartnerAccountApiV2Url()
        val body = JSONObject().put("programId", data.programId).put("partnerToken", data.partnerToken)
        // The token is left out of the body when it is null, so the first API gets only programId
        // and partnerToken.
        if (accessToken != null) {
            body.put("accessToken", accessToken)
        }
        return EndpointCall.Builder(base + operation)
            .verb(HttpVerb.POST)
            .jsonBody(body.toString())
            .responseParser { response ->
                val text = response.body?.string().orEmpty()
                // A blank or malformed body becomes null instead of throwing, so the call still
                // succeeds.
                val json = try {
                    if (text.isBlank()) null else JSONObject(text)
                } catch (e: Exception) {
                    null
                }
                // The body's status field wins when present, even on an HTTP error. Otherwise a
                // successful answer gives an empty status and a failed one gives its code.
                // Example: a 500 with body {} gives "500", and a 200 with {"status":"X"} gives
                // "X".
                val status = json?.takeIf { it.has("status") }?.optString("status") ?: if (response.isSuccessful) "" else response.code.toString()
                // The message is empty when the body has none or is not JSON.
                NetworkResult.Success(PartnerAccountResponse(status, json?.optString("message").orEmpty()))
            }
            .configuration(configuration)
            .build()
    }

    private companion object {
        /**
         * Path suffixes appended to whichever base URL the call picks.
         */
        const val LINK = "linkpartneraccount/"
        const val UNLINK = "unlinkpartneraccount/"
        const val STATUS = "partnerlinkstatus/"
    }
}

/**
 * Each request class fixes one operation and the token choice; its lambda builds a new call each
 * time EndpointRequest invokes it.
 */
class PartnerAccountLinkRequest(data: PartnerAccountApiData, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.link(data) })

/**
 * The WithToken variants pass the access token, so their calls go to the v2 base and carry the
 * token in the body.
 */
class PartnerAccountLinkWithTokenRequest(data: PartnerAccountApiData, accessToken: String, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.link(data, accessToken) })

class PartnerAccountUnlinkRequest(data: PartnerAccountApiData, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.unlink(data) })

class PartnerAccountUnlinkWithTokenRequest(data: PartnerAccountApiData, accessToken: String, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.unlink(data, accessToken) })

class PartnerAccountLinkStatusRequest(data: PartnerAccountApiData, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.linkStatus(data) })

class PartnerAccountLinkStatusWithTokenRequest(data: PartnerAccountApiData, accessToken: String, service: LegacyApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PartnerAccountResponse>(PartnerAccountResponse::class.java, analyticsTracker, { service.linkStatus(data, accessToken) })
