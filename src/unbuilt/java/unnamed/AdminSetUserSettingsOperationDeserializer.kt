/*
 * Turns an admin user-settings call into its output: a success status yields a built output
 * without reading the body, while any other status is handed to the error parser.
 */
package unnamed

class AdminSetUserSettingsOperationDeserializer : Deserializer<AdminSetUserSettingsOutput> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AdminSetUserSettingsOutput {
        val response = call.response

        return if (response.status.isSuccess()) {
            val builder = AdminSetUserSettingsOutput.Builder()
            builder.finish()
            builder.build()
        } else {
            // Throws the parsed service error
            AdminSetUserSettingsErrors.parseError(context, call)
        }
    }
}
