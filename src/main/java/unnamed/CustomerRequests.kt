/*
 * Request classes for customer and account calls on FrdiService. Each class only supplies a lambda
 * that builds an EndpointCall, and EndpointRequest parses the answer into the declared type for
 * the listener. The tokens and customers are captured by those lambdas at construction.
 * AccountUpdateRequest wraps an EndpointRequest to turn a CustomerModel answer into a
 * FrdiCustomerResponse status, and the two card requests share creditCardUpdate to post a form
 * body.
 */
package unnamed


/*
 * The CustomerRepository's requests that the movie and theater service (FrdiService) answers:
 * each builds the service's call with its fallback configuration, as the service's own defaults
 * do, and hands the parsed answer to its listener.
 */

/** Adds a loyalty card (by its card token) to the signed-in account. */
class AddLoyaltyCardRequest(cardToken: String, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        /**
         * The card is added through applyCoupon, with the card token passed in the coupon's place
         * after the access token.
         */
        frdiService.applyCoupon(accessToken, cardToken, frdiService.fallbackConfig)
    })

/** Changes the signed-in customer's contact details from the old customer's to the new one's. */
class UpdateCustomerRequest(oldCustomer: Customer, newCustomer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    AccountUpdateRequest(analyticsTracker, {
        frdiService.updateCustomerContact(accessToken, oldCustomer, newCustomer, frdiService.fallbackConfig)
    })

/** Replaces the signed-in customer's profile with the new customer's. */
class UpdateCustomerFrdiRequest(oldCustomer: Customer, newCustomer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    AccountUpdateRequest(analyticsTracker, {
        frdiService.replaceCustomer(accessToken, oldCustomer, newCustomer, frdiService.fallbackConfig)
    })

/** Moves the signed-in account from the old customer's record to the new one's. */
class MigrateCustomerFrdiRequest(oldCustomer: Customer, newCustomer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    AccountUpdateRequest(analyticsTracker, {
        frdiService.swapCustomer(accessToken, oldCustomer, newCustomer, frdiService.fallbackConfig)
    })

/**
 * An account update: the service parses its answer as a CustomerModel (CustomerResultsBuilder),
 * which is handed on as the account answer the callers read: saved, or failed with the backend's
 * error id (PasswordInvalid, EmailInvalid, InvalidAccessToken, ...) as its message.
 */
open class AccountUpdateRequest(analyticsTracker: AnalyticsTracker, call: () -> EndpointCall) : RemoteFetcher<FrdiCustomerResponse> {
    // The inner request parses the answer as CustomerModel, not as FrdiCustomerResponse, so fetch
    // converts each answer before the caller's listener sees it.
    private val request = EndpointRequest<CustomerModel>(CustomerModel::class.java, analyticsTracker, call)

    override fun fetch(listener: ResultListener<FrdiCustomerResponse>) = request.fetch { model ->
        listener.onResult(model?.let {
            // The nested error's code is used first, and errorId only when there is no such code.
            // For example, error() null and errorId "EmailInvalid" give "EmailInvalid".
            val error = it.error()?.code() ?: it.errorId
            // Success needs both an empty error id and a None surrogate type. A surrogate error
            // with an empty id still fails, carrying "" as its message.
            if (error.isEmpty() && it.surrogateErrorType == CustomerModel.CustomerErrorType.None) FrdiCustomerResponse(AuthResult.Status.SUCCESS)
            else FrdiCustomerResponse(AuthResult.Status.FAILED, error)
        })
    }
}

/** Loads the customer's profile. */
class LoadFrdiCustomerRequest(customer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        /**
         * No access token is used here; the call is built from the customer alone.
         */
        frdiService.loadCustomerProfile(customer, frdiService.fallbackConfig)
    })

/** Creates the service's account for the customer, naming where the sign-up came from. */
class CreateFrdiAccountRequest(customer: Customer, source: String, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        // source is passed to the service as given, next to the customer.
        frdiService.createCustomerLogin(customer, source, frdiService.fallbackConfig)
    })

/** Loads the signed-in account. */
class LoadFrdiAccountRequest(frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        frdiService.loadAccount(accessToken, frdiService.fallbackConfig)
    })

/** Looks the signed-in account up by its session (its settings name the account). */
class LookupAccountRequest(customer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        // An empty access token falls back to the customer's userId: token "" with userId "u7"
        // looks up "u7".
        frdiService.loadCustomerSettings(accessToken.ifEmpty { customer.userId }, frdiService.fallbackConfig)
    })

/** Saves the signed-in account's reward cards; the answer is the cards as stored. */
class SaveRewardsRequest(rewards: List<RewardCard>, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<List<@JvmSuppressWildcards RewardCard>>(List::class.java, analyticsTracker, {
        // The parser is given the raw List class. @JvmSuppressWildcards makes Java see the element
        // type as RewardCard rather than as a wildcard.
        frdiService.redeemRewards(accessToken, rewards, frdiService.fallbackConfig)
    })

/** The signed-in account's loyalty cards. */
class LoyaltyCardSearchRequest(frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<List<@JvmSuppressWildcards RewardCard>>(List::class.java, analyticsTracker, {
        // This reads the same reward-card list type as SaveRewardsRequest, through loadRewards
        // instead of redeemRewards.
        frdiService.loadRewards(accessToken, frdiService.fallbackConfig)
    })

/** Redeems one reward; the answer is the account's cards after it. */
class RedeemRewardRequest(reward: RewardCard, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<@JvmSuppressWildcards RewardCard>>(List::class.java, analyticsTracker, {
        // Unlike the other reward calls, no access token is passed, only the reward and the
        // fallback configuration.
        frdiService.redeemReward(reward, frdiService.fallbackConfig)
    })

/**
 * Creates the payment card record of the signed-in account (the credit-card update operation,
 * naming the customer); the answer is the account with its card.
 */
class CreateCardRequest(customer: Customer, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        // Two form bodies are joined by "&": the access token part first, then the customer's
        // fields, both built by postBuilder.
        creditCardUpdate(frdiService, frdiService.postBuilder.buildAccessTokenBody(accessToken) + "&" + frdiService.postBuilder.buildCustomerBody(customer))
    })

/** Sends the payment nonce of a card the payment SDK tokenized to the signed-in account. */
class PostNonceRequest(nonce: String, frdiService: FrdiService, analyticsTracker: AnalyticsTracker, accessToken: String) :
    EndpointRequest<FrdiCustomerResponse>(FrdiCustomerResponse::class.java, analyticsTracker, {
        // The nonce is URL-encoded in UTF-8, so characters such as "&" or "=" in it stay inside
        // the nonce value.
        creditCardUpdate(frdiService, frdiService.postBuilder.buildAccessTokenBody(accessToken) + "&nonce=" + java.net.URLEncoder.encode(nonce, "UTF-8"))
    })

/**
 * Shared by both card requests: it resolves the update-card URL, form-posts the body and parses
 * the answer with AccountResultsBuilder under the fallback configuration.
 */
private fun creditCardUpdate(frdiService: FrdiService, body: String): EndpointCall =
    EndpointCall.Builder(frdiService.urlHelper.resolve(frdiService.urls.getUpdateCreditCardUrl()))
        .responseParser(AccountResultsBuilder())
        .formPost(body)
        .configuration(frdiService.fallbackConfig)
        .build()
