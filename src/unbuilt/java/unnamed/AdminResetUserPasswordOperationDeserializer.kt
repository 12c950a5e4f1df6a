/*
 * Turns an HTTP call into an AdminResetUserPasswordResponse: any success status gives a
 * default-filled response without touching the body, while other statuses are handed to
 * throwAdminResetUserPasswordError.
 */
package unnamed

class AdminResetUserPasswordOperationDeserializer : Deserializer<AdminResetUserPasswordResponse> {

  override suspend fun deserialize(
    context: ExecutionContext,
    call: HttpCall
  ): AdminResetUserPasswordResponse {
    return if (call.response.status.isSuccess()) {
      val builder = AdminResetUserPasswordResponse.Builder()
      builder.setDefaults()
      return builder.build()
    } else {
      throwAdminResetUserPasswordError(context, call)
    }
  }
}
