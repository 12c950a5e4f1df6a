/*
 * Reads the "clientid" query value of a purchase link. Inside a coroutine on the given scope, it
 * stores the value on the shared session config and logs it with the device info. The activity is
 * never touched.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Purchase link op "session": the purchase page tells the app its client id ("clientid"), which the
 * session keeps for the later requests. The purchase stays open.
 */
class SessionRoute(
    private val scope: CoroutineScope,
    private val deviceInfo: String,
    private val sessionConfig: SessionConfig
) : PurchaseRoute("session") {
    override fun open(activity: Activity, uri: Uri) {
        val clientId = uri.queryParam("clientid")
        scope.launch {
            // An empty value keeps the client id stored earlier; the log line runs either way.
            if (clientId.isNotEmpty()) sessionConfig.clientId = clientId
            AppLogger.instance.d("SessionRoute", "session from $deviceInfo: $clientId")
        }
    }
}
