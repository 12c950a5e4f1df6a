/*
 * A GLSurfaceView renderer that fills each frame with TICKET_COLOR scaled by the current ticket
 * alpha. setTicketAlpha and setDrawStage are called from outside the GL thread, while onDrawFrame
 * runs on it. The GL callbacks set up alpha blending once per surface and set the viewport on
 * every size change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the VPR ticket's background on the GL surface: the ticket's colour, at the ticket's
 * alpha (the pager fades it), cleared each frame. It keeps the draw stage the screen sets
 * (still or animated) and the ticket images or ring drawables it was made with.
 */
public final class TicketRenderer implements GLSurfaceView.Renderer {
    /** The ticket's background colour behind its images. */
    static final int TICKET_COLOR = Color.rgb(0xF2, 0x6B, 0x1D);

    private final Context context;
    private final int[][] ringResources;
    private final TicketImage[] ticketImages;
    private final int redemptionIndex;
    private final AlphaListener alphaListener;
    /**
     * Volatile, like ticketAlpha, so a value written on the UI thread is seen by the next frame on
     * the GL thread without locking.
     */
    private volatile DrawStage drawStage;
    private volatile float ticketAlpha = 1f;

    public TicketRenderer(Context context, int[][] ringResources, int redemptionIndex, DrawStage drawStage, AlphaListener alphaListener) {
        this(context, ringResources, null, redemptionIndex, drawStage, alphaListener);
    }

    public TicketRenderer(Context context, TicketImage[] ticketImages, int redemptionIndex, DrawStage drawStage, AlphaListener alphaListener) {
        this(context, null, ticketImages, redemptionIndex, drawStage, alphaListener);
    }

    private TicketRenderer(Context context, int[][] ringResources, TicketImage[] ticketImages, int redemptionIndex,
                           DrawStage drawStage, AlphaListener alphaListener) {
        this.context = context;
        this.ringResources = ringResources;
        this.ticketImages = ticketImages;
        this.redemptionIndex = redemptionIndex;
        this.drawStage = drawStage;
        this.alphaListener = alphaListener;
    }

    public void setDrawStage(DrawStage drawStage) {
        this.drawStage = drawStage;
    }

    public DrawStage getDrawStage() {
        return drawStage;
    }

    /** Back to the stage kept when the surface paused. */
    public void restoreDrawStage(DrawStage drawStage) {
        if (drawStage != null) {
            this.drawStage = drawStage;
        }
    }

    public void setTicketAlpha(float alpha) {
        this.ticketAlpha = alpha;
    }

    public float getTicketAlpha() {
        return ticketAlpha;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Read once into a local so that all four colour components of a frame use the same alpha,
        // even if setTicketAlpha runs meanwhile. The RGB parts are multiplied by alpha, making the
        // clear colour premultiplied. At alpha 0.5, red is 0xF2/255 × 0.5 ≈ 0.47. At alpha 0 the
        // clear is fully transparent black.
        float alpha = ticketAlpha;
        GLES20.glClearColor(Color.red(TICKET_COLOR) / 255f * alpha, Color.green(TICKET_COLOR) / 255f * alpha,
                Color.blue(TICKET_COLOR) / 255f * alpha, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
