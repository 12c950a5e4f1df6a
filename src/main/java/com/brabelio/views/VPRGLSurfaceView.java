package com.brabelio.views;

import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.AlphaListener;
import unnamed.DrawStage;
import unnamed.TicketImage;
import unnamed.TicketRenderer;

public class VPRGLSurfaceView extends GLSurfaceView {

    private TicketRenderer renderer;
    private DrawStage savedDrawStage;

    public VPRGLSurfaceView(Context context, int[][] redeemedBitmaps, int redemptionIndex, DrawStage startingDrawStage, AlphaListener alphaListener) {
        super(context);

        //store the startingDrawstage in case we pause and resume, so we can restore it
        savedDrawStage = startingDrawStage;

        TicketRenderer renderer = new TicketRenderer(context, redeemedBitmaps, redemptionIndex, startingDrawStage, alphaListener);
        // Asks for an OpenGL ES 2.0 context. setEGLContextClientVersion must be called before
        // setRenderer.
        configure(2, renderer);
    }

    public VPRGLSurfaceView(Context context, TicketImage[] ticketImages, int redemptionIndex, DrawStage startingDrawStage, AlphaListener alphaListener) {
        super(context);

        //store the startingDrawstage in case we pause and resume, so we can restore it
        savedDrawStage = startingDrawStage;

        TicketRenderer renderer = new TicketRenderer(context, ticketImages, redemptionIndex, startingDrawStage, alphaListener);
        configure(2, renderer);
    }

    private void configure(int useVersion, TicketRenderer renderer) {
        setEGLContextClientVersion(useVersion);
        setRenderer(renderer);
        this.renderer = renderer;
    }

    public void setDrawStage(final DrawStage drawStage) {
        renderer.setDrawStage(drawStage);
    }

    public void setTicketAlpha(float alpha) {
        renderer.setTicketAlpha(alpha);
    }

    @Override
    public void onPause() {
        //keep the renderer's current draw stage so it can be restored on resume
        savedDrawStage = renderer.getDrawStage();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        renderer.restoreDrawStage(savedDrawStage);
    }
}
