package com.brabelio.material.customview.seatmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SeatMapOptions
import unnamed.SeatMapViewBinding
import unnamed.ShowtimeRepo
import unnamed.isNotEmpty
import unnamed.setGone
import unnamed.setInvisible

/**
 * Simple class to load a seat map and draw it as an image with all the selected linked
 * seats.
 */
@AndroidEntryPoint
class SeatMapView : Hilt_SeatMapView {
    
    // -------------------- Binding --------------------
    @Inject
    lateinit var showtimeRepo: ShowtimeRepo
    
    private val binding: SeatMapViewBinding = SeatMapViewBinding.inflate(LayoutInflater.from(context), this)

    // -------------------- State fields --------------------
    
    var options: SeatMapOptions = SeatMapOptions(0, "")
        set(value) {
            // Each assignment triggers a new load, including one that repeats the same options.
            field = value
            // Load the data when the options are set.
            loadSeatMap()
        }
    
    // -------------------- Constructors --------------------
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    // -------------------- Public APIs --------------------
    
    /**
     * Loads the seat map for the current [options] and shows it in the seat map render view,
     * or shows the empty state when there is none.
     */
    fun loadSeatMap() {
        if (options.selectedSeats.isNotEmpty()) {
            // Make sure we have the correct data.
            if (options.theaterId <= 0 || options.showtimeId.isEmpty()) {
                showEmpty()
                return
            }
            
            // Load the seat map from the movie theater's id and put it on the map render view.
            showtimeRepo.loadSeatMapByTheater(options.theaterId, options.showtimeId) { map ->
                if (map?.seats?.isNotEmpty() == true) {
                    visibility = View.VISIBLE
                    binding.loadingView.setGone()
                    // Selected seats are split on ", " exactly, so ids separated by a bare comma
                    // stay joined as one id.
                    binding.seatMapRenderView.setSeatMapInfo(map, options.selectedSeats.split(", "))
                } else {
                    showEmpty()
                }
            }
        } else {
            
            // Make sure we have the correct options to load a seat map.
            if (options.tmsId.isEmpty()) {
                showEmpty()
                return
            }
            
            // With no selected seats the map is loaded by tms id, and a tms id is then required.
            showtimeRepo.loadSeatMapByTmsId(tmsId = options.tmsId) { map ->
                if (map?.seats?.isNotEmpty() == true) {
                    visibility = View.VISIBLE
                    binding.loadingView.setGone()
                    binding.seatMapRenderView.setSeatMapInfo(map, options.selectedSeats.split(", "))
                } else {
                    showEmpty()
                }
            }
        }
    }
    
    /**
     * Triggers the 'empty seat map callback' and completely hides the visibility of this view.
     */
    fun showEmpty() {
        // The callback runs before the view is hidden. The view keeps its layout space because it
        // is made invisible rather than gone.
        options.onEmpty()
        setInvisible()
    }
    
}
