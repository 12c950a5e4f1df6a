/*
 * Turns an HTTP call into a DescribeRiskConfigurationResponse: non-success statuses go to
 * deserializeError, then the body is read, parsed into a builder, finished and built.
 */
package unnamed

class DescribeRiskConfigurationOperationDeserializer
    : Deserializer<DescribeRiskConfigurationResponse> {

    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): DescribeRiskConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess) {
            deserializeError(context, call)
        }

        val builder = DescribeRiskConfigurationResponse.Builder()
        val body = response.body.readAll()
        // A null body skips parsing, leaving the builder's fields untouched.
        if (body != null) deserializeBody(builder, body)
        builder.finish()
        return builder.build()
    }
}
