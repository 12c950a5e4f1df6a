/*
 * Signs each outgoing OkHttp request with AWS-style signing before sending it and, when a reporter
 * is given, records the call's start, end and status code.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneId

import okhttp3.Interceptor
import okhttp3.Response

class SigningInterceptor(val reporter: VeneerCallInfo? = null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val r = chain.request()

        // Host and a GMT timestamp are added and content-type is removed before signing, so the
        // signature covers host and date but not content-type, which is added back afterwards.
        val requestWithDate = r.newBuilder()
            .addHeader("host", r.url.host)
            .addHeader("x-amz-date", DateFormatter.format("yyyyMMdd'T'HHmmss'Z'", LocalDateTime.now(ZoneId.of("GMT+00:00"))))
            .removeHeader("content-type")
            .build()

        reporter?.setCallStart(AppSettings.getInstance().currentTimeMillis())

        val signedRequest = AwsRequestSigner("us-west-2", "execute-api").sign(
            requestWithDate,
            ApiCredentials.ACCESS_KEY,
            ApiCredentials.SECRET_KEY
        )

        val requestWithContentType = signedRequest.newBuilder()
            .addHeader("content-type", "application/json; charset=utf-8")
            .build()

        val response = chain.proceed(requestWithContentType)
        reporter?.setCallEnd(AppSettings.getInstance().currentTimeMillis())
        reporter?.setStatusCode(response.code)
        return response
    }
}
