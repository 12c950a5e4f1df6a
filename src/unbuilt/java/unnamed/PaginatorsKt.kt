package unnamed

import aws.sdk.kotlin.services.cognitoidentity.model.IdentityPoolShortDescription
import aws.sdk.kotlin.services.cognitoidentity.model.ListIdentityPoolsRequest
import aws.sdk.kotlin.services.cognitoidentity.model.ListIdentityPoolsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Paginate over [ListIdentityPoolsResponse] results, starting from [initialRequest] and following
 * the next token of each response until it is empty.
 */
public fun CognitoClient.listIdentityPoolsPaginated(initialRequest: ListIdentityPoolsRequest): Flow<ListIdentityPoolsResponse> = flow {
    // The cursor starts as null and is assigned to every request, so the first page is always
    // requested without a token, even if initialRequest carries one.
    var cursor: String? = null
    var hasNextPage: Boolean = true

    while (hasNextPage) {
        val req = initialRequest.copy {
            // carry the cursor from the previous page
            this.nextToken = cursor
        }
        // The flow is cold: nothing is requested until it is collected, and each new collection
        // starts again from the first page.
        val result = listIdentityPools(req)
        cursor = result.nextToken
        // A null or empty token both end the loop; the page that ends it is still emitted below.
        hasNextPage = cursor?.isNotEmpty() == true
        emit(result)
    }
}

/**
 * Paginate over [ListIdentityPoolsResponse] results.
 *
 * When this operation is called, a new request object is created from building [ListIdentityPoolsRequest].
 * and then is sent to the [listIdentityPoolsPaginated] operation. Fields from the returned [ListIdentityPoolsResponse]
 * are used to automatically construct the next [ListIdentityPoolsRequest], until there are no more results
 * (i.e. the next token from the response is empty).
 *
 * @param block a builder for [ListIdentityPoolsRequest]
 * @return a [Flow] that can collect [ListIdentityPoolsResponse]
 */
public fun CognitoClient.listIdentityPoolsPaginatedWith(block: ListIdentityPoolsRequest.Builder.() -> Unit): Flow<ListIdentityPoolsResponse> = listIdentityPoolsPaginated(ListIdentityPoolsRequest {
    block(this)
})

/**
 * This is a convenience function that flattens the paginated results returned by [listIdentityPoolsPaginated]
 * into a flow of items from the service response [IdentityPoolShortDescription].
 *
 * @return a flow of [IdentityPoolShortDescription]
 */
@JvmName("listIdentityPoolsResponseIdentityPoolShortDescription")
public fun Flow<ListIdentityPoolsResponse>.identityPools(): Flow<IdentityPoolShortDescription> =
    flow {
        collect {
            // Pages with a null identityPools list add nothing, and items keep their page order.
            it.identityPools?.forEach {
                emit(it)
            }
        }
    }
