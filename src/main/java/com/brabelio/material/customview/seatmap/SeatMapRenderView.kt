package com.brabelio.material.customview.seatmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brabelio.material.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.PairFactory
import unnamed.Seat
import unnamed.SeatMap
import unnamed.SeatMapBackground
import unnamed.SeatMapHelper
import unnamed.SeatStatus
import unnamed.SeatType
import unnamed.ValueConfigs
import unnamed.ShowtimeRepo
import unnamed.isNotEmpty

/**
 * Used to draw a movie theater's seat map.
 */
@AndroidEntryPoint
class SeatMapRenderView : Hilt_SeatMapRenderView {
    
    companion object {
        private const val SEAT_UNIT: Int = 8
    }
    
    // -------------------- Injections --------------------
    @Inject lateinit var showtimeRepo: ShowtimeRepo
    
    @Inject lateinit var seatMapHelper: SeatMapHelper
    
    @Inject lateinit var values: ValueConfigs
    
    // -------------------- State fields --------------------
    
    private var backgroundImage: SeatMapBackground? = null
    private var scale: Float = 0.0f
    private var seatRect: RectF = RectF()
    private var mapRect: RectF = RectF()
    
    private var seatOffsetX: Float = 0.0f
    private var seatOffsetY: Float = 0.0f
    
    private var sizeComputed: Boolean = false
    private var selectedSeats: List<String> = emptyList()
    
    private var seatMap: SeatMap? = null
    private var nextSeat: Seat? = null
    
    private var midRect: RectF = RectF()
    private var leftCapRect: RectF = RectF()
    private var bodyRect: RectF = RectF()
    private var rightCapRect: RectF = RectF()
    private var innerRect: RectF = RectF()
    private var capWidth: Float = 0.0f
    
    // -------------------- Paints --------------------
    
    /**
     * Fill paint for seat image render.
     */
    private val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    
    /**
     * The linked-block types come from a comma-separated config value. Entries are compared
     * exactly, so spaces around commas stay part of the type name.
     */
    private val seatTypeFilter: List<String> = values.seatMapLinkedSeatBlockTypes
        .split(",")
    
