/*
 * Builds the error value from an HTTP call. A payload taken from the call's body goes to the
 * builder only when it is non-null.
 */
package unnamed

class UserPoolAddOnNotEnabledExceptionDeserializer :
    Deserializer<kzo> {
    override suspend fun deserialize(
        executionContext: ExecutionContext,
        httpCall: HttpCall
    ): kzo {
        val builder = unnamed.ExceptionBuilder()
        val body = httpCall.g().body
        val payload = nka.a(body)
        if (payload != null) {
            mzo.a(builder, payload)
        }

        builder.b()
        return builder.a()
    }
}
