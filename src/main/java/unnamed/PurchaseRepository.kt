/*
 * Serves ticket orders from two sources: the device database, which every other lookup reads, and
 * the backend history call, whose successful answers are saved to the database and cached in
 * memory with the token they were fetched for. The history fetches (suspend and callback forms,
 * plus their aliases) answer from the cache when the token matches and no reload is asked for;
 * otherwise they build a call, parse its XML with parseHistory and pass the result through store.
 * Single-order lookups, claim status, VPR tickets and confirmations never call the network; they
 * search the stored orders and, for some, the cached history.
 */
package unnamed

import com.brabelio.model.core.Address
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket
import java.io.StringReader
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Singleton
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * The signed-in customer's ticket orders: the purchase history the backend holds for the user
 * whose token a call carries (the customerpurchasehistorylookup operation, UrlConfig), and the
 * orders kept on the device (DatabaseManager), which every fetched history refreshes. The size,
 * density and device arguments of the callers go with the screens that show barcodes; the
 * backend's history answer does not depend on them.
 */
@Singleton
open class PurchaseRepository @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val urls: UrlConfig
) {

    /** The id of the order bought last on this device ("" before the first). */
    @Volatile
    var lastOrderId: String = ""
        /**
         * Changed only through setLastOrderId, which saveOrder and recordOrderId call; nothing
         * here persists it, so it starts as "" each time the singleton is created.
         */
        private set

    /** The last history fetched, answered again for the same token until reset() or a reload. */
    @Volatile
    private var cachedHistory: OrderHistoryModel? = null

    /** The token the cached history was fetched with: another user's token asks the backend. */
    @Volatile
    private var cachedToken: String? = null

    /**
     * The cache answers only the token it was fetched with: with a history cached under token A, a
     * call with token B gets null and goes to the backend; a null history (never fetched, or
     * cleared by reset) also gives null.
     */
    private fun cachedFor(token: String?): OrderHistoryModel? = cachedHistory?.takeIf { cachedToken == token }

    /** The orders kept on the device. */
    open fun storedOrders(): List<Order> = databaseManager.getAllOrders()

    /**
     * These three properties each query the database anew on every read; none of them caches the
     * list.
     */
    val orders: List<Order> get() = storedOrders()
    val orderList: List<Order> get() = storedOrders()
    val purchases: List<Order> get() = storedOrders()

    /** Keeps the order on the device (replacing a kept copy). */
    open fun addOrder(order: Order) {
        // Unlike saveOrder, this never touches lastOrderId.
        databaseManager.saveOrder(order)
    }

    /** Keeps the order; a current order also becomes the last order bought. */
    @JvmOverloads
    open fun saveOrder(order: Order, current: Boolean = false) {
        databaseManager.saveOrder(order)
        // Only a current purchase moves lastOrderId; saving history orders leaves it alone.
        if (current) setLastOrderId(order.orderId)
    }

    open fun setLastOrderId(orderId: String) {
        lastOrderId = orderId
    }

    /** Forgets the cached history, so the next fetch asks the backend. */
    open fun reset() {
        // cachedToken is left as it is, but with no history, cachedFor returns null for every
        // token.
        cachedHistory = null
    }

    /**
     * The user's purchase history from the backend (token: the user's access token), kept on the
     * device; null when the call failed. includeAll asks again even when a history is cached.
     */
    open suspend fun fetchPurchaseHistory(
        uid: String?,
        includeAll: Boolean,
        cognitoCustomerId: Any?,
        first: Number,
        count: Number,
        barcodeSize: Number,
        manufacturer: String,
        installId: String
    ): OrderHistoryModel? {
        // uid is both the cache key and the token that the call sends.
        val cached = cachedFor(uid)
        if (!includeAll && cached != null) return cached
        // Runs the request on the IO dispatcher and suspends until it completes.
        val result = historyCall(uid).executeSuspend(kotlinx.coroutines.Dispatchers.IO)
        // A Failure, or a Success whose value is not an OrderHistoryModel, becomes null; store
        // then leaves the cache and database unchanged, so the previous cache still answers the
        // next non-reload call.
        return store(uid, (result as? NetworkResult.Success)?.value as? OrderHistoryModel)
    }

    /**
     * The history of the user whose token is given (the tickets tab's load; a reload asks the
     * backend again, otherwise the cached history is answered). The tab passes the screen's width
     * and height here, as fetchOrderHistory takes them for the barcodes, not a page of the history.
     */
    open suspend fun getOrderHistory(
        token: String?,
        isReloading: Boolean,
        customer: Any?,
        width: Int,
        height: Int,
        barcodeSize: Number,
        deviceName: String,
        deviceId: String
    ): OrderHistoryModel? =
        fetchPurchaseHistory(token, isReloading, customer, width, height, barcodeSize, deviceName, deviceId)

    /** The history of the user whose token is given, answered to the callback (null: failed). */
    open fun fetchOrderHistory(
        token: String?,
        isReloading: Boolean,
        customer: Any?,
        width: Number,
        height: Number,
        barcodeSize: Number,
        deviceName: String,
        deviceId: String,
        callback: RepositoryResultsListener<OrderHistoryModel>
    ) {
        val cached = cachedFor(token)
        // The same cache rule as fetchPurchaseHistory: a hit answers the callback at once, before
        // this method returns.
        if (!isReloading && cached != null) {
            callback.onResult(cached)
            return
        }
        // On a miss, the answer comes through enqueue2's callback and passes through store first,
        // so a good history is already saved when the callback sees it.
        historyCall(token).enqueue2 { _, result ->
            callback.onResult(store(token, (result as? NetworkResult.Success)?.value as? OrderHistoryModel))
        }
    }

    /** The history under the name the sign-in helper calls. */
    open fun loadPurchases(
        token: String?,
        isReloading: Boolean,
        customer: Any?,
        width: Number,
        height: Number,
        barcodeSize: Number,
        deviceName: String,
        deviceId: String,
        callback: RepositoryResultsListener<OrderHistoryModel>
    ) = fetchOrderHistory(token, isReloading, customer, width, height, barcodeSize, deviceName, deviceId, callback)

    /**
     * The order with this transaction id as a one-order history: the kept copy, else the last
     * fetched history's; an empty history when neither holds it.
     */
    open suspend fun fetchOrderHistory(
        transactionId: String?,
        width: Number,
        height: Number,
        ticketSizeType: Any?,
        deviceType: String,
        storedDeviceId: String
    ): OrderHistoryModel? {
        // Nothing is fetched: the one-order history is built from findOrder, and it is empty when
        // findOrder gives null.
        return OrderHistoryModel(OrderHistory().apply { addAll(listOfNotNull(findOrder(transactionId))) })
    }

    // The kept order with this transaction (or order) id, else the last fetched history's
    private fun findOrder(transactionId: String?): Order? =
        (storedOrders() + cachedHistory?.orderHistory.orEmpty()).firstOrNull {
            // Either id matches, and the stored orders are searched first, so a kept copy wins
            // over the cached history's copy; parseHistory gives fetched orders the same value for
            // both ids.
            it.transactionId == transactionId || it.orderId == transactionId
        }

    /**
     * The order with this transaction id as a one-order history, answered to the callback (the
     * purchase details' refetch at the screen's density; kept copies live on the device).
     */
    open fun fetchOrder(
        transactionId: String,
        xDpi: Int,
        yDpi: Int,
        timeToLiveMs: Number,
        customerDeviceName: String,
        customerDeviceId: String,
        callback: RepositoryResultsListener<OrderHistoryModel>
    ) {
        // Answers the callback before returning, using the same local search as the suspend
        // fetchOrderHistory.
        callback.onResult(OrderHistoryModel(OrderHistory().apply { addAll(listOfNotNull(findOrder(transactionId))) }))
    }

    /** The order with this transaction id as a one-order history (fetchOrder under the VPR screen's name). */
    open fun fetchOrders(
        transactionId: String?,
        xDpi: Int,
        yDpi: Int,
        timeToLiveMs: Number,
        customerDeviceName: String,
        customerDeviceId: String,
        callback: RepositoryResultsListener<OrderHistoryModel>
    ) = fetchOrder(transactionId.orEmpty(), xDpi, yDpi, timeToLiveMs, customerDeviceName, customerDeviceId, callback)

    /**
     * The order with this encrypted id again, as the device (or the last fetched history) now
     * holds it, answered to the callback; null when neither holds it.
     */
    open fun refreshOrder(encryptedId: String, callback: RepositoryResultsListener<Order>) {
        // Matches encryptedId across the stored orders, then the cached history; the result is
        // null when neither has it, and the callback still runs.
        callback.onResult(
            (storedOrders() + cachedHistory?.orderHistory.orEmpty()).firstOrNull { it.encryptedId == encryptedId }
        )
    }

    /**
     * Claims the tickets of the order with this transaction id for this device, answered to the
     * callback: an order kept on this device is claimed here (unless it already names another
     * claim); null for an order the device does not keep.
     */
    open fun claimOrder(transactionId: String, deviceId: String, callback: RepositoryResultsListener<ClaimStatusModel>) {
        // Only the stored orders are searched here, not the cached history, so a fetched order
        // counts once store has saved it.
        val order = storedOrders().firstOrNull { it.transactionId == transactionId }
        callback.onResult(order?.let {
            // An Unknown claim status is reported as SameDeviceClaimed; any other status passes
            // through unchanged, and the error fields keep their "" defaults.
            ClaimStatusModel(if (it.claimStatus == Order.ClaimStatus.Unknown) Order.ClaimStatus.SameDeviceClaimed else it.claimStatus)
        })
    }

    /** Records the order as the last one of this device (after its tickets were claimed here). */
    open fun recordOrderId(orderId: String) = setLastOrderId(orderId)

    /**
     * Which device holds the tickets of the order with this transaction GUID: an order kept on
     * this device is claimed here (unless it already names another claim); null for an order the
     * device does not keep.
     */
    open suspend fun fetchClaimStatus(transactionGuid: String, deviceId: String): ClaimStatusModel? {
        // Matched by transactionGuid; for orders from parseHistory, this equals the transaction id
        // and the order id.
        val order = storedOrders().firstOrNull { it.transactionGuid == transactionGuid } ?: return null
        val status = if (order.claimStatus == Order.ClaimStatus.Unknown) Order.ClaimStatus.SameDeviceClaimed else order.claimStatus
        // The same Unknown-to-SameDeviceClaimed rule as claimOrder.
        return ClaimStatusModel(status)
    }

    /** The tickets of the kept order with this VPR ticket id; null when no kept order has it. */
    open suspend fun fetchVprTickets(vprTicketId: String): VprTicketsModel? =
        storedOrders().firstOrNull { it.vprTicketId == vprTicketId }?.let { VprTicketsModel(it.tickets) }

    /** The backend's confirmation (number and status) of a kept order, by confirmation number. */
    open fun fetchOrderConfirmation(confirmationNumber: String, callback: RepositoryResultsListener<OrderConfirmationModel>) {
        // A local lookup: the confirmation is rebuilt from the stored order's own number and
        // status, and is null when no order matches.
        val order = storedOrders().firstOrNull { it.confirmationNumber == confirmationNumber }
        callback.onResult(order?.let { OrderConfirmationModel(it.confirmationNumber, it.status) })
    }

    /**
     * Builds a fresh call for each fetch; the authenticator's lambda returns the token captured
     * here, so each request carries the token it was built for.
     */
    private fun historyCall(token: String?): EndpointCall =
        EndpointCall.Builder(urls.getPurchaseHistoryUrl())
            .responseParser(ResponseParser { response ->
                val body = response.body?.string()
                // The body is read once, before the status check; a non-2xx status or a blank body
                // gives a Failure naming the HTTP code, such as "purchase history not loaded
                // (401)".
                if (!response.isSuccessful || body.isNullOrBlank()) {
                    NetworkResult.Failure("purchase history not loaded (${response.code})", null)
                } else {
                    try {
                        NetworkResult.Success(parseHistory(body))
                    } catch (e: Exception) {
                        // XML and date parse errors from parseHistory end here, so one malformed
                        // order fails the whole history.
                        NetworkResult.Failure(e.message, e)
                    }
                }
            })
            .configuration(NetworkConfiguration(authenticator = TokenAuthenticator({ null }, { token })))
            .build()

    // A history without an error is kept: its orders on the device, the model in the cache (with its token)
    private fun store(token: String?, history: OrderHistoryModel?): OrderHistoryModel? {
        // A history with an error is returned to the caller but neither saved nor cached;
        // saveOrders runs before the cache is updated.
        if (history != null && !history.hasError()) {
            databaseManager.saveOrders(history.orderHistory)
            cachedHistory = history
            // The token is stored with the history so that cachedFor can tell users apart.
            cachedToken = token
        }
        return history
    }

    companion object {
        /**
         * The history answer: <prchs> with one <prch> an order (id, show id, quantity, total,
         * theater, whether it is a VPR theater, movie, show date and time), or <error id="..."/>,
         * which becomes the model's error.
         */
        @JvmStatic
        fun parseHistory(xml: String): OrderHistoryModel {
            // Parse exceptions are not caught here; historyCall turns them into a Failure.
            val root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml))).documentElement
            val model = OrderHistoryModel()
            // An error root element becomes a model that holds only that error, keyed by its id
            // attribute, with no orders.
            if (root.tagName == "error") {
                model.addError(ValidationError(root.getAttribute("id"), null))
                return model
            }
            // getElementsByTagName searches all descendants, so prch elements nested at any depth
            // are read, in document order.
            val nodes = root.getElementsByTagName("prch")
            for (i in 0 until nodes.length) {
                model.orderHistory.add(order(nodes.item(i) as Element))
            }
            return model
        }

        private fun order(e: Element): Order {
            val id = e.getAttribute("id")
            // The single id attribute fills all four ids, which is why lookups by transaction id,
            // GUID, order id or confirmation number all find fetched orders.
            val order = Order(orderId = id, transactionId = id, transactionGuid = id, confirmationNumber = id)
            // getAttribute gives "" for a missing attribute, so an absent or non-numeric qty or
            // ttl becomes 0 or 0.0.
            order.ticketQuantity = e.getAttribute("qty").toIntOrNull() ?: 0
            order.total = e.getAttribute("ttl").toDoubleOrNull() ?: 0.0
            // an order whose tickets are not on the phone shows its details only
            order.isDetailsOnly = e.getAttribute("dtlsonly") == "true"
            // the show's theater and movie: their ids, the theater's name, address and amenities and the movie's title
            val theater = Theater(id = e.getAttribute("thtrid"), name = e.child("thtr", "nm"), address = Address(
                    e.child("thtr", "adr1"), e.child("thtr", "cty"), e.child("thtr", "st"), e.child("thtr", "pc")))
            // Searched within this prch only, but at any depth, so amenity elements outside the
            // theater element are also collected.
            val amenities = e.getElementsByTagName("amn")
            for (i in 0 until amenities.length) {
                (amenities.item(i) as Element).let { theater.amenities.add(Amenity(id = it.getAttribute("id"), name = it.getAttribute("nm"))) }
            }
            // a VPR theater (vpr="true"): the order's tickets are virtual ones
            theater.isVprAvailable = (e.getElementsByTagName("thtr").item(0) as? Element)?.getAttribute("vpr") == "true"
            // An order is VPR eligible exactly when its first theater element says vpr="true"; an
            // order with no theater element gives false.
            order.isVprEligible = theater.isVprAvailable
            val movie = Movie(id = e.getAttribute("mvid")).apply { title = e.child("mv", "ttl") }
            order.performance = Performance(id = e.getAttribute("sid"), theater = theater, movie = movie).apply {
                // The date and time are read only when present and must be in ISO form; a
                // malformed value throws and fails the whole history.
                e.getAttribute("sd").takeIf { it.isNotEmpty() }?.let { date = LocalDate.parse(it) }
                e.getAttribute("st").takeIf { it.isNotEmpty() }?.let { time = LocalTime.parse(it) }
            }
            // its ticket types: name, how many, the price of one
            val tickets = e.getElementsByTagName("tkt")
            // One Ticket per tkt element; a missing qty or prc becomes 0 or 0.0, as for the order.
            order.tickets = (0 until tickets.length).map { i ->
                (tickets.item(i) as Element).let {
                    Ticket(name = it.getAttribute("nm"), quantity = it.getAttribute("qty").toIntOrNull() ?: 0,
                        price = it.getAttribute("prc").toDoubleOrNull() ?: 0.0)
                }
            }
            return order
        }

        // The text of the first <inner> inside the first <outer> of the element, or ""
        private fun Element.child(outer: String, inner: String): String =
            (getElementsByTagName(outer).item(0) as? Element)?.getElementsByTagName(inner)?.item(0)?.textContent.orEmpty()
    }
}

/** Which device holds an order's tickets; a refused claim names its error (id and message). */
data class ClaimStatusModel(
    val claimStatusValue: Order.ClaimStatus,
    val errorIdValue: String = "",
    val errorMessageValue: String = ""
)

/** The tickets of a VPR ticket order. */
data class VprTicketsModel(val tickets: List<com.brabelio.model.core.Ticket>)
