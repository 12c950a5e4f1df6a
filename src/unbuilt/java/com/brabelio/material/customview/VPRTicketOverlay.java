/*
 * Draws a colored overlay across a ticket; its visible width follows a horizontal swipe or a timed
 * animation. Touch moves set startProgress, and lifting the finger starts an animation toward 0 or
 * 1 chosen by threshold. onDraw turns elapsed time into a fraction, clips the overlay's source and
 * destination to that fraction, and switches RedeemState when the animation finishes, notifying
 * the listener. setOrder must run before the first draw, because onDraw reads overlayBounds. A
 * frame and an order image loaded from a URL also fade in. Redraws continue by posting an
 * invalidate runnable to a Handler.
 */
package com.brabelio.material.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brabelio.R;

import unnamed.CustomTarget;
import unnamed.DisplayUtils;
import unnamed.MathUtils;
import unnamed.Order;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.TicketRedemptionView;
import unnamed.Transition;

public class VPRTicketOverlay extends View {
    private static final int MAX_ALPHA = 255;
    private final Context context;
    /**
     * The fraction of the width the overlay covers in the current animated frame, clamped to 0..1.
     */
    private float easedProgress;
    private float elapsedAlpha;
    private Order order;
    /**
     * Elapsed time divided by duration; not clamped.
     */
    private float progress;
    private final Rect viewBounds = new Rect(0, 0, 0, 0);
    private Rect overlayBounds;
    private final Rect overlayClip = new Rect(0, 0, 0, 0);
    private final Rect overlaySrc = new Rect(0, 0, 0, 0);
    private final Rect frameSrc = new Rect(0, 0, 0, 0);
    /**
     * Animation length in milliseconds. The start calls set it to 500, and it goes back to 250
     * when any animation ends, so a finger-release animation runs over 250 ms.
     */
    private float duration = 250.0f;
    private RedeemState state = RedeemState.UnRedeemed;
    /**
     * Both ends start at 1, so the overlay is first drawn across the full width in the UnRedeemed
     * state.
     */
    private float startProgress = 1.0f;
    private float endProgress = 1.0f;
    private boolean swiping = false;
    private boolean animating = false;
    private boolean swipable = false;
    private boolean ticketShown = false;
    private float ticketLeft = 0.0f;
    private float ticketTop = 0.0f;
    private int touchStartX = 0;
    private final Paint overlayPaint = new Paint();
    private final Paint ticketPaint = new Paint();
    private final Paint framePaint = new Paint();
    private float alphaStep = 0.0f;
    /**
     * Measured on the SystemClock.uptimeMillis clock; swipeStartTime uses currentTimeMillis, so
     * the two must not be compared.
     */
    private float fadeStartTime = 0.0f;
    private final float maxDuration = 500.0f;
    private TicketRedemptionView ticketView = null;
    private OverlayListener listener = null;
    private Bitmap overlayBitmap = null;
    private Bitmap frameBitmap = null;
    private Bitmap ticketBitmap = null;
    private long swipeStartTime = 0;
    private final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            VPRTicketOverlay.this.invalidate();
        }
    };
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, normally the
     * UI thread.
     */
    private final Handler handler = new Handler();

    public enum RedeemState {
        UnRedeemed,
        Redeemed
    }

    public interface OverlayListener {
        void onUnredeemed();

        void onRedeemed();
    }

    public VPRTicketOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The frame bitmap is decoded here, and both source rects cover its full size. onDraw
        // later resets overlaySrc from overlayBounds.
        this.frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_vpr_ticket_wht_full);
        this.overlaySrc.left = 0;
        this.overlaySrc.top = 0;
        this.overlaySrc.bottom = this.frameBitmap.getHeight();
        this.overlaySrc.right = this.frameBitmap.getWidth();
        this.frameSrc.left = 0;
        this.frameSrc.top = 0;
        this.frameSrc.bottom = this.frameBitmap.getHeight();
        this.frameSrc.right = this.frameBitmap.getWidth();
    }

    public void setOrder(Order order) {
        this.order = order;
        this.overlayBitmap = order.usesBlueOverlay() ? BitmapFactory.decodeResource(getResources(), R.drawable.img_ticket_overlay_blue) : BitmapFactory.decodeResource(getResources(), R.drawable.img_ticket_overlay_orange);
        // onDraw scales the right edge of this rect, so it has to exist before the first draw.
        this.overlayBounds = new Rect(0, 0, this.overlayBitmap.getWidth(), this.overlayBitmap.getHeight());
    }

    public void setView(TicketRedemptionView view) {
        this.ticketView = view;
    }

    /**
     * Returns without loading if there is no order, no image, or an empty URL.
     */
    public void loadTicketImage() {
        Order currentOrder = this.order;
        if (currentOrder == null || !currentOrder.hasImage()) {
            return;
        }
        String orderImage = this.order.getImage().getUrl();
        if (StringUtils.isNullOrEmpty(orderImage)) {
            return;
        }
        float density = this.context.getResources().getDisplayMetrics().density;
        int size = DisplayUtils.dpToPx(140, density);
        // Center the ticket image in the view
        this.ticketLeft = (getWidth() / 2) - (size / 2);
        this.ticketTop = (getHeight() / 2) - (size / 2);
        String imageUrl = ServiceLocator.Companion.getInstance().getImageManager().buildImageUrl(orderImage, size, size);
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            return;
        }
        ServiceLocator.Companion.getInstance().getImageManager().loadBitmap(imageUrl, new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap orderBitmap, Transition<? super Bitmap> transition) {
                // Setting ticketShown and the fade start, then posting an invalidate, starts the
                // self-repeating redraw that drives the fade.
                if (orderBitmap != null) {
                    VPRTicketOverlay.this.ticketBitmap = orderBitmap;
                    VPRTicketOverlay.this.ticketShown = true;
                    VPRTicketOverlay.this.fadeStartTime = SystemClock.uptimeMillis();
                    VPRTicketOverlay.this.handler.post(VPRTicketOverlay.this.invalidateRunnable);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * The overlay bitmap acts as the guard. Without an order nothing is recycled, and a second
     * call returns at once because the field is already null.
     */
    public void releaseBitmaps() {
        Bitmap bitmap = this.overlayBitmap;
        if (bitmap == null) {
            return;
        }
        this.overlayBitmap = null;
        bitmap.recycle();
        Bitmap bitmap2 = this.frameBitmap;
        this.frameBitmap = null;
        bitmap2.recycle();
    }

    public void setListener(OverlayListener listener) {
        this.listener = listener;
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
    }

    /**
     * Animates the overlay from full width to nothing. When it ends, onDraw switches an UnRedeemed
     * ticket to Redeemed.
     */
    public void startRedeemAnimation() {
        this.animating = true;
        this.duration = 500.0f;
        this.startProgress = 1.0f;
        this.endProgress = 0.0f;
        this.swipeStartTime = System.currentTimeMillis();
        this.handler.post(this.invalidateRunnable);
    }

    public void startUnredeemAnimation() {
        this.animating = true;
        this.duration = 500.0f;
        this.startProgress = 0.0f;
        this.endProgress = 1.0f;
        this.swipeStartTime = System.currentTimeMillis();
        this.handler.post(this.invalidateRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed while animating or when swiping is off, so events do not pass to
        // views underneath.
        if (this.animating || !this.swipable) {
            return true;
        }
        float height = getHeight();
        float width = getWidth();
        float y = event.getY();
        float x = event.getX();
        // MotionEvent action 0 is down, 2 is move and 1 is up.
        if (event.getAction() == 0) {
            this.touchStartX = (int) x;
            this.swiping = false;
        }
        // Swipes only count within the middle band of the view
        if (event.getAction() == 2 && y > height * 0.3f && y < height * 0.66f) {
            // Unredeemed: dragging left shrinks the overlay. With width 1000, a start at 800 and x
            // at 500, dx is 300 and progress is 700/1000 = 0.7. Dragging right past the start is
            // capped at 1.
            if (this.state == RedeemState.UnRedeemed) {
                float dx = this.touchStartX - x;
                this.startProgress = Math.min(width, width - dx) / width;
            } else {
                // Redeemed: dragging right grows the overlay. A start at 200 and x at 700 give
                // 0.5. Leftward drags go negative, and onDraw clamps the value only while
                // animating.
                float dx2 = x - this.touchStartX;
                this.startProgress = Math.min(width, 0.0f + dx2) / width;
            }
            invalidate();
            this.swiping = true;
        }
        // A release counts only after a move inside the band; otherwise nothing animates.
        if (event.getAction() == 1 && this.swiping) {
            this.swipeStartTime = System.currentTimeMillis();
            this.animating = true;
            if (this.state == RedeemState.UnRedeemed) {
                // An unredeemed ticket must stay above 0.75 to snap back. For example, a release
                // at 0.7 animates to 0 and redeems.
                double d = this.startProgress;
                if (d > 0.75d) {
                    this.endProgress = 1.0f;
                } else {
                    this.endProgress = 0.0f;
                }
            } else {
                double d2 = this.startProgress;
                // A redeemed ticket stays redeemed only below 0.25; anything higher animates back
                // to full and unredeems.
                if (d2 < 0.25d) {
                    this.endProgress = 0.0f;
                } else {
                    this.endProgress = 1.0f;
                }
            }
            this.swiping = false;
            invalidate();
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Left and top stay 0. Width and height are read every frame, so a resize takes effect on
        // the next draw.
        this.viewBounds.right = getWidth();
        this.viewBounds.bottom = getHeight();
        this.overlayClip.left = 0;
        this.overlayClip.top = 0;
        this.overlayClip.bottom = this.viewBounds.bottom;
        this.overlaySrc.left = 0;
        this.overlaySrc.top = 0;
        this.overlaySrc.bottom = this.overlayBounds.bottom;
        if (this.animating) {
            long ms = System.currentTimeMillis();
            float f = this.duration;
            // For example, 125 ms into a 250 ms animation gives progress 0.5. An eased value of
            // 0.4 on a 1080-pixel width puts the clip's right edge at 432.
            this.progress = ((float) (ms - this.swipeStartTime)) / f;
            this.easedProgress = MathUtils.lerp(this.startProgress, this.endProgress, this.progress);
            this.easedProgress = MathUtils.clamp(this.easedProgress, 0.0f, 1.0f);
            this.overlayClip.right = (int) (this.viewBounds.right * this.easedProgress);
            this.overlaySrc.right = (int) (this.overlayBounds.right * this.easedProgress);
            // The state changes only when the end value and the current state disagree, so
            // snapping back to where the swipe began ends with no callback.
            if (this.progress <= 0.0f || this.progress >= 1.0f) {
                if (this.endProgress <= 0.0f && this.state == RedeemState.UnRedeemed) {
                    OverlayListener overlayListener = this.listener;
                    // With no listener, neither callback nor ticketView runs, but the state still
                    // switches.
                    if (overlayListener != null) {
                        overlayListener.onRedeemed();
                        this.ticketView.onTicketRedeemed();
                    }
                    this.state = RedeemState.Redeemed;
                } else if (this.endProgress >= 1.0f && this.state == RedeemState.Redeemed) {
                    OverlayListener overlayListener2 = this.listener;
                    if (overlayListener2 != null) {
                        overlayListener2.onUnredeemed();
                    }
                    this.state = RedeemState.UnRedeemed;
                }
                this.animating = false;
                this.duration = 250.0f;
                // One more redraw draws the final frame through the idle branch at endProgress.
                this.handler.post(this.invalidateRunnable);
            }
        } else if (!this.swiping) {
            // When idle, the overlay rests at the last animation target.
            this.overlayClip.right = (int) (this.viewBounds.right * this.endProgress);
            this.overlaySrc.right = (int) (this.overlayBounds.right * this.endProgress);
        } else {
            // While the finger is down, the overlay follows startProgress directly.
            this.overlayClip.right = (int) (this.viewBounds.right * this.startProgress);
            this.overlaySrc.right = (int) (this.overlayBounds.right * this.startProgress);
        }
        Bitmap bitmap = this.overlayBitmap;
        // The overlay is drawn only while swiping is allowed.
        if (bitmap != null && this.swipable) {
            canvas.drawBitmap(bitmap, this.overlaySrc, this.overlayClip, this.overlayPaint);
        }
        // Fade in the frame first, then the ticket image on top of it
        if (this.ticketShown && this.ticketBitmap != null) {
            // The step is 255 / 500 = 0.51 alpha per millisecond, so the frame fades in over
            // roughly the first 500 ms.
            this.alphaStep = 255.0f / this.maxDuration;
            this.elapsedAlpha = SystemClock.uptimeMillis() - this.fadeStartTime;
            this.elapsedAlpha *= this.alphaStep;
            float f2 = this.elapsedAlpha;
            if (f2 < 255.0f) {
                this.framePaint.setAlpha((int) f2);
                canvas.drawBitmap(this.frameBitmap, this.frameSrc, this.viewBounds, this.framePaint);
            } else if (f2 >= 255.0f && f2 < 512.0f) {
                // Between 255 and 512 the ticket alpha is half the scaled time. For example, 600
                // ms gives 306, so alpha is 153, reaching 255 at about 1004 ms.
                this.elapsedAlpha = f2 / 2.0f;
                this.ticketPaint.setAlpha((int) this.elapsedAlpha);
                canvas.drawBitmap(this.frameBitmap, this.frameSrc, this.viewBounds, this.framePaint);
                canvas.drawBitmap(this.ticketBitmap, this.ticketLeft, this.ticketTop, this.ticketPaint);
            } else {
                this.ticketPaint.setAlpha(255);
                this.framePaint.setAlpha(255);
                canvas.drawBitmap(this.frameBitmap, this.frameSrc, this.viewBounds, this.framePaint);
                canvas.drawBitmap(this.ticketBitmap, this.ticketLeft, this.ticketTop, this.ticketPaint);
            }
        }
        // While animating, or once a ticket image is shown, each draw schedules the next one; this
        // drives both the swipe animation and the fade.
        if (this.animating || this.ticketShown) {
            this.handler.post(this.invalidateRunnable);
        }
    }
}
