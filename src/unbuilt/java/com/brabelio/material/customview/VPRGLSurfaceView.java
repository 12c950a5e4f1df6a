/*
 * Hosts a VPRRenderer on an OpenGL ES 2 surface. The renderer is built either from integer frame
 * arrays or from VPRAsset arrays, along with a starting index, draw stage and end-of-effects
 * listener. The view keeps its own copy of the draw stage: onPause reads the renderer's current
 * stage into it, and onResume hands it back. Later stage and ticket-alpha changes go straight to
 * the renderer.
 */
package com.brabelio.material.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.VPRAsset;
import unnamed.VPRRenderer;

@SuppressLint("ViewConstructor")
public class VPRGLSurfaceView extends GLSurfaceView {
    /**
     * Starts as the stage given to the constructor and is replaced with the renderer's stage on
     * each onPause.
     */
    private VPRRenderer.DrawStage drawStage;
    private VPRRenderer renderer;

    public VPRGLSurfaceView(Context context, int[][] frames, int selectedIndex, VPRRenderer.DrawStage drawStage, VPRRenderer.EffectsEndListener onEffectsEnded) {
        super(context);
        this.drawStage = drawStage;
        setupRenderer(2, new VPRRenderer(context, frames, selectedIndex, drawStage, onEffectsEnded));
    }

    public VPRGLSurfaceView(Context context, VPRAsset[] assets, int selectedIndex, VPRRenderer.DrawStage drawStage, VPRRenderer.EffectsEndListener onEffectsEnded) {
        super(context);
        this.drawStage = drawStage;
        setupRenderer(2, new VPRRenderer(context, assets, selectedIndex, drawStage, onEffectsEnded));
    }

    private void setupRenderer(int renderVersion, VPRRenderer r) {
        // GLSurfaceView requires the client version before setRenderer; setting it afterwards
        // throws IllegalStateException.
        setEGLContextClientVersion(renderVersion);
        setRenderer(r);
        this.renderer = r;
    }

    @Override
    public void onPause() {
        this.drawStage = this.renderer.getDrawStage();
    }

    @Override
    public void onResume() {
        this.renderer.restoreDrawStage(this.drawStage);
    }

    public void setDrawStage(VPRRenderer.DrawStage drawStage) {
        this.renderer.setDrawStage(drawStage);
    }

    public void setTicketAlpha(float alpha) {
        this.renderer.setTicketAlpha(alpha);
    }
}
