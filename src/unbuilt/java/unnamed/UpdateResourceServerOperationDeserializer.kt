/*
 * Converts a resource-server update call into its output, filling a builder from the response body
 * on success and handing every other status to the error parser.
 */
package unnamed

class UpdateResourceServerOperationDeserializer : Deserializer<UpdateResourceServerOutput> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateResourceServerOutput {
        val response = call.response

        return if (response.status.isSuccess()) {
            val builder = UpdateResourceServerOutput.Builder()
            // A null read skips parsing, so the output keeps the builder's defaults.
            BodyReader.read(response.body)?.let { UpdateResourceServerErrors.parseInto(builder, it) }
            builder.finish()
            builder.build()
        } else {
            // Throws the parsed service error
            UpdateResourceServerErrors.parseError(context, call)
        }
    }
}