    private val strokePaint: Paint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.semanticYellow)
        paint.isAntiAlias = true
        paint.strokeWidth = 2.0f
        paint.style = Paint.Style.STROKE
    }
    
    // -------------------- Constructors --------------------
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    // -------------------- Public APIs --------------------
    
    private fun resetState() {
        backgroundImage = null
        scale = 0.0f
        seatRect = RectF()
        mapRect = RectF()
        
        seatOffsetX = 0.0f
        seatOffsetY = 0.0f
        
        sizeComputed = false
        selectedSeats = emptyList()
        
        seatMap = null
        nextSeat = null
        
        midRect = RectF()
        leftCapRect = RectF()
        bodyRect = RectF()
        rightCapRect = RectF()
        innerRect = RectF()
        capWidth = 0.0f
    }
    
    /**
     * Initializes the state of this SeatMapView to render the seat image and background image from the given
     * seat map model.
     *
     * This method should only be called once on any given instance of this view unless you desire to reset the entire seat map
     * state.
     */
    fun setSeatMapInfo(seatMap: SeatMap, selectedSeats: List<String> = emptyList()) {
        // Reset State
        resetState()
        
        this.seatMap = seatMap
        this.selectedSeats = selectedSeats
        
        if (seatMap.backgroundUrl.isNotEmpty()) {
            this.backgroundImage = SeatMapBackground.fromUrl(seatMap.backgroundUrl)
        }
        
        if (this.selectedSeats.isNotEmpty()) applySelectedSeats()
        
        // While the view is still unmeasured, width and height are both 0, so the sizing runs
        // later from onSizeChanged.
        updateSize(width, height)
        invalidate()
    }
    
    /**
     * Applies all selected seat's info state (like status) to the [seatMap] model.
     */
    private fun applySelectedSeats() {
        // Selected ids are matched against seat.id, and the matching Seat objects in the given map
        // are changed in place.
        selectedSeats.forEach { selectedSeat ->
            this.seatMap?.seats?.forEach { seat ->
                if (selectedSeat == seat.id) seat.status = SeatStatus.Selected
            }
        }
    }
    
    /**
     * Calculates all necessary drawing data for the user's seat map device configuration
     */
    private fun updateSize(width: Int, height: Int) {
        // Nothing to compute while the view has no size.
        if (width == 0 && height == 0) return
        // The size is computed once per setSeatMapInfo call. resetState clears the flag, so later
        // onSizeChanged calls are ignored until new map info is set.
        if (sizeComputed) return
        
        seatMap?.let { seatMap ->
            // Compute the scaling factor.
            scale = when {
                // Horizontal seat map.
                seatMap.width > seatMap.height -> (width / seatMap.width.toDouble()).toFloat()
                
                // Vertical seat map, toss up the top/bottom.
                else -> (height / seatMap.height.toDouble()).toFloat()
            }
            
            // Map Rect
            mapRect.left = 0.0f
            mapRect.top = 0.0f
            mapRect.right = seatMap.width.toFloat() * scale
            mapRect.bottom = seatMap.height.toFloat() * scale
            
            // Adjust the width and height of the seat map view to maintain the aspect ratio of our image (instead of stretching it).
            
            val maxSeatMapHeight = resources.getDimensionPixelSize(R.dimen.seat_map_height).toFloat()
            // The height is capped by the seat_map_height dimension and the width by the view's
            // width.
            val adjustedHeight = mapRect.bottom.coerceIn(0f, maxSeatMapHeight).roundToInt()
            val adjustedWidth = mapRect.right.coerceIn(0f, width.toFloat()).roundToInt()
            
            // Layout params only change when both the height and the width differ from the current
            // size. A view that already has the right height keeps its width even if that is
            // wrong.
            if (getHeight() != adjustedHeight && getWidth() != adjustedWidth) {
                layoutParams = layoutParams.apply {
                    this.width = adjustedWidth
                    this.height = adjustedHeight
                }
            }
            
            // Only compute the size once
            sizeComputed = true
        }
    }
    
    // -------------------- Overrides --------------------
    
    private fun drawSeat(
        seatIndex: Int,
        seat: Seat,
        seatBitmap: Bitmap,
        canvas: Canvas?
    ) {
        // A seat with no group is compared as the text "null", so a configured entry "null" would
        // match every ungrouped seat.
        val hasSeatTypeFilter = seatTypeFilter.any { it == (seat.group?.name ?: "null") }
        
        // Draw linked seats with the stroke paint marking the border of the whole group.
        if (hasSeatTypeFilter && seat.seatType != SeatType.None) {
            // Special case needed for linked seats. Draw to a rectangle whose width spans the seat group.
            // The purpose is so we can draw a nice looking border for the linked seats.
            
            if (seat.seatType == SeatType.Start) {
                
                val seatsSize = seatMap?.seats?.size ?: 0
                val linkedSeatsOffset = seat.group?.count ?: 2
                
                nextSeat = when {
                    // Seats are read as stored in list order, so the last seat of the group is
                    // taken to sit count - 1 places after the Start seat. A group of 3 at index 10
                    // looks up index 12. A missing group count is treated as a pair. When the
                    // group would run past the end of the list, no cap or border is drawn for this
                    // Start seat.
                    seatIndex <= seatsSize - linkedSeatsOffset -> seatMap?.seats?.get(seatIndex + linkedSeatsOffset - 1) // -1 because linkedSeatsOffset is an int size while seatIndex is an index.
                    else -> null
                }
                
                nextSeat?.let { nextSeat ->
                    // Inset between the border and the seat image.
                    capWidth = SEAT_UNIT * scale / 2.0f
                    
                    // Draw Left Cap
                    if (canvas != null) {
                        leftCapRect.left = seatOffsetX
                        leftCapRect.top = seatOffsetY
                        leftCapRect.right = seatOffsetX + SEAT_UNIT * scale
                        leftCapRect.bottom = (seatOffsetY + (seat.height * scale - capWidth)).toFloat()
                        
                        canvas.drawRoundRect(leftCapRect, 6.0f, 6.0f, strokePaint)
                    }
                    
                    // Draw Body spanning to the end of the last seat in the group.
                    if (canvas != null) {
                        bodyRect.bottom = seatOffsetY + (seat.height * scale).toFloat()
                        bodyRect.top = bodyRect.bottom - SEAT_UNIT * scale
                        bodyRect.left = seatOffsetX + (leftCapRect.right - leftCapRect.left)
                        // The map x offset is added to the last seat's right edge before scaling,
                        // and one cap width is then taken off so the right cap fits past the
                        // body's end.
                        bodyRect.right = (nextSeat.x + seatMap!!.offsetX + nextSeat.width).toFloat() * scale - (leftCapRect.right - leftCapRect.left)
                        
                        canvas.drawRoundRect(bodyRect, 6.0f, 6.0f, strokePaint)
                    }
                    
                    // Draw the middle part above the body.
                    if (canvas != null) {
                        midRect.left = bodyRect.left
                        midRect.top = seatOffsetY
                        midRect.right = bodyRect.right
                        midRect.bottom = bodyRect.top
                        
                        canvas.drawRoundRect(midRect, 6.0f, 6.0f, strokePaint)
                    }
                    
                    // Inner Caps
                    innerRect.left = midRect.left + capWidth
                    innerRect.top = midRect.top + capWidth
                    innerRect.right = midRect.right - capWidth
                    innerRect.bottom = midRect.bottom - capWidth
                    
                    // Calculate then draw the seat.
                    if (canvas != null) {
                        seatRect.left = innerRect.left
                        seatRect.top = innerRect.top
                        seatRect.right = seatRect.left + (seat.width * scale - (seatRect.left - seatOffsetX)).toFloat()
                        seatRect.bottom = innerRect.bottom
                        
                        canvas.drawBitmap(seatBitmap, null, seatRect, fillPaint)
                    }
                }
            }
            
            // Seats in the middle of a linked group.
            if (seat.seatType == SeatType.Mid) {
                // We must take the cap width into account here to prevent portions of other seats from rendering.
                if (canvas != null) {
                    // Mid seats read midRect, leftCapRect and capWidth as left by the latest Start
                    // seat. They rely on the Start seat of their group having been drawn earlier
                    // in the same pass.
                    seatRect.left = seatOffsetX + ((midRect.left + capWidth) - (leftCapRect.left)) / 2
                    seatRect.top = innerRect.top
                    seatRect.right = (seatRect.left + seat.width * scale - ((midRect.left + capWidth) - (leftCapRect.left))).toFloat()
                    seatRect.bottom = innerRect.bottom
                    
                    canvas.drawBitmap(seatBitmap, null, seatRect, fillPaint)
                }
            }
            
            if (seat.seatType == SeatType.End) {
                // Draw Right Cap
                if (canvas != null) {
                    // The right cap and the End seat also reuse the Start seat's rects. An End
                    // seat with no Start drawn before it in this pass uses whatever those rects
                    // last held.
                    rightCapRect.left = midRect.right
                    rightCapRect.top = leftCapRect.top
                    rightCapRect.right = rightCapRect.left + SEAT_UNIT * scale
                    rightCapRect.bottom = leftCapRect.bottom
                    
                    canvas.drawRoundRect(rightCapRect, 6.0f, 6.0f, strokePaint)
                }
                
                if (canvas != null) {
                    seatRect.left = seatOffsetX
                    seatRect.top = innerRect.top
                    seatRect.right = innerRect.right
                    seatRect.bottom = innerRect.bottom
                    
                    canvas.drawBitmap(seatBitmap, null, seatRect, fillPaint)
                }
            }
        } else {
            // Seat is not a link seat. Draw it normally.
            if (canvas != null) {
                seatRect.left = seatOffsetX
                seatRect.top = seatOffsetY
                seatRect.right = seatRect.left + (seat.width * scale).toFloat()
                seatRect.bottom = seatRect.top + (seat.height * scale).toFloat()
                
                canvas.drawBitmap(seatBitmap, null, seatRect, fillPaint)
            }
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val map = seatMap ?: return
        
        // Draw Background Image (if there is one)
        backgroundImage?.draw(canvas, mapRect)
        
        // Draw each seat with a row and col identifier.
        map.seats.forEachIndexed { seatIndex, theaterSeat ->
            val seatBitmap: Bitmap? = seatMapHelper.getBitmap(PairFactory.create(theaterSeat.row, theaterSeat.col))
            
            seatBitmap?.let { bitmap ->
                seatOffsetX = (theaterSeat.x + map.offsetX).toFloat() * scale
                seatOffsetY = (theaterSeat.y + map.offsetY).toFloat() * scale
                
                drawSeat(
                    seatIndex = seatIndex,
                    seat = theaterSeat,
                    seatBitmap = bitmap,
                    canvas = canvas
                )
            }
        }
    }
    
    // Now update screen canvas to reflect the new view size.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        // Without map info there is nothing to size, so this waits for setSeatMapInfo to call
        // updateSize itself.
        seatMap?.let {
            updateSize(w, h)
        }
    }
    
}
