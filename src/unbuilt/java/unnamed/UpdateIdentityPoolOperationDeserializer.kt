/*
 * Converts an identity-pool update call into its output, filling a builder from the response body
 * on success and handing other statuses to the error parser.
 */
package unnamed

class UpdateIdentityPoolOperationDeserializer : Deserializer<UpdateIdentityPoolOutput> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateIdentityPoolOutput {
        val response = call.response

        return if (response.status.isSuccess()) {
            val builder = UpdateIdentityPoolOutput.Builder()
            // A null read skips parsing, so the output keeps the builder's defaults.
            BodyReader.read(response.body)?.let { UpdateIdentityPoolErrors.parseInto(builder, it) }
            builder.finish()
            builder.build()
        } else {
            // Throws the parsed service error
            UpdateIdentityPoolErrors.parseError(context, call)
        }
    }
}
