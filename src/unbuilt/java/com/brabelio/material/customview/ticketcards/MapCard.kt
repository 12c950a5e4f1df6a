/*
 * Shows a directions card for an order's theater, or hides itself when the order is not active.
 * onOrderBound stores the order, and for an active order bindTheater fills in the theater name and
 * installs one of two click handlers. One requests an Uber ride when notificationInfo is "uber"
 * and the Uber app is enabled; the other opens map directions and records the click.
 * notificationInfo starts empty in every constructor, so a caller must set it before binding for
 * the Uber branch to be taken.
 */
package com.brabelio.material.customview.ticketcards

import com.brabelio.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import unnamed.CrossAppHelper
import javax.inject.Inject
import unnamed.MapCardBinding
import unnamed.OrderHelper
import unnamed.isPackageEnabled
import unnamed.setGone
import unnamed.setVisible

@AndroidEntryPoint
class MapCard : Hilt_MapCard {
    private val binding: MapCardBinding
    /**
     * Assigned at the start of onOrderBound, before bindTheater installs the click listener whose
     * handler onDefaultClick reads it.
     */
    private lateinit var order: Order
    /**
     * Compared against "uber" in bindTheater; any other value, including the empty default,
     * selects the map-directions branch.
     */
    var notificationInfo: String

    @Inject
    lateinit var orderHelper: OrderHelper

    @Inject
    lateinit var crossAppHelper: CrossAppHelper

    constructor(context: Context) : super(context) {
        binding = MapCardBinding.inflate(LayoutInflater.from(context), this, true)
        notificationInfo = ""
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MapCardBinding.inflate(LayoutInflater.from(context), this, true)
        notificationInfo = ""
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = MapCardBinding.inflate(LayoutInflater.from(context), this, true)
        notificationInfo = ""
    }

    override fun onOrderBound(order: Order) {
        this.order = order
        // An inactive order hides the whole card and skips the theater binding and the ticket-tray
        // directions tracking.
        if (orderHelper.isActive(order)) {
            bindTheater(order.performance.theater, notificationInfo)
            binding.directionsButton.setVisible()
            analyticsTracker.trackTicketTrayDirections(order.performance)
        } else {
            this.setGone()
        }
    }

    private fun bindTheater(theater: Theater, purchaseReminderDestination: String) {
        // Offer an Uber ride only when the reminder points there and the Uber app is installed
        if (purchaseReminderDestination == "uber" && context.isPackageEnabled("com.ubercab")) {
            // The Uber branch shows the bare theater name next to the Uber icons instead of the
            // formatted directions string.
            binding.directionsText.text = theater.name
            binding.uberIcons.setVisible()
            binding.uberBoltIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.uber_bolt_outline_white))
            binding.uberLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.uber_logo_white))
            binding.directionsButton.setOnClickListener { onUberClick(this, theater, it) }
        } else {
            // The default text inserts the theater name into the ticket_tray_view_directions
            // string resource.
            binding.directionsText.text = resources?.getString(R.string.ticket_tray_view_directions, theater.name)
            binding.directionsButton.setOnClickListener { onDefaultClick(this, theater, it) }
        }
        binding.theaterName.text = theater.name
    }

    private fun onUberClick(card: MapCard, theater: Theater, view: View) {
        // Does nothing when the card has no context; otherwise opens Uber with the theater's
        // address.
        card.context?.let {
            card.crossAppHelper.openUber(it, theater.getAddress())
        }
    }

    private fun onDefaultClick(card: MapCard, theater: Theater, view: View) {
        card.context?.let {
            // Only the map branch records a directions click; the Uber handler sends no analytics
            // event.
            card.analyticsTracker.trackDirectionsClick(card.order.performance)
            card.crossAppHelper.openMapDirections(it, theater.getAddress())
        }
    }
}
