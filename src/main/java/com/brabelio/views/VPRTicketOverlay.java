/*
 * Draws a ticket bitmap that the user swipes away to redeem, or pulls back to unredeem, with
 * progress measured as the fraction of the view width the ticket covers. Touches in the middle
 * band update startProgress. Release picks endProgress, and onDraw animates between the two over
 * animationDuration. When the animation finishes, onDraw flips status and notifies the listener.
 * When glow is enabled, the glow and the barcode overlay fade in from fadeStartMillis, and onDraw
 * reposts invalidateTask while either effect is active. loadBarcode needs setOrder first and a
 * laid-out view.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brabelio.R;

import unnamed.BarcodeCallback;
import unnamed.InvalidateTask;
import unnamed.Logger;
import unnamed.MathUtil;
import com.brabelio.model.core.Order;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;
import unnamed.TicketListener;
import unnamed.TicketStatus;
import unnamed.TicketView;

public class VPRTicketOverlay extends View {

    private TicketListener listener;
    private Context context;

    private Bitmap ticketBitmap;
    private Bitmap glowBitmap;
    private Bitmap overlayBitmap;
    private TicketView ticketListener;
    private Order order;

    final int maxAlpha = 255;
    private float animationDuration = 250f;
    private long animationStartTime;
    private TicketStatus status = TicketStatus.UnRedeemed;

    /**
     * Progress runs from 1, a whole ticket, to 0, a fully swiped one.
     */
    private float startProgress = 1f, endProgress = 1f;
    private boolean dragging = false;
    private boolean animating = false;
    private boolean swipable = false;
    private boolean glowEnabled = false;

    private float overlayX = 0, overlayY = 0;
    private int touchDownX = 0;

    private final Paint ticketPaint = new Paint();
    private final Paint overlayPaint = new Paint();
    private final Paint fadePaint = new Paint();
    private final Handler handler = new Handler();
    private final Runnable invalidateTask = new InvalidateTask(this);
    private final Rect fullBounds;
    private final Rect ticketDest;
    private final Rect ticketSrc;
    private final Rect glowDest;
    private Rect glowSrc;
    /**
     * Compared with SystemClock.uptimeMillis in onDraw, so it has to be set on that clock.
     */
    private float fadeStartMillis;
    private float fadeDuration;

    /**
     * Static accessors expose private state to outside classes; each setter returns the value it
     * stored.
     */
    public static float setFadeStartMillis(VPRTicketOverlay overlay, float fadeStartMillis) {
        overlay.fadeStartMillis = fadeStartMillis;
        return fadeStartMillis;
    }

    public static Bitmap setOverlayBitmap(VPRTicketOverlay overlay, Bitmap overlayBitmap) {
        overlay.overlayBitmap = overlayBitmap;
        return overlayBitmap;
    }

    public static Runnable getInvalidateTask(VPRTicketOverlay overlay) {
        return overlay.invalidateTask;
    }

    public static boolean setGlowEnabled(VPRTicketOverlay overlay, boolean glowEnabled) {
        overlay.glowEnabled = glowEnabled;
        return glowEnabled;
    }

    public static Handler getOverlayHandler(VPRTicketOverlay overlay) {
        return overlay.handler;
    }


    public VPRTicketOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ticketBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ticket);
        glowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ticket_glow);
        fullBounds = new Rect(0, 0, 0, 0);
        ticketDest = new Rect(0, 0, 0, 0);
        ticketSrc = new Rect(0, 0, ticketBitmap.getWidth(), ticketBitmap.getHeight());
        glowDest = new Rect(0, 0, glowBitmap.getWidth(), glowBitmap.getHeight());
        glowSrc = new Rect(0, 0, glowBitmap.getWidth(), glowBitmap.getHeight());
        fadeDuration = 500f;
    }

    /**
     * Touches are ignored while animating or when not swipable, yet true is returned every time,
     * so the view consumes all events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!animating && swipable) {
            float height = getHeight();
            float width = (float) getWidth();
            float y = event.getY();
            float x = event.getX();

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = (int) x;
                dragging = false;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only moves between 30% and 66% of the view height change progress.
                if (y > height * .30f && y < height * .66f) {
                    if (status == TicketStatus.UnRedeemed) {
                        // Unredeemed tickets shrink as the finger moves left: width 1000, down at
                        // 800, now at 500 gives (1000 − 300)/1000 = 0.7, and moving right caps it
                        // at 1. Redeemed tickets grow from 0 as the finger moves right, e.g. down
                        // at 100 and now at 600 gives 0.5.
                        startProgress = Math.min(width, (width - (touchDownX - x))) / width;
                    } else {
                        startProgress = (Math.min(width, (0 + (x - touchDownX)))) / width;
                    }
                    invalidate();
                    dragging = true;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (dragging) {
                    animationStartTime = System.currentTimeMillis();
                    animating = true;
                    // An unredeemed ticket redeems when at least a quarter was swiped away
                    // (progress 0.75 or less snaps to 0). A redeemed one restores when at least a
                    // quarter was pulled back.
                    if (status == TicketStatus.UnRedeemed) {
                        endProgress = startProgress > .75 ? 1f : 0f;
                    } else {
                        endProgress = startProgress < .25 ? 0f : 1f;
                    }
                    dragging = false;
                    invalidate();
                }
            }
        }
        return true;
    }


    public void setListener(TicketListener listener) {
        this.listener = listener;
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
    }

    @Override
    public void onDraw(Canvas canvas) {

        fullBounds.right = getWidth();
        fullBounds.bottom = getHeight();

        ticketDest.left = 0;
        ticketDest.top = 0;
        // glowDest serves as the source rectangle for ticketBitmap below; its right edge scales
        // with progress like ticketDest, so the bitmap is cropped rather than squashed.
        ticketDest.bottom = fullBounds.bottom;

        glowDest.left = 0;
        glowDest.top = 0;
        glowDest.bottom = ticketSrc.bottom;

        if (animating) {
            // Elapsed time over duration, e.g. 125 ms into a 250 ms run gives 0.5; the
            // interpolated value is clamped to 0–1 before sizing.
            float currentProgress = (float) (System
                    .currentTimeMillis() - animationStartTime)
                    / animationDuration;

            float lap = MathUtil.lerp(startProgress, endProgress,
                    currentProgress);

            lap = MathUtil.clamp(lap, 0, 1f);

            ticketDest.right = (int) (fullBounds.right * lap);
            glowDest.right = (int) (ticketSrc.right * lap);

            // Status flips only when the animation ended at the opposite state; a snap back to the
            // starting state just ends it. Callbacks fire only after setListener, and
            // onDistanceChecked also uses the view set by setView.
            if (currentProgress <= 0 || currentProgress >= 1) {

                if (endProgress <= 0 && status == TicketStatus.UnRedeemed) {
                    if (listener != null) {
                        listener.onTicketRedeemed();
                        ticketListener.onDistanceChecked();
                    }

                    status = TicketStatus.Redeemed;
                } else if (endProgress >= 1f && status == TicketStatus.Redeemed) {
                    if (listener != null) {
                        listener.onTicketUnredeemed();
                    }
                    status = TicketStatus.UnRedeemed;
                }

                animating = false;
                // Restores the 250 ms swipe default after the 500 ms programmatic runs.
                animationDuration = 250f;
                handler.post(invalidateTask);
            }

        } else if (!dragging) {
            ticketDest.right = (int) (fullBounds.right * endProgress);
            glowDest.right = (int) (ticketSrc.right * endProgress);
        } else {
            ticketDest.right = (int) (fullBounds.right * startProgress);
            glowDest.right = (int) (ticketSrc.right * startProgress);
        }

        if (ticketBitmap != null && swipable) {
            canvas.drawBitmap(ticketBitmap, glowDest, ticketDest, ticketPaint);
        }

        if (glowEnabled && overlayBitmap != null) {

            // Alpha rises at 255/500 = 0.51 per ms, so 250 ms after fadeStartMillis the glow is at
            // 127. From 255 the overlay is drawn at half the value, 127 up to 255, while the glow
            // keeps fadePaint's last alpha. From 512 on, both are fully opaque.
            float alphaScale = 255f / fadeDuration;
            long currentTimeMillis = SystemClock.uptimeMillis();
            float alpha = alphaScale * (currentTimeMillis - fadeStartMillis);

            if (alpha < 255f) {
                //glow fade
                fadePaint.setAlpha((int) alpha);
                canvas.drawBitmap(glowBitmap, glowSrc, fullBounds,
                        fadePaint);
            } else if (alpha >= 255f && alpha < 512f) {
                //glow and bug fade
                overlayPaint.setAlpha((int) (alpha / 2f));
                canvas.drawBitmap(glowBitmap, glowSrc, fullBounds,
                        fadePaint);
                canvas.drawBitmap(overlayBitmap, overlayX, overlayY,
                        overlayPaint);
            } else {
                overlayPaint.setAlpha(255);
                fadePaint.setAlpha(255);
                canvas.drawBitmap(glowBitmap, glowSrc, fullBounds, fadePaint);
                canvas.drawBitmap(overlayBitmap, overlayX, overlayY, overlayPaint);
            }
        }

        // Animating
        if (animating || glowEnabled) {
            // invalidateTask is reposted after each draw only while a swipe animation runs or the
            // glow is enabled.
            handler.post(invalidateTask);
        }
    }

    /**
     * The field is cleared before recycle, so from then on onDraw's null check skips the ticket.
     */
    public void recycleTicketBitmap() {
        if (ticketBitmap != null) {
            Bitmap recycler = ticketBitmap;
            ticketBitmap = null;
            recycler.recycle();
            Logger.debug("CLEANUP: OrangeTicketRecycled");
        }
    }

    public void setView(TicketView aThis) {
        this.ticketListener = aThis;
    }


    /**
     * Programmatic swipes run 500 ms from full to empty; status and listeners update when onDraw
     * sees the run finish.
     */
    public void animateRedeem() {
        animating = true;
        animationDuration = 500f;
        startProgress = 1f;
        endProgress = 0f;
        animationStartTime = System.currentTimeMillis();
        handler.post(invalidateTask);
    }

    public void animateUnredeem() {
        animating = true;
        animationDuration = 500f;
        startProgress = 0f;
        endProgress = 1f;
        animationStartTime = System.currentTimeMillis();
        handler.post(invalidateTask);
    }


    /**
     * Needs setOrder first. The position comes from the view's size at call time, so a view not
     * yet laid out gets negative offsets.
     */
    public void loadBarcode() {

        if (order == null || !order.hasQrCode()) {
            return;
        }

        String barcodeUrl = order.getMobileBarcode().getImageUrl();

        if (!StringUtils.isEmpty(barcodeUrl)) {
            int barcodeSize = StringUtils.dpToPx(140,
                    context.getResources().getDisplayMetrics().density);
            // Places the top-left corner so that a barcodeSize square sits centred in the view.
            overlayX = (getWidth() / 2) - barcodeSize / 2;
            overlayY = (getHeight() / 2) - barcodeSize / 2;

            PosterImageHelper sizeCalculator = new PosterImageHelper();
            String imageUrl = sizeCalculator.getResizedUrl(barcodeUrl,
                    barcodeSize, barcodeSize);

            if (!StringUtils.isEmpty(imageUrl)) {
                // BarcodeCallback receives the overlay and the size; no placeholder is shown while
                // loading.
                sizeCalculator.loadImage(context, imageUrl, null,
                        new BarcodeCallback(this, barcodeSize, barcodeSize));
            }
        }
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
