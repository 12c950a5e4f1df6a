/*
 * Handles intercepted URLs whose op parameter marks a concession purchase confirmation by starting
 * a background concession sync for that ticket transaction, passing the two stored screen
 * dimension values. extractParams puts the transaction id from the URI query into the parameter
 * map under the same key that intercept reads.
 */
package unnamed

import android.net.Uri

import com.brabelio.material.activity.BaseMaterialActivity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.Pair

class HandleSaveConcessionsPurchase(
    private val scope: CoroutineScope,
    private val screenDimensions: Pair<Int, Int>,
    private val syncConcessionsForTicketOrder: SyncConcessionsForTicketOrder,
) : UrlInterceptor {
    override fun intercept(
        url: String,
        urlParams: HashMap<String, String>,
        activity: BaseMaterialActivity,
        interceptorData: HashMap<String, Any>,
    ): Boolean {
        // Any other op returns false and starts no sync, leaving the URL to other handling.
        if(!equalsIgnoreCaseNonNull(urlParams["op"], "concessionpurchaseconfirmation")){
            return false
        }

        // A missing id becomes an empty string, which is still passed to the sync.
        val transactionId = urlParams["tickettransactionid"].orEmpty()

        // The sync runs on the IO dispatcher, so intercept returns true at once without waiting
        // for it.
        scope.launch(Dispatchers.IO) {
            AppLogger.instance.d("InterceptUrlHandlerLog", "syncing concessions for ticket order: $transactionId")
            syncConcessionsForTicketOrder.syncConcessions(
                transactionId,
                screenDimensions.first,
                screenDimensions.second
            )
        }
        return true
    }

    override fun extractParams(
        params: HashMap<String, String>,
        uri: Uri
    ) {
        // Base extraction runs first, then the transaction id entry is added or overwritten.
        super.extractParams(params, uri)
        params.put("tickettransactionid", uri.getQueryParamOrEmpty("tickettransactionid"))
    }

}
