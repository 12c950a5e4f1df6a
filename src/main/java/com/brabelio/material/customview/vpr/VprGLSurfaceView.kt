package com.brabelio.material.customview.vpr

import android.content.Context
import android.opengl.GLSurfaceView
import com.brabelio.material.customview.vpr.VprGLRenderer.ErrorListener
import com.brabelio.material.customview.vpr.VprGLRenderer.Stage
import unnamed.PhotoItem

/**
 * Wrapper for [GLSurfaceView] that handles the setup for open GL on the canvas
 */
class VprGLSurfaceView : GLSurfaceView {

	private lateinit var renderer: VprGLRenderer
	private var drawStage: Stage

	constructor(
		context: Context,
		resources: Array<IntArray>,
		mask: Int,
		initialDrawStage: Stage,
		errorListener: ErrorListener
	) : super(context) {
		// The stage is kept here so it can be handed back to the renderer on resume.
		this.drawStage = initialDrawStage
		// OpenGL ES 2.0
		setupRenderer(2, VprGLRenderer(context, resources, mask, initialDrawStage, errorListener))
	}

	/**
	 * @param files: Array of image files to show
	 * @param initialDrawStage: stage of the vertical Photo Renderer to draw on init
	 */
	constructor(
		context: Context,
		files: Array<PhotoItem>,
		mask: Int,
		initialDrawStage: Stage,
		errorListener: ErrorListener
	) : super(context) {
		this.drawStage = initialDrawStage
		// OpenGL ES 2.0
		setupRenderer(2, VprGLRenderer(context, files, mask, initialDrawStage, errorListener))
	}


	private fun setupRenderer(glVersion: Int, glRenderer: VprGLRenderer) {
		// GLSurfaceView needs the client version set before setRenderer is called.
		setEGLContextClientVersion(glVersion)
		setRenderer(glRenderer)
		this.renderer = glRenderer
	}

	override fun onPause() {
		// The renderer's current stage is saved for onResume.
		drawStage = renderer.stage
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		renderer.setDrawStage(drawStage)
	}

	/**
	 * Only the renderer is updated; the saved stage changes at the next pause.
	 */
	fun setDrawStage(stage: Stage) {
		this.renderer.stage = stage
	}

	/**
	 * Sets the amount to fade the tiles in view
	 * @param amount alpha to apply
	 */
	fun setTicketAlpha(amount: Float) {
		// The amount goes to the renderer unchanged, with no range check here.
		renderer.setOverallAlpha(amount)
	}
}
