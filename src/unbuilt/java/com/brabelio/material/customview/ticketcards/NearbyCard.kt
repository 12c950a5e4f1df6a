/*
 * Shows a nearby-place suggestion for an active order's theater, or hides itself. onOrderBound
 * checks the order, and loadNearbyCard checks the nearby-places feature flag before asking the
 * provider for a place. The card is filled inside the provider's callback. A null place or one
 * without an image URL hides the card; otherwise the image loads, the container is shown, and
 * tapping it opens map directions to the place's address.
 */
package com.brabelio.material.customview.ticketcards

import com.brabelio.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CrossAppHelper
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import javax.inject.Inject
import unnamed.NearbyCardBinding
import unnamed.NearbyPlacesProvider
import unnamed.OrderHelper
import unnamed.setGone
import unnamed.setVisible

@AndroidEntryPoint
class NearbyCard : Hilt_NearbyCard {

    private val binding: NearbyCardBinding

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var orderHelper: OrderHelper

    @Inject
    lateinit var nearbyPlaces: NearbyPlacesProvider

    @Inject
    lateinit var imageDownloader: ImageDownloader

    @Inject
    lateinit var crossAppHelper: CrossAppHelper

    constructor(context: Context) : super(context) {
        binding = NearbyCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = NearbyCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = NearbyCardBinding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun onOrderBound(order: Order) {
        if (orderHelper.isActive(order)) {
            loadNearbyCard(order.performance.theater)
        } else {
            this.setGone()
        }
    }

    private fun loadNearbyCard(theater: Theater) {
        // With the flag off, the method returns before any lookup, so no text, image or click
        // listener is set.
        if (!featureFlags.isNearbyPlacesEnabled()) {
            return
        }

        // The result arrives in a callback, so the view changes there rather than when
        // loadNearbyCard returns. A null place falls through to setGone via the elvis branch.
        nearbyPlaces.getNearbyPlace(theater) { nearbyPlace ->
            nearbyPlace?.let { place ->
                binding.nearbyContainer.setOnClickListener {
                    context?.let {
                        crossAppHelper.openMapDirections(it, place.address)
                    }
                }
                binding.placeName.text = place.name
                binding.placeDescription.text = place.description
                // place.distance is passed to String.format with the
                // ticket_tray_nearby_distance_away resource, so that resource's placeholder must
                // fit distance's type.
                binding.placeDistance.text = String.format(context.getString(R.string.ticket_tray_nearby_distance_away), place.distance)
                // The card is only shown when the place has an image
                if (place.imageUrl.isNotEmpty()) {
                    imageDownloader.loadImage(place.imageUrl, imageView = binding.placeImage)
                    binding.nearbyContainer.setVisible()
                } else {
                    // The text and listener were already set above, so hiding the card leaves them
                    // in place.
                    this.setGone()
                }
            }
            ?: this.setGone()
        }
    }
}
