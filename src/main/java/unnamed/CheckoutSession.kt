/*
 * A process-wide singleton whose @Volatile fields one screen writes and the next reads. The many
 * names are getters and setters over a few backing values: navigation settings, order, movie,
 * extra, performer, pending theater and review source. Nothing is cleared here, so a value stays
 * until some screen overwrites it. afValue and eventKey derive request values from what is stored.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater

/**
 * What one screen hands the next while the process lives, instead of putting it in the intent:
 * the purchase navigation settings (the order a purchase, details, refund or ticket screen works
 * on), the movie to review or show, the performer, the theater waiting to be made a favourite,
 * the item a sign-in was started for, and the reviews tab a link asked for. The screens name the
 * same value under the names of their versions; each such name reads and writes one value here.
 */
object CheckoutSession {

    /** The settings of the purchase flow in progress, with its order. */
    @Volatile
    var purchaseNavSettings: PurchaseNavSettings? = null

    /** The same settings, under the name the ticket screens use. */
    var purchaseSettings: PurchaseNavSettings?
        get() = purchaseNavSettings
        set(value) {
            // Writing through any alias replaces the one backing value, so every other name sees
            // the change at once.
            purchaseNavSettings = value
        }

    /** The same settings, under the name the purchase details screen uses. */
    var purchaseFlowState: PurchaseNavSettings?
        get() = purchaseNavSettings
        set(value) {
            purchaseNavSettings = value
        }

    /** The same settings, as the details and ticket view models read them. */
    val navSettings: PurchaseNavSettings?
        get() = purchaseNavSettings

    val currentCheckout: PurchaseNavSettings?
        get() = purchaseNavSettings

    /** A screen that closes hands its settings back to the one below it. */
    fun setNavSettings(settings: PurchaseNavSettings?) {
        // Passing null clears the shared settings for every alias.
        purchaseNavSettings = settings
    }

    /** The order the purchase, refund and ticket screens show. */
    @Volatile
    var order: Order? = null

    /** The last order a purchase left behind. */
    val savedOrder: Order?
        get() = order

    /**
     * The setter takes only a non-null order; clearing goes through the nullable order property.
     */
    fun setCurrentOrder(order: Order) {
        this.order = order
    }

    fun getCurrentOrder(): Order? = order

    /** The movie a screen was opened for (details, videos, the review to write). */
    @Volatile
    var movie: Movie? = null

    /**
     * Review and detail screens read and write this same movie value.
     */
    var reviewMovie: Movie?
        get() = movie
        set(value) {
            movie = value
        }

    val selectedMovie: Movie?
        get() = movie

    fun currentMovie(): Movie? = movie

    /** The performer whose page or videos are open. */
    @Volatile
    var performer: Person? = null

    fun pendingPerformer(): Person? = performer

    /** A theater the user asked to make a favourite before signing in; consumed once signed in. */
    @Volatile
    var pendingTheater: Theater? = null

    val selectedTheater: Theater?
        get() = pendingTheater

    /** Which reviews the reviews screen opens on, as the link that opened it said. */
    @Volatile
    var reviewSource: ReviewSource = ReviewSource.UNKNOWN

    /** What a sign-in was started for (a movie, a theater, ...), given back once signed in. */
    @Volatile
    var extra: Any? = null

    /**
     * Both names read the same extra, so whatever the sign-in stored comes back under either.
     */
    val currentItem: Any?
        get() = extra

    val selectedItem: Any?
        get() = extra

    /**
     * The affiliate a purchase is sent with: the one its navigation settings carry, else the one a
     * deep link brought the user from, else the app's configured affiliate.
     */
    fun afValue(configuration: AppValues): String {
        // A blank value counts as missing: a custom ID of "  " falls through to the deep-link
        // affiliate, and then to the configured one, which defaults to "".
        val custom = purchaseNavSettings?.customAffiliateID
        if (!custom.isNullOrBlank()) return custom
        val linked = ReservationSession.affiliateId
        if (!linked.isNullOrBlank()) return linked
        return configuration.getString(ValueConfigs.AFFILIATE_ID_KEY, "")
    }

    /** The key of the event (the movie open now) whose offers are asked for; "" without one. */
    fun eventKey(values: ValueConfigs): String {
        // Without a current movie the key is "". Otherwise it is the movie's id, or its tmsId when
        // the id is blank; for example, id "" and tmsId "MV1" give "MV1".
        val current = movie ?: return ""
        return current.id.ifBlank { current.tmsId }
    }
}
