/*
 * A custom view that draws a ticket image whose visible width follows a horizontal swipe or a
 * timed animation, switching between unredeemed and redeemed states and telling a listener and a
 * RedeemableTicketView. setOrder decodes the ticket bitmap, and loadQrCode downloads a barcode
 * image through the injected downloader into the nested target, which stores it and starts a fade.
 * onTouchEvent, animateIn and animateOut set the shared fraction and animation fields that onDraw
 * reads each frame. onDraw keeps posting redraws while animating or once an image has loaded.
 * loadQrCode does nothing until setOrder has run, and touch handling needs setSwipable(true).
 */
package com.brabelio.material.customview.vpr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import com.brabelio.R
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Clock
import unnamed.DisplayUnits
import unnamed.ImageDownloader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject
import unnamed.PosterImageHelper
import unnamed.RedeemableTicketView
import androidx.core.math.MathUtils.clamp
import androidx.compose.ui.util.lerp
import unnamed.toMillis
import kotlin.math.abs
import kotlin.math.min

@AndroidEntryPoint
class VprTicketOverlay(context: Context, attrs: AttributeSet) :
  Hilt_VprTicketOverlay(context, attrs) {
  @Inject
  lateinit var imageDownloader: ImageDownloader

  interface OverlayListener {
    fun onRedeemed()
    fun onUnredeemed()
  }

  enum class TicketState {
    UnRedeemed,
    Redeemed,
  }

  private var listener: OverlayListener? = null
  private var view: RedeemableTicketView? = null
  private var order: Order? = null
  private var progress = 0f
  private var easedProgress = 0f
  private var alphaScale = 0f
  private var alpha = 0f
  private var startTime = 0f
  private var animationStart = 0L
  /**
   * Milliseconds the placeholder takes to fade from transparent to full alpha after the image
   * loads.
   */
  private var fadeRange = 500f
  private var animationDuration = 250f
  /**
   * Fractions of the view width that the ticket image covers: onDraw animates from start to end,
   * and a swipe writes its live position into startFraction.
   */
  private var startFraction = 1f
  private var endFraction = 1f
  private var swipable = false
  private var swiping = false
  private var animating = false
  private var imageLoaded = false
  private var orderBitmap: Bitmap? = null
  private var posterBitmap: Bitmap? = null
  private var placeholderBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.ticket_placeholder)
  private var imageX = 0f
  private var imageY = 0f
  private var touchDownX = 0
  private var touchDownY = 0
  private var state: TicketState = TicketState.UnRedeemed
  private var orderBounds = Rect(0, 0, 0, 0)
  /**
   * Both source rects are sized from the placeholder at construction, so the view needs that
   * resource to decode.
   */
  private var orderSrcRect = Rect(0, 0, placeholderBitmap!!.width, placeholderBitmap!!.height)
  private var placeholderSrcRect = Rect(0, 0, placeholderBitmap!!.width, placeholderBitmap!!.height)
  private var viewRect = Rect(0, 0, 0, 0)
  private var orderDestRect = Rect(0, 0, 0, 0)
  private val orderPaint = Paint()
  private var imagePaint = Paint()
  private var placeholderPaint = Paint()
  private val invalidateRunnable: Runnable = Runnable { invalidate() }

  override fun canScrollHorizontally(direction: Int): Boolean {
    return true
  }

  override fun canScrollVertically(direction: Int): Boolean {
    return swiping
  }

  /**
   * The placeholder is recycled only when an order bitmap existed; once both are null, onDraw
   * skips the ticket draw and the whole fade block.
   */
  fun recycleBitmaps() {
    val bitmap = orderBitmap
    if (bitmap != null) {
      orderBitmap = null
      bitmap.recycle()

      val placeholderBitmap = placeholderBitmap
      this.placeholderBitmap = null
      placeholderBitmap?.recycle()
    }
  }

  /**
   * The image is centred with the current width and height, so calling before layout puts it
   * off-centre; e.g. density 3 gives size 420 and width 1080 gives imageX 330.
   */
  fun loadQrCode() {
    if (order != null) {
      val barcode = order!!.barcode.imageUrl
      if (barcode.isEmpty()) return

      val density = resources.displayMetrics.density
      val size = DisplayUnits.dpToPx(140, density)
      imageX = (width / 2 - size / 2).toFloat()
      imageY = (height / 2 - size / 2).toFloat()

      val url = PosterImageHelper().buildImageUrl(barcode, size, size)
      if (url.isNullOrEmpty()) return

      imageDownloader.download(url, OverlayBitmapTarget(size, this))
    }
  }

  /**
   * Shrinks the ticket from full width to nothing over 500 ms; on completion onDraw treats this as
   * a redemption.
   */
  fun animateIn() {
    animating = true
    animationDuration = 500f
    startFraction = 1f
    endFraction = 0f
    animationStart = System.currentTimeMillis()
    handler.post(invalidateRunnable)
  }

  fun animateOut() {
    animating = true
    animationDuration = 500f
    startFraction = 0f
    endFraction = 1f
    animationStart = System.currentTimeMillis()
    handler?.post(invalidateRunnable)
  }

  override fun onDraw(canvas: Canvas) {
    viewRect.right = width
    viewRect.bottom = height
    orderDestRect.left = 0
    orderDestRect.top = 0
    orderDestRect.bottom = viewRect.bottom
    orderSrcRect.left = 0
    orderSrcRect.top = 0
    orderSrcRect.bottom = orderBounds.bottom

    if (animating) {
      // With 250 ms of a 500 ms run elapsed, progress is 0.5 and lerp(1, 0, 0.5) shows half the
      // width; the clamp keeps overshoot past 1 from widening the rects further.
      progress = (System.currentTimeMillis() - animationStart) / animationDuration
      easedProgress = lerp(startFraction, endFraction, progress)
      easedProgress = clamp(easedProgress, 0f, 1f)

      orderDestRect.right = (viewRect.right.toFloat() * easedProgress).toInt()
      orderSrcRect.right = (orderBounds.right.toFloat() * easedProgress).toInt()

      // State changes only on the matching direction, so a finished run that ends where the state
      // already is fires no callback.
      if (progress <= 0f || progress >= 1f) {
        if (endFraction <= 0f && state == TicketState.UnRedeemed) {
          // The view is only told about the redemption when a listener is set.
          val overlayListener = listener
          if (overlayListener != null) {
            overlayListener.onRedeemed()
            view?.onTicketRedeemed()
          }
          state = TicketState.Redeemed
        } else if (endFraction >= 1f && state == TicketState.Redeemed) {
          listener?.onUnredeemed()
          state = TicketState.UnRedeemed
        }

        animating = false
        // Restores the shorter duration that touch-release animations use, since onTouchEvent
        // never sets it.
        animationDuration = 250f
        handler.post(invalidateRunnable)
      }
    } else if (!swiping) {
      orderDestRect.right = (viewRect.right.toFloat() * endFraction).toInt()
      orderSrcRect.right = (orderBounds.right.toFloat() * endFraction).toInt()
    } else {
      orderDestRect.right = (viewRect.right.toFloat() * startFraction).toInt()
      orderSrcRect.right = (orderBounds.right.toFloat() * startFraction).toInt()
    }

    if (orderBitmap != null && swipable) {
      canvas.drawBitmap(orderBitmap!!, orderSrcRect, orderDestRect, orderPaint)
    }

    // Fade in the placeholder first, then the QR code, by time since the image loaded.
    if (imageLoaded && posterBitmap != null && placeholderBitmap != null) {
      // alphaScale is 0.51 per ms; 200 ms after loading, the placeholder is drawn at alpha 102.
      alphaScale = 255f / fadeRange
      alpha = (Clock.instance().currentTimeMillis().toMillis() - startTime) * alphaScale

      when {
        alpha < 255f -> {
          placeholderPaint.alpha = alpha.toInt()
          canvas.drawBitmap(placeholderBitmap!!, placeholderSrcRect, viewRect, placeholderPaint)
        }
        alpha >= 255f && alpha < 512f -> {
          // Halving starts the QR code near 127 and reaches about 255 at the end of this band,
          // e.g. 600 ms gives 306, halved to 153; the placeholder keeps its last alpha here.
          alpha /= 2f
          imagePaint.alpha = alpha.toInt()

          canvas.drawBitmap(placeholderBitmap!!, placeholderSrcRect, viewRect, placeholderPaint)
          canvas.drawBitmap(posterBitmap!!, imageX, imageY, imagePaint)
        }
        else -> {
          imagePaint.alpha = 255
          placeholderPaint.alpha = 255
          canvas.drawBitmap(placeholderBitmap!!, placeholderSrcRect, viewRect, placeholderPaint)
          canvas.drawBitmap(posterBitmap!!, imageX, imageY, imagePaint)
        }
      }
    }

    // imageLoaded is set true and never cleared here, so after a load every frame requests the
    // next.
    if (animating || imageLoaded) {
      handler.post(invalidateRunnable)
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Touches during an animation or on a non-swipable view are still consumed by returning true.
    if (!animating && swipable) {
      val height = height.toFloat()
      val width = width.toFloat()
      val y = event.y
      val x = event.x

      if (event.action == MotionEvent.ACTION_DOWN) {
        touchDownX = x.toInt()
        touchDownY = y.toInt()
        swiping = false
      }
      // A swipe can only begin in the band from 30% to 66% of the height; once swiping, later
      // moves anywhere count.
      if (
        event.action == MotionEvent.ACTION_MOVE &&
        (swiping || y > height * 0.3f && y < height * 0.66f)
      ) {
        // Moves that are more vertical than horizontal are refused with false before a swipe
        // starts.
        if (swiping || abs(touchDownX - event.x) > abs(touchDownY - event.y)) {
          // Unredeemed: width 1000, down at 800, x 500 gives 700/1000 = 0.7 shown. Redeemed:
          // dragging 200 px right from the down point gives 0.2.
          startFraction = (if (state == TicketState.UnRedeemed) {
            min(width, width - (touchDownX - x))
          } else {
            min(width, 0 + (x - touchDownX))
          }) / width
          invalidate()
          swiping = true
        } else {
          return false
        }
      }
      if (event.action == MotionEvent.ACTION_UP && swiping) {
        animationStart = System.currentTimeMillis()
        animating = true
        // An unredeemed ticket dragged below 0.75 animates to 0 and redeems; a redeemed one
        // dragged past 0.25 animates to 1 and unredeems; otherwise it snaps back.
        endFraction = when (state) {
          TicketState.UnRedeemed -> if (startFraction > 0.75) 1f else 0f
          else -> if (startFraction < 0.25) 0f else 1f
        }
        swiping = false
        invalidate()
      }
    }
    return true
  }

  fun setListener(listener: OverlayListener) {
    this.listener = listener
  }

  fun setOrder(order: Order) {
    this.order = order
    // orderBounds gives the source size that onDraw crops by the same fraction as the destination.
    val resource = if (order.isTheatreTicket()) R.drawable.ticket_theatre else R.drawable.ticket_external
    orderBitmap = BitmapFactory.decodeResource(resources, resource)
    orderBounds = Rect(0, 0, orderBitmap!!.width, orderBitmap!!.height)
  }

  fun setSwipable(value: Boolean) {
    swipable = value
  }

  fun setView(view: RedeemableTicketView) {
    this.view = view
  }

  /**
   * Glide target requesting a size-by-size bitmap; on delivery it hands the image to the overlay,
   * stamps the fade start time and triggers a redraw.
   */
  class OverlayBitmapTarget(size: Int, private val overlay: VprTicketOverlay)
    : CustomTarget<Bitmap>(size, size) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
      overlay.posterBitmap = resource
      overlay.imageLoaded = true
      overlay.startTime = SystemClock.uptimeMillis().toFloat()
      overlay.handler.post(overlay.invalidateRunnable)
    }

    override fun onLoadCleared(drawable: Drawable?) {

    }
  }
}
