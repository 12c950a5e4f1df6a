/*
 * Builds the account service's POST calls. Each public method puts its fields into a JSON body and
 * hands post a lambda that turns the parsed status, message and JSON into its own response type.
 * post wires that lambda into an EndpointCall whose parser always yields NetworkResult.Success. A
 * rejected request is therefore told apart by the status inside the result, not by the network
 * result. Every call uses whatever configuration holds at the moment the call is built. The
 * request classes below wrap each call in an EndpointRequest with its response class.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Response
import org.json.JSONObject

/**
 * The account service (sign-in, sign-up, name, email and password changes) at the URLs of the
 * app's URL configuration. Each call posts its JSON body; the answer is JSON of the form
 * {"status": "SUCCESS" | "FAILED" | "CONFLICT" | "OLD_PASSWORD_MISMATCH" | "UNKNOWN_ERROR",
 * "message": ..., "token": ..., "customer": {"userId", "email", "firstName", "lastName"}}, and an
 * HTTP error without such a body gives FAILED (401, 403), CONFLICT (409) or UNKNOWN_ERROR. The
 * calls for the signed-in customer (name, email, password) are made as that customer: each call
 * carries the session's token as its bearer token.
 */
@Singleton
class WacsService @Inject constructor(private val urls: UrlConfig, private val customerController: CustomerController) {

    /**
     * The authenticator gets one supplier that always returns null and one that returns the
     * session token, with an empty token turned into null. Both are lambdas, so the token is read
     * when the authenticator asks for it, not when the service is built. Replacing configuration
     * affects only calls built afterwards.
     */
    var configuration: NetworkConfiguration =
        NetworkConfiguration(authenticator = TokenAuthenticator({ null }, { customerController.cognitoToken.ifEmpty { null } }))

    /**
     * optString turns a missing token into an empty string, while a missing customer object leaves
     * the customer null.
     */
    fun signIn(email: String, password: String): EndpointCall =
        post(urls.getSignInUrl(), JSONObject().put("email", email).put("password", password)) { status, message, json ->
            SignInResponse(status, message, json.optString("token"), json.optJSONObject("customer")?.let(::customerOf))
        }

    /**
     * customerJson carries no password, so the customer's password is added to the sign-up body
     * here.
     */
    fun createAccount(customer: Customer): EndpointCall =
        post(urls.getSignUpUrl(), customerJson(customer).put("password", customer.password)) { status, message, json ->
            CreateAccountResponse(status, message, json.optJSONObject("customer")?.let(::customerOf))
        }

    /**
     * Null names are sent as empty strings, so both keys are always in the body.
     */
    fun updateName(firstName: String?, lastName: String?): EndpointCall =
        post(urls.getUpdateCustomerUrl(), JSONObject().put("firstName", firstName.orEmpty()).put("lastName", lastName.orEmpty())) { status, message, json ->
            UpdateCustomerResponse(status, message, json.optJSONObject("customer")?.let(::customerOf))
        }

    fun updateEmail(newEmail: String): EndpointCall =
        post(urls.getUpdateCustomerUrl(), JSONObject().put("email", newEmail)) { status, message, json ->
            UpdateCustomerResponse(status, message, json.optJSONObject("customer")?.let(::customerOf))
        }

    /**
     * The old customer supplies the email and current password, and the new customer supplies only
     * the new password. The answer lambda ignores the JSON, since this response carries no
     * customer.
     */
    fun updatePassword(oldCustomer: Customer, newCustomer: Customer): EndpointCall =
        post(
            urls.getUpdateCustomerPasswordUrl(),
            JSONObject().put("email", oldCustomer.email).put("oldPassword", oldCustomer.password).put("newPassword", newCustomer.password),
        ) { status, message, _ -> UpdatePasswordResponse(status, message) }

