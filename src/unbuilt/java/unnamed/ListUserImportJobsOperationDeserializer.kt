/*
 * Reads the call's response. If d accepts the status, it builds an xwc, filling it from the body
 * when nka yields a value. Otherwise it uses twc's error path.
 */
package unnamed

class ListUserImportJobsOperationDeserializer : gla<xwc> {
    override suspend fun a(context: gc7, httpCall: oka): xwc {
        val response = httpCall.g()

        return if (d(response.status)) {
            val build = xwc.a_2()
            val bs = nka.a(response.body)
            if (bs != null) {
                twc.a(build, bs)
            }
            build.b()
            build.a()
        } else {
            twc.b(context, httpCall)
        }
    }
}
