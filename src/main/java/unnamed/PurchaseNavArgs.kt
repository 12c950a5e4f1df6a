/*
 * A mutable argument holder for the web purchase screen; postData turns its order and flags into a
 * URL-encoded form body.
 */
package unnamed

import com.brabelio.model.core.Order

/**
 * What the web purchase screen is opened with: the order (a purchase to make or, with
 * [isConfirmation], one to look up), where it was started from and the page to open.
 */
class PurchaseNavArgs {
    var order: Order? = null
    var isConfirmation: Boolean = false
    var sourceId: String = ""
    var targetId: String = ""
    /** The page to open; the purchase screen opens the checkout's jump page when none is given. */
    var url: String = ""
    var trackingCode: String = ""

    /**
     * The form the purchase page is posted with: the order's showtime (theater, movie,
     * performance and its date and time, as the purchase's post data names them), the screen's
     * sizes in both orientations, the tracking code when there is one and, for a confirmation,
     * the transaction to look up.
     */
    fun postData(portraitWidth: Int, portraitHeight: Int, landscapeHeight: Int, landscapeWidth: Int): String {
        // The parameters take the landscape height before the width, while the body sends
        // landscapewidth first; callers must pass them in signature order.
        val performance = order?.performance
        // linkedMapOf keeps insertion order, so the keys go out as tid, mid, sid, sdate, width,
        // height, landscapewidth, landscapeheight, followed by the optional ones.
        val params = linkedMapOf(
            "tid" to performance?.theater?.id.orEmpty(),
            "mid" to performance?.movie?.id.orEmpty(),
            "sid" to performance?.id.orEmpty(),
            "sdate" to (performance?.let { "${it.date} ${it.time}" } ?: ""),
            "width" to portraitWidth.toString(),
            "height" to portraitHeight.toString(),
            "landscapewidth" to landscapeWidth.toString(),
            "landscapeheight" to landscapeHeight.toString()
        )
        if (trackingCode.isNotEmpty()) params["trackingcode"] = trackingCode
        val transactionId = order?.transactionId.orEmpty()
        if (isConfirmation && transactionId.isNotEmpty()) params["transactionid"] = transactionId
        // Each value is URL-encoded as UTF-8: the space in sdate becomes +, so a showtime with
        // date D and time T sends sdate=D+T; with no order, every id and sdate is sent empty, as
        // in tid=&mid=.
        return params.entries.joinToString("&") { (key, value) ->
            key + "=" + java.net.URLEncoder.encode(value, "UTF-8")
        }
    }
}
