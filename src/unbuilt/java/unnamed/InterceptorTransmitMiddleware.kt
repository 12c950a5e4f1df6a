package unnamed

/**
 * Runs the #modifyBeforeSerialization, #readBeforeTransmit and #readAfterTransmit interceptor hooks
 * around sending the request.
 */
public class InterceptorTransmitMiddleware<I, O>(
  private val interceptors: InterceptorChain<I, O>
) : Middleware<SdkRequest<HttpRequest>, HttpCall> {

  override suspend fun <NextHandler : Next<SdkRequest<HttpRequest>, HttpCall>> handle(
    request: SdkRequest<HttpRequest>,
    next: NextHandler
  ): HttpCall {
    // The request after modifyBeforeSerialization is what gets sent.
    var transmitRequest = request.copy(
        value = request.value
            .toProtocolRequest(readOnly = true)
            .let { interceptors.modifyBeforeSerialization(it) }
            .toHttpRequest()
    )

    // build a final request before #readBeforeTransmit interceptors are executed
    interceptors.readBeforeTransmit(transmitRequest.value.toProtocolRequest())

    // If next.call throws, readAfterTransmit is skipped and the exception propagates.
    val response = next.call(transmitRequest)

    interceptors.readAfterTransmit(response)

    return response
  }
}
