/*
 * One mutable record per ticket-screen visit. create fixes the order, the theater and user
 * coordinates and the start time, the setters record events as they happen, and toFormPost turns
 * the current state into a URL-encoded form body.
 */
package unnamed

import com.brabelio.model.core.Theater
import java.io.Serializable
import java.net.URLEncoder
import java.time.LocalDateTime

/**
 * The VPR (virtual paper ticket) tracking record of one visible period of a ticket screen: which
 * order and theater, where the user stood when it began, and what happened while it was shown
 * (the ticket window entered, the details page viewed, the ticket torn, the last distance to the
 * theater, the time the screen was left). The ticket screen posts it when the screen pauses;
 * SharedPrefsManager keeps the ones that could not be sent (serialized, hence Serializable).
 */
class TrackingInfo private constructor(
    val orderId: String,
    val theaterId: String,
    val theaterLatitude: Double,
    val theaterLongitude: Double,
    val userLatitude: Double,
    val userLongitude: Double,
    val startedAt: LocalDateTime,
    enteredWindow: Boolean
) : Serializable {

    /**
     * Starts from the create argument, while viewed and torn always start false.
     */
    private var entered: Boolean = enteredWindow
    private var viewed: Boolean = false
    private var torn: Boolean = false
    /** Distance to the theater, -1 while unknown. */
    private var lastDistance: Double = -1.0
    /**
     * Stays null until set, which posts an empty "paused" value.
     */
    private var paused: LocalDateTime? = null

    fun setEnteredWindow(entered: Boolean) {
        this.entered = entered
    }

    fun setViewedDetails(viewed: Boolean) {
        this.viewed = viewed
    }

    fun setTicketTorn(torn: Boolean) {
        this.torn = torn
    }

    /**
     * Posted as Double text, so the unknown distance goes out as "-1.0".
     */
    fun setDistance(distance: Double) {
        lastDistance = distance
    }

    /**
     * In the form only the values are URL-encoded and the keys go as they are; colons in the start
     * and pause times become %3A, and booleans post as "true" or "false".
     */
    fun setPausedAt(time: LocalDateTime?) {
        paused = time
    }

    /** The record as the form of the vprtracking operation. */
    fun toFormPost(): String = listOf(
        "orderid" to orderId,
        "theaterid" to theaterId,
        "theaterlat" to theaterLatitude.toString(),
        "theaterlon" to theaterLongitude.toString(),
        "lat" to userLatitude.toString(),
        "lon" to userLongitude.toString(),
        "started" to startedAt.toString(),
        "paused" to (paused?.toString() ?: ""),
        "enteredwindow" to entered.toString(),
        "vieweddetails" to viewed.toString(),
        "tickettorn" to torn.toString(),
        "distance" to lastDistance.toString()
    ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }

    companion object {
        /**
         * Stored records are read back against this id, so changing it makes deserializing them
         * fail.
         */
        private const val serialVersionUID = 1L

        /** Starts a record now, at the location the app is set to. */
        @JvmStatic
        fun create(orderId: String, theater: Theater, inTicketWindow: Boolean, locationHelper: LocationHelper): TrackingInfo {
            // The user's coordinates are taken from the location helper once, at creation, and
            // never change afterwards.
            val location = locationHelper.getLocation()
            // The start time comes from AppSettings, so a clock set there moves it; the theater's
            // coordinates come from its address.
            return TrackingInfo(
                orderId,
                theater.id,
                theater.address.latitude,
                theater.address.longitude,
                location.latitude,
                location.longitude,
                AppSettings.getInstance().now(),
                inTicketWindow
            )
        }
    }
}
