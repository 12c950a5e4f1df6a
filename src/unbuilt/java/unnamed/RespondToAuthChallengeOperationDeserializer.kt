/*
 * Turns an HTTP call into a RespondToAuthChallengeResponse. On a success status, a body from
 * readAll fills a builder, which is then prepared and built. Any other status goes to throwError.
 */
package unnamed

public class RespondToAuthChallengeOperationDeserializer: Deserializer<RespondToAuthChallengeResponse> {
    override suspend fun deserialize(context: RequestContext, call: HttpCall):
            RespondToAuthChallengeResponse {
        val response = call.response
        if (response.status.isSuccess()) {
            val result = RespondToAuthChallengeResponse.Builder()
            val output = result
            response.body.readAll()?.let { payload ->
                deserializeBody(output, payload)
            }
            output.prepareForBuild()
            return output.build()
        } else {
            throwError(context, call)
        }
    }
}
