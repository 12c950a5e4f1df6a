/*
 * Builds a sample order history of twelve orders and eight concessions, assembled once in
 * getOrders and then served from a cache. Show times and upcoming pickup times are set from
 * AppSettings' current time. The theater's zip and coordinates come from locationHelper unless the
 * environment is NONE. getOrders builds every order before any concession, so orders are numbered
 * 1 to 12 and concessions 1 to 8. The concession groups point at orders through the order-number
 * text those ids produce.
 */
package unnamed

import com.brabelio.model.core.Address
import com.brabelio.model.core.MobileBarcode
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket
import com.brabelio.ui.components.localized.Concession

import java.time.LocalDate
import java.time.LocalDateTime

// Sample orders and concessions for the ticket cards
@Keep2
@StabilityInferred(parameters = 0)
class TicketFixtures @Inject constructor(
    private val locationHelper: LocationHelper
) {
    // Simple incrementers to make each order and concession unique and number them by
    // creation order
    private var ticketCounter:     Int = 0
    /**
     * Also sets the fixed pickup minute, 50 minus this count; above 50 the minute turns negative
     * and LocalDateTime.of throws, while the eight concessions built here give minutes 49 down to
     * 42.
     */
    private var concessionCounter: Int = 0

    // Built on the first request and reused afterwards
    private var cachedOrders: OrderHistoryModel? = null


    fun getOrders(): OrderHistoryModel {

        // A cached model ends the call here, so repeat calls leave both counters untouched and ids
        // stay as first built.
        cachedOrders?.apply { return this }

        // Ids follow this list order. Orders 1 to 6 use positive offsets, where 2913 minutes is
        // two days and 33 minutes ahead; orders 7 to 12 use the zero-offset past times.
        val orderList = OrderList().apply {
            add(  createOrder(33L))
            add(  createOrder(33L))
            add(  createOrder(2913L))

            add(  createOrder(33L, status = "Exchanged"))
            add(  createOrder(33L, status = "Refunded"))
            add(  createOrder(33L, status = "Refunded"))

            add(  createOrder(beforeShowtime = true))
            add(  createOrder(beforeShowtime = true, status = "Exchanged" ))
            add(  createOrder(beforeShowtime = true, status = "Refunded"  ))

            add(  createOrder(beforeShowtime = false))
            add(  createOrder(beforeShowtime = false, status = "Exchanged" ))
            add(  createOrder(beforeShowtime = false, status = "Refunded" ))
        }

        // The cache is filled only after orders and concessions exist, so a failure while building
        // leaves nothing cached.
        return OrderHistoryModel().apply {
            setOrderHistory(orderList)
            setConcessions(buildConcessions())
            cachedOrders = this
        }
    }



    // Creates an order from sample data, timed relative to the current "now"
    private fun createOrder(
        minutesOffset:            Long      = 0L,
        beforeShowtime:           Boolean   = false,
        status:                   String    = ""
    ): Order {


        // A non-zero offset places the show that many minutes from now
        var showTime: LocalDateTime = when( minutesOffset ) {
            // A zero offset covers past shows: beforeShowtime gives 130 minutes ago, otherwise
            // three days ago. A non-zero offset ignores beforeShowtime.
            0L -> {
                if (beforeShowtime) AppSettings.getInstance().now().minusMinutes( 130L )
                else                AppSettings.getInstance().now().minusDays   (  3L )
            }
            else -> AppSettings.getInstance().now().plusMinutes( minutesOffset )
        }

        // Zip and coordinates are filled by the branch below.
        val theaterAddress = Address(
                "8840 Apollo Way",
                "Downey",
                "CA"
            )

        // Outside the "NONE" environment the theater is placed at the current location
        if("NONE" != AppEnvironment.getInstance().environment) {
            // Inside apply the bare zip, latitude and longitude belong to the current location and
            // are copied onto the theater address.
            locationHelper.currentLocation.apply {
                theaterAddress.zip = zip
                theaterAddress.latitude = latitude
                theaterAddress.longitude = longitude
            }
        } else {
            theaterAddress.zip       = "90242"
            theaterAddress.latitude  = 33.9167
            theaterAddress.longitude = -118.13
        }

        // Order ids count up from 1
        ticketCounter++

        val ticketId = ticketCounter.toString()

        // amount is 37.00 / 4.0 = 9.25, the same as each of the four ticket prices rather than
        // their 37.00 sum.
        return Order(
            orderId = ticketId,
            barcode = MobileBarcode(
                imageUrl = "https://images.cinema-app.example/r1.0.451/barcoderenderer.aspx?context=mobileticket&code=11342035902040&mtydpi=2042&mtxdpi=1080&mtsize=0.750000&mthid=SM-G973U1"
            ),
            amount = ( 37.00 / 4.0 ),
            performance = Performance(
                date         = showTime.toLocalDate(),
                time         = showTime.toLocalTime(),
                theater      = Theater().apply {
                    name     = "Cinemark Downey and XD"
                    id       = "9959"
                    tmsId    = "AAXSY"
                    chainId  = "AMC"
                    address  = theaterAddress
                },
                movie        = Movie().apply {
                    title       = "Mortal Kombat (2021)"
                    id          = "224005"
                    tmsId       = "102232"
                    releaseDate = LocalDate.MAX
                    runtime     = 110
                    mpaaRating  = "R"
                    genre       = "Action/Adventure"
                }
            ),
            exchangedOrRefundedOrderDate = AppSettings.getInstance().now().minusDays(5),
            prepaidTickets        = listOf(
                Ticket(
                    ticketName    = "Senior",
                    ticketPrice   = (37.00 / 4.0)
                ),
                Ticket(
                    ticketName    = "Senior",
                    ticketPrice   = (37.00 / 4.0)
                ),
                Ticket(
                    ticketName    = "Senior",
                    ticketPrice   = (37.00 / 4.0)
                ),
                Ticket(
                    ticketName    = "Senior",
                    ticketPrice   = (37.00 / 4.0)
                )
            ),
            seats = "A9, A10, E12, E11",
            conveniencefee = 11.04f.toDouble(),
            status = status,
            displayBarcodeText = "Go directly to the ticket taker to have your mobile ticket "+
                                 "scanned directly from your device.",
            theatersSupported = "CN",
            pin = "11342035902040",
            orderNumber = "e078e800-a57a-4600-8e61-64afab8ed80${ticketId}"
        )
    }



    // Builds the sample concessions; each group shares one order number
    private fun buildConcessions(): List<Concession> {

        val concessionsList = mutableListOf<Concession>()

        // Suffixes 2, 4, 5 and 6 reproduce the order numbers of orders 2, 4, 5 and 6, which holds
        // because getOrders builds the orders first, from a zero count.
        var currentConcessionId = "e078e800-a57a-4600-8e61-64afab8ed80${2}"

        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = true ) )
        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = true ) )

        currentConcessionId = "e078e800-a57a-4600-8e61-64afab8ed80${4}"

        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = true ) )
        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = false) )

        currentConcessionId = "e078e800-a57a-4600-8e61-64afab8ed80${5}"

        // This is the only upcoming concession, so it has the only pickup time measured from now.
        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = true, status = "purchased", isUpcomingOrder = true ) )
        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = false, status  = "exchanged" ))

        currentConcessionId = "e078e800-a57a-4600-8e61-64afab8ed80${6}"

        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = true, status  = "refunded"  ))
        concessionsList.add ( createConcession(currentConcessionId, fulfilledByDelivery = false, status  = "exchanged" ))

        return concessionsList
    }



    /**
     * configurationKey becomes productId, which buildConcessions fills with an order number.
     */
    private fun createConcession(
                    configurationKey:         String?   = null,
                    fulfilledByDelivery:      Boolean   = false,
                    status:                   String    = "purchased",
                    isUpcomingOrder:          Boolean   = false,
    ): Concession {

        concessionCounter++

        return Concession().apply {

            this.productId     = configurationKey
            // Example: the third concession gets an id ending "f3" and, unless upcoming, a pickup
            // minute of 50 - 3 = 47.
            this.id            = "a010b101-c01d-0101-0e10-10fabc1de0f${concessionCounter}"
            this.status        = status
            // Delivery maps to SeatDelivery, anything else to ExpressPickup.
            this.fulfillmentType = if ( fulfilledByDelivery ) FulfillmentType.SeatDelivery
                                   else                       FulfillmentType.ExpressPickup

            // Upcoming pickups are five minutes from now; the rest get fixed 2040 times,
            // one minute earlier for each concession created
            this.pickupTime    = if (isUpcomingOrder) AppSettings.getInstance().now().plusMinutes( 5 )
                                 else                 LocalDateTime.of( 2040, 1 , 1 ,
                                                                        19, 50 - concessionCounter )

            // Every concession gets the same seat.
            this.seat          = "E15"
        }
    }

}
