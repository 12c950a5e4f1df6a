/*
 * Returns a freshly built VeriUserAttr on HTTP success and otherwise defers to the error function.
 */
package unnamed

internal class VerifyUserAttributeDeserializer : Deserializer<VeriUserAttr> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): VeriUserAttr {
        if (call.response.status.isSuccess()) {
            val builder = VeriUserAttr.Builder()
            builder.initialize()
            val output = builder.build()
            return output
        }

        // This call must never return, since nothing follows it.
        throwVerifyUserAttributeError(context, call)
    }
}