    /**
     * The parser wraps every outcome, including HTTP errors, in NetworkResult.Success. The HTTP
     * code matters only when the body lacks a usable status.
     */
    private fun post(url: String, body: JSONObject, answer: (AuthResult.Status, String, JSONObject) -> AuthResult): EndpointCall =
        EndpointCall.Builder(url)
            .verb(HttpVerb.POST)
            .jsonBody(body.toString())
            .responseParser { response -> NetworkResult.Success(parse(response, answer)) }
            .configuration(configuration)
            .build()

    private fun parse(response: Response, answer: (AuthResult.Status, String, JSONObject) -> AuthResult): AuthResult {
        // A missing or blank body becomes an empty object. Text that is not a JSON object is
        // caught and also becomes an empty object, so the status then comes from the HTTP code
        // alone.
        val text = response.body?.string().orEmpty()
        val json = try {
            if (text.isBlank()) JSONObject() else JSONObject(text)
        } catch (e: Exception) {
            JSONObject()
        }
        // The body's status is matched to an enum name ignoring case, and an empty or unknown
        // status falls back to statusOf. For example, "conflict" with HTTP 500 gives CONFLICT,
        // while "LOCKED" with HTTP 403 gives FAILED.
        val status = json.optString("status").takeIf { it.isNotEmpty() }
            ?.let { name -> AuthResult.Status.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
            ?: statusOf(response.code)
        // A missing message reaches the answer lambda as an empty string.
        return answer(status, json.optString("message"), json)
    }

    /**
     * Any 2xx code counts as SUCCESS. For example, 404 or 500 give UNKNOWN_ERROR.
     */
    private fun statusOf(code: Int): AuthResult.Status = when (code) {
        in 200..299 -> AuthResult.Status.SUCCESS
        401, 403 -> AuthResult.Status.FAILED
        409 -> AuthResult.Status.CONFLICT
        else -> AuthResult.Status.UNKNOWN_ERROR
    }

    /**
     * In org.json, put with a null value removes the key, so any customer field that is null is
     * left out of the body.
     */
    private fun customerJson(customer: Customer): JSONObject = JSONObject()
        .put("email", customer.email)
        .put("firstName", customer.firstName)
        .put("lastName", customer.lastName)
        .put("userId", customer.userId)

    /**
     * Each field the answer lacks is set to an empty string by optString, not left unset.
     */
    private fun customerOf(json: JSONObject): Customer = Customer().apply {
        userId = json.optString("userId")
        email = json.optString("email")
        firstName = json.optString("firstName")
        lastName = json.optString("lastName")
    }
}

/**
 * Signs in with the account's email and password (the repository's sign-in request; the name
 * SignInRequest is the sign-in screens' request of another version).
 */
class AccountSignInRequest(email: String, password: String, wacsService: WacsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<SignInResponse>(SignInResponse::class.java, analyticsTracker, { wacsService.signIn(email, password) })

/** Creates an account for the customer (with its password). */
class CreateAccountRequest(customer: Customer, wacsService: WacsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<CreateAccountResponse>(CreateAccountResponse::class.java, analyticsTracker, { wacsService.createAccount(customer) })

/** Changes the signed-in customer's first and last name. */
class UpdateCustomerNameRequest(firstName: String?, lastName: String?, wacsService: WacsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<UpdateCustomerResponse>(UpdateCustomerResponse::class.java, analyticsTracker, { wacsService.updateName(firstName, lastName) })

/** Changes the signed-in customer's email. */
class UpdateEmailRequest(newEmail: String, wacsService: WacsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<UpdateCustomerResponse>(UpdateCustomerResponse::class.java, analyticsTracker, { wacsService.updateEmail(newEmail) })

/** Changes the customer's password from the old customer's to the new customer's. */
class UpdatePasswordRequest(oldCustomer: Customer, newCustomer: Customer, wacsService: WacsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<UpdatePasswordResponse>(UpdatePasswordResponse::class.java, analyticsTracker, { wacsService.updatePassword(oldCustomer, newCustomer) })
