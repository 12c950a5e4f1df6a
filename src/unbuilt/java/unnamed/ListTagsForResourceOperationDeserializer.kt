/*
 * Handles a ListTagsForResource response in the awsJson1_1 protocol: parseTags reads the "Tags"
 * map from a body into the builder, while throwListTagsForResourceError turns a failed response
 * into a typed exception and always throws.
 */
package unnamed

private fun parseTags(builder: qwc.b, bytes: ByteArray) {
    val deserializer: uq5 = uob(bytes)
    val field = s6k(ikk.n.a, lqb("Tags"))
    val desc = g7k.a().apply {
        b(field)
    }.a()

    val struct = deserializer.r(desc)
    // Loops until the struct reports no further field (null); any other field is skipped, so extra
    // response members do not stop parsing.
    while (true) {
        when (struct.n()) {
            field.a() -> {
                val item = deserializer.p(field)
                // Tags are gathered into a fresh map and handed to the builder once the whole map
                // is read; a repeated key keeps its last value.
                val container0 = mutableMapOf<String, String>()
                while (item.h()) {
                    val key = item.key()
                    if (item.a()) {
                        val key0 = key
                        val value = item.j()
                        container0[key0] = value
                    } else {
                        item.e()
                    }
                }
                builder.d(container0)
            }
            null -> return
            else -> struct.b()
        }
    }
}

private suspend fun throwListTagsForResourceError(context: gc7, call: oka): Nothing {
    val payload = call.g().body
    val bytes = nka.a(payload)
    // Later handlers get a copy of the call whose response is rebuilt from the bytes already read.
    val wrappedResponse = zaj.b(call.g(), bytes)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        abj.a.a(call.g().a(), bytes)
    } catch (ex: Exception) {
        throw kl3("Failed to parse response as 'awsJson1_1' error", ex).also {
            m4i.a(it, wrappedCall.g(), null)
        }
    }

    // Five known error codes each pick a dedicated exception; any other code falls back to a
    // generic exception carrying the error's message.
    val exception = when (errorDetails.b()) {
        "NotAuthorizedException" -> erf().a(context, wrappedCall)
        "InternalErrorException" -> sbb().a(context, wrappedCall)
        "TooManyRequestsException" -> ovn().a(context, wrappedCall)
        "InvalidParameterException" -> dfb().a(context, wrappedCall)
        "ResourceNotFoundException" -> v9j().a(context, wrappedCall)
        else -> kl3(errorDetails.a())
    }
    m4i.a(exception, wrappedResponse, errorDetails)
    throw exception
}
