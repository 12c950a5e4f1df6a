/*
 * Builds a `c24` from an HTTP response. When `nka.a` yields bytes for the body, they go with the
 * builder to `f24.a`. The builder's `b()` is then called before `a()` returns the result.
 */
package unnamed

class ConcurrentModificationExceptionDeserializer :
    gla<c24> {
    suspend override fun a(
        context: gc7,
        response: oka
    ): c24 {
        val httpResponse = response.g()
        val exceptionBuilder = c24.b()
        val bs: ByteArray? = nka.a(httpResponse.body)
        if (bs != null) {
            f24.a(
                exceptionBuilder, bs
            )
        }
        exceptionBuilder.b()
        return exceptionBuilder.a()
    }
}
