/*
 * Plays a slideshow of photos on a GLSurfaceView. Each photo slowly pans and zooms, and a mask
 * texture blends a sharp copy of it with a filtered copy. At the start of some animation paths the
 * previous photo cross-fades into the new one. The constructors fill the image slots and call
 * init, which sets the path table and the starting indices. onSurfaceCreated builds the vertex
 * buffers, compiles two shader programs and loads every texture. onSurfaceChanged then sizes the
 * viewport, computes crop rects and moves off Initializing. Each onDrawFrame runs updateTimes,
 * draws with the normal or fade program, then calls finishFrame, which saves the frame or advances
 * the path.
 */
package com.brabelio.material.customview.vpr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer
import java.util.Arrays
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import unnamed.ImageHelper
import unnamed.ImageSize
import unnamed.AppLogger
import unnamed.PhotoItem
import unnamed.PhotoItem.VprImageFilter
import unnamed.RectUtils

/**
 * Implements the GLSurfaceView callbacks, so onSurfaceCreated, onSurfaceChanged and onDrawFrame,
 * together with the texture loading they trigger, run on the GL thread that owns the context.
 */
class VprGLRenderer : GLSurfaceView.Renderer {

    /**
     * Two triangles, 0-1-2 and 0-2-3, cover the four corners of the quad. They are drawn with
     * GL_UNSIGNED_SHORT, which is why the index buffer reserves 2 bytes per entry.
     */
    val drawIndices = shortArrayOf(0, 1, 2, 0, 2, 3)
    /**
     * The only geometry: a quad filling clip space from -1 to 1 at z 0, with three floats per
     * vertex to match COORDS_PER_VERTEX. The picture always fills the viewport, so all panning and
     * zooming happens through the texture coordinates.
     */
    private val vertexCoords = floatArrayOf( // in counterclockwise order:
        -1.0f, 1.0f, 0.0f,  // top-left
        -1.0f, -1.0f, 0.0f,  // bottom-left
        1.0f, -1.0f, 0.0f,  // bottom-right
        1.0f, 1.0f, 0.0f // top-right
    )

    // defines which corner of the image is matched to the corner
    // of the clipping rect - this is not arbitrary. The clipping rect
    // is chosen above to go counterclockwise starting with top-left. so the
    // texture rect should start top-left and go counterclockwise
    private val texCoords = floatArrayOf( // in counterclockwise order:
        0f, 0f,  // top-left
        0f, 1f,  // bottom-left
        1f, 1f,  // bottom-right
        1f, 0f // top-right
    )
    /**
     * Receives a copy of texCoords on a SaveLast frame. It feeds a_FadeCoordinate, so the previous
     * image keeps its last framing while the next one fades in over it.
     */
    val savedTexCoords = floatArrayOf( // in counterclockwise order:
        0f, 0f,  // top-left
        0f, 1f,  // bottom-left
        1f, 1f,  // bottom-right
        1f, 0f // top-right
    )
    /**
     * A fixed full 0..1 mapping, so the mask stays still on screen while the image pans underneath
     * it.
     */
    private val maskCoords = floatArrayOf( // in counterclockwise order:
        0f, 0f,  // top-left
        0f, 1f,  // bottom-left
        1f, 1f,  // bottom-right
        1f, 0f // top-right
    )
    // shader code everything + texture rendering
    // this shader renders image + mask
    private val normalVertexShader = "attribute vec4 vPosition;\n" +
            "            attribute vec2 a_TextureCoordinate;\n" +
            "            attribute vec2 a_MaskCoordinate;\n" +
            "            varying highp vec2 v_TexCoordinate;\n" +
            "            varying highp vec2 v_MaskCoordinate;\n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = vPosition;\n" +
            "                v_TexCoordinate = a_TextureCoordinate;\n" +
            "                v_MaskCoordinate = a_MaskCoordinate;\n" +
            "            }"
    /**
     * Adds u_MaskAdjustAlpha to the mask alpha, capped at 1, to weight the blurred colour against
     * the clear colour. Example: mask alpha 0.3 plus adjust 0.5 gives 0.8, so the result is 80%
     * blur and 20% clear. The sum is then multiplied by u_OveralFade, which scales every channel,
     * alpha included.
     */
    private val normalFragmentShader = "precision mediump float;\n" +
            "            varying highp vec2 v_TexCoordinate;\n" +
            "            varying highp vec2 v_MaskCoordinate;\n" +
            "            uniform sampler2D u_TextureClear;\n" +
            "            uniform sampler2D u_TextureBlur;\n" +
            "            uniform sampler2D u_Mask;\n" +
            "            uniform float u_MaskAdjustAlpha;\n" +
            "            uniform float u_OveralFade;\n" +
            "            void main()\n" +
            "            {\n" +
            "              vec4 vBlurColor = texture2D(u_TextureBlur, v_TexCoordinate);\n" +
            "              vec4 vClearColor = texture2D(u_TextureClear, v_TexCoordinate);\n" +
            "              vec4 vMask = texture2D(u_Mask, v_MaskCoordinate);\n" +
            "              float uAdjustedMask = min(1.0, vMask.a + u_MaskAdjustAlpha);\n" +
            "              gl_FragColor = (uAdjustedMask  * vBlurColor) + (( 1.0 - uAdjustedMask ) * vClearColor);\n" +
            "              gl_FragColor = gl_FragColor * u_OveralFade;\n" +
            "            }"


    // shader code to blend previous image (saved) with new image with mask as alpha
    private val fadeVertexShader = "attribute vec4 vPosition;\n" +
            "            attribute vec2 a_TextureCoordinate;\n" +
            "            attribute vec2 a_MaskCoordinate;\n" +
            "            attribute vec2 a_FadeCoordinate;\n" +
            "            varying vec2 v_TexCoordinate;\n" +
            "            varying vec2 v_MaskCoordinate;\n" +
            "            varying vec2 v_FadeCoordinate;\n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = vPosition;\n" +
            "                v_TexCoordinate = a_TextureCoordinate;\n" +
            "                v_MaskCoordinate = a_MaskCoordinate;\n" +
            "                v_FadeCoordinate = a_FadeCoordinate;\n" +
            "            }"

    /**
     * Builds the same mask blend twice, once for the current image and once for the saved image at
     * its frozen coordinates. It then mixes the two by u_Alpha: 0 shows only the saved image and 1
     * only the current one. Example: u_Alpha 0.25 gives 75% saved plus 25% current.
     */
    private val fadeFragmentShader = "precision mediump float;\n" +
            "            varying vec2 v_TexCoordinate;\n" +
            "            varying vec2 v_FadeCoordinate;\n" +
            "            varying vec2 v_MaskCoordinate;\n" +
            "            uniform sampler2D u_TextureClear;\n" +
            "            uniform sampler2D u_TextureBlur;\n" +
            "            uniform sampler2D u_TextureFadeBlur;\n" +
            "            uniform sampler2D u_TextureFadeClear;\n" +
            "            uniform sampler2D u_Mask;\n" +
            "            uniform float u_Alpha;\n" +
            "            uniform float u_MaskAdjustAlpha;\n" +
            "            void main()\n" +
            "            {\n" +
            "              vec4 vBlurColor = texture2D(u_TextureBlur, v_TexCoordinate);\n" +
            "              vec4 vClearColor = texture2D(u_TextureClear, v_TexCoordinate);\n" +
            "              vec4 vFadeBlurColor = texture2D(u_TextureFadeBlur, v_FadeCoordinate);\n" +
            "              vec4 vFadeClearColor = texture2D(u_TextureFadeClear, v_FadeCoordinate);\n" +
            "              vec4 vMask = texture2D(u_Mask, v_MaskCoordinate);\n" +
            "              float uAdjustedMask = min(1.0, vMask.a + u_MaskAdjustAlpha);\n" +
            "              vec4 vMainColor = (uAdjustedMask * vBlurColor) + (( 1.0 - uAdjustedMask ) * vClearColor);\n" +
            "              vec4 vFadeColor = (uAdjustedMask * vFadeBlurColor) + (( 1.0 - uAdjustedMask )  * vFadeClearColor);\n" +
            "              gl_FragColor = (vFadeColor * (1.0 - u_Alpha)) + (vMainColor * u_Alpha);\n" +
            "            }"

    // shader program ids
    private var normalProgram = 0
    /**
     * Both program ids stay 0 until onSurfaceCreated links them.
     */
    private var fadeProgram = 0

    // index[x] contains ImageSlot
    lateinit var imageSlots: Array<ImageSlot?>

    // all rectangles are in original texture coordinates
    // where original is 0,0 - texture width x height
    private var currentRect = Rect(0, 0, 0, 0)


    /**
     * The viewport size recorded by onSurfaceChanged. While it is null, updateCropRects leaves
     * every crop rect null.
     */
    private var surfaceRect: Rect? = null
    /**
     * The full bounds of the current image's plain size. mapTexCoords uses it as the reference
     * when turning currentRect into 0..1 texture coordinates.
     */
    private var imageRect: Rect? = null
    /**
     * updateRects sets the start rect and endRect; both stay null until it succeeds. updateTimes
     * dereferences them with !!, so a crop rect must exist for the current image before the first
     * animated frame.
     */
    private var startRect: Rect? = null
    private var endRect: Rect? = null

    // mask texture
    private var maskTexture = 0
    /**
     * The drawable resource that loadTextures decodes into maskTexture.
     */
    private var maskResId = 0

    // index[x] contains rect for image index[x]
    private var cropRects = arrayOfNulls<Rect>(0)

    // all time values
    // timing
    private var baseTimeMs: Long = -1
    /**
     * Time since the first updateTimes call. drawNormal uses it for the 1.5 second fade-in of the
     * whole picture.
     */
    private var deltaMs: Long = 0
    /**
     * Time since the current path started. It drives both the interpolation progress and the
     * Fade/SaveLast decisions in nextStage.
     */
    private var elapsedMs: Long = 0
    /**
     * 0 means "restart the path timer on the next updateTimes"; resetStartTime uses this to begin
     * a new path.
     */
    private var startTimeMs: Long = 0

    // animation timer behavior
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()
    /**
     * The path table. Each entry names its successor through nextIndex, so the paths form a loop
     * instead of a linear list.
     */
    private lateinit var animPaths: Array<AnimPath>

    // control flags
    private var lastCycle = 0
    /**
     * advanceAnimIndex bumps cycleCount once per finished path. updateTimes compares it with
     * lastCycle so that updateRects runs once per path. lastCycle starts at -1, so the very first
     * frame also computes rects.
     */
    private var cycleCount = 0
    /**
     * Set when the path that just ended had saveLast. It makes the first quarter of the following
     * path draw as Fade.
     */
    private var hasSavedLast = false
    /**
     * Set by nextStage only on the frame where a path runs out of time, and acted on by
     * finishFrame in the same frame.
     */
    private var cycleEnded = false
    /**
     * Uploaded as u_MaskAdjustAlpha by both draw methods. Raising it pushes more of the picture
     * toward the filtered texture.
     */
    private var overallAlpha = 0f

    // texture ids for fading
    private var savedBlurTexture = 0
    /**
     * Texture ids per slot. init fills them with -1, and slots that stay null keep that value.
     */
    private var clearTextures = intArrayOf(0)
    private var blurTextures = intArrayOf(0)
    /**
     * The saved pair of textures holds the images of the frame captured at SaveLast. drawFade
     * samples them on units 3 and 4.
     */
    private var savedClearTexture = 0

    // texture id location in shader program
    private var clearTexLocation = 0
    /**
     * Uniform locations are queried again on every draw because both programs write into these
     * shared fields.
     */
    private var blurTexLocation = 0
    private var maskTexLocation = 0
    private var maskAdjustLocation = 0

    // state
    private var animIndex = 0
    /**
     * The slot whose textures are drawn. It changes only when a path with saveLast ends.
     */
    private var imageIndex = 0
    /**
     * The requested stage. It is copied into stage only in onSurfaceChanged, so setDrawStage takes
     * effect at the next surface change.
     */
    private var drawStage: Stage? = null

    fun setDrawStage(drawStage: Stage) {
        this.drawStage = drawStage
    }

    /**
     * Read by both draw methods on every frame, so a new value shows on the next drawn frame.
     */
    fun setOverallAlpha(overallAlpha: Float) {
        this.overallAlpha = overallAlpha
    }

    /**
     * The stage for the current frame. Initializing only clears the screen until onSurfaceChanged
     * replaces it. After that, updateTimes overwrites it every frame through nextStage, except
     * that Static stays Static.
     */
    var stage: Stage = Stage.Initializing

    /**
     * The anchor that alignRect uses to place a scaled crop inside the image.
     */
    enum class Sector {
        TopLeft, TopCenter, TopRight, BottomLeft, BottomCenter, BottomRight, Center
    }

    /**
     * Holds either a PhotoItem or a resource id triple. By getResourceId, index 0 is the plain
     * image, 1 is DIMBLUR and 2 is GREYSCALE. The sizes are filled in as the bitmaps load.
     */
    class ImageSlot(
        val image: PhotoItem?,
        var resourceIds: IntArray = intArrayOf(0, 0, 0)
    ) {
        /**
         * DIMBLUR maps to index 1 and GREYSCALE to index 2. Null and every other filter fall
         * through to index 0.
         */
        fun getResourceId(filter: VprImageFilter?): Int {
            val rid: Int
            rid = when (filter) {
                VprImageFilter.DIMBLUR -> resourceIds[1]
                VprImageFilter.GREYSCALE -> resourceIds[2]
                else -> resourceIds[0]
            }
            return rid
        }

        /**
         * Set when the unfiltered bitmap loads. Crop rects, pan rects and imageRect are all
         * derived from it.
         */
        var plainSize: ImageSize = ImageSize()
        /**
         * Records the size of whichever filtered bitmap loaded, which may be the unfiltered
         * fallback.
         */
        var maskedSize: ImageSize = ImageSize()
    }

    /**
     * Normal draws the current image. SaveLast draws normally and then snapshots the frame. Fade
     * cross-fades from the snapshot. Static keeps elapsed at 0 and the path never advances.
     * Initializing only clears.
     */
    enum class Stage {
        Normal, SaveLast, Fade, Static, Initializing
    }

    /**
     * Moves the crop from the start sector and scale to the end sector and scale over durationMs.
     * saveLast captures the final frame, switches to the next image and fades into it. nextIndex
     * names the following path.
     */
    class AnimPath(
        val startSector: Sector, val endSector: Sector, val startScale: Float,
        val endScale: Float, val saveLast: Boolean, val nextIndex: Int,
        var durationMs: Long = 6000
    )

    /**
     * Called each time a bitmap for an image slot cannot be decoded.
     */
    interface ErrorListener {
        fun onLoadError()
    }

    var errorListener: ErrorListener?

    // images from files or from resource ids
    constructor(
        context: Context, imageFiles: Array<out PhotoItem?>, maskResId: Int, initialStage: Stage,
        errorListener: ErrorListener
    ) : super() {
        // A null PhotoItem leaves its slot null. loadTextures skips such a slot, and
        // updateCropRects gives it a null crop rect.
        imageSlots = arrayOfNulls(imageFiles.size)
        this.errorListener = errorListener
        val len = imageFiles.size
        for (i in 0 until len) {
            val imagePath = imageFiles[i]
            if (imagePath != null) {
                imageSlots[i] = ImageSlot(imagePath, intArrayOf(0, 0, 0))
            }
        }
        init(context, maskResId, initialStage)
    }

    constructor(
        context: Context, resourceIds: Array<IntArray>, maskResId: Int,
        initialStage: Stage, errorListener: ErrorListener
    ) : super() {
        // Every slot is created here with a null image, so all of its bitmaps come from
        // decodeResource using the given id triple.
        imageSlots = arrayOfNulls(resourceIds.size)
        this.errorListener = errorListener
        val len = resourceIds.size
        for (i in 0 until len) {
            imageSlots[i] =
                ImageSlot(null, resourceIds[i])
        }
        init(context, maskResId, initialStage)
    }

    var context: Context? = null
    var loadFailed = false
    /**
     * Must run after imageSlots is assigned, because the texture id arrays are sized from it.
     */
    private fun init(context: Context, maskResId: Int, initialStage: Stage) {
        this.context = context
        drawStage = initialStage
        this.maskResId = maskResId
        clearTextures = IntArray(imageSlots.size)
        blurTextures = IntArray(imageSlots.size)
        // -1 marks a slot whose texture has not been loaded.
        Arrays.fill(clearTextures, -1)
        Arrays.fill(blurTextures, -1)

        // base settings
        animPaths = arrayOf(
            AnimPath(Sector.Center, Sector.Center, 1.0f, 1.00f, true, 1, 100.toLong()),
            AnimPath(Sector.Center, Sector.Center, 1f, 0.5f, false, 2, 6000),
            AnimPath(Sector.Center, Sector.TopLeft, .5f, .75f, false, 3, 6000),
            AnimPath(Sector.TopLeft, Sector.TopRight, .75f, 0.75f, true, 4, 6000),
            AnimPath(Sector.TopRight, Sector.Center, .75f, 1f, false, 5, 6000),
            AnimPath(Sector.Center, Sector.BottomLeft, 1f, .5f, true, 6, 6000),
            AnimPath(Sector.BottomLeft, Sector.BottomRight, .5f, .75f, false, 7, 6000),
            AnimPath(Sector.BottomRight, Sector.Center, .75f, 1f, true, 1, 6000)
        )
        // Animated stages skip the short path 0 and start on image 1 when there is more than one
        // image. Static keeps image 0 and path 0.
        if (drawStage != Stage.Static) {
            animIndex = 1
            imageIndex = if (imageSlots.size > 1) 1 else 0
        }
        // -1 differs from the initial cycleCount of 0, so the first updateTimes call runs
        // updateRects.
        lastCycle = -1
    }

    private var vertexBuffer: FloatBuffer? = null
    private var texCoordBuffer: FloatBuffer? = null
    private var savedTexCoordBuffer: FloatBuffer? = null
    private var maskCoordBuffer: FloatBuffer? = null
    private var drawIndexBuffer: ShortBuffer? = null

    // loads the mask and the clear and blurred texture of each image
    fun loadTextures() {
        // Measures and logs how long loading the mask and all image textures took.
        val startTime = System.currentTimeMillis()
        // The mask loads first and has no error path: loadResourceTexture asserts the decoded
        // bitmap is non-null.
        maskTexture = loadResourceTexture(maskResId)
        val len = imageSlots.size
        for (i in 0 until len) {
            val slot = imageSlots[i]
            if (slot != null) {
                // The clear texture loads before the filtered one, which sets plainSize for the
                // crop math in updateCropRects.
                clearTextures[i] = loadImageTexture(slot, VprImageFilter.NONE)
                // Slot 0 gets a greyscale filtered copy; every other slot gets a dim-blurred copy.
                val imageFilter =
                    if (i == 0) VprImageFilter.GREYSCALE else VprImageFilter.DIMBLUR
                blurTextures[i] =
                    loadImageTexture(slot, imageFilter)
            }
        }
        AppLogger.instance.log("VprGLRendererLog", "TIMER: " + (System.currentTimeMillis() - startTime))
    }

    /**
     * Returns the GL texture name, or 0 when glGenTextures gave none or decoding failed. On
     * failure it also sets loadFailed and notifies errorListener, which stops all further drawing
     * and crop updates.
     */
    fun loadImageTexture(
        slot: ImageSlot,
        filter: VprImageFilter
    ): Int {
        // Create a texture handle for gl rendering
        val textureHandle = IntArray(1)

        GLES20.glGenTextures(1, textureHandle, 0)
        if (textureHandle[0] != 0) {
            val options = BitmapFactory.Options()
            options.inScaled = false


            // first try to load the filtered image
            var bitmap: Bitmap?
            if (filter != VprImageFilter.NONE) {
                // Resource-backed slots decode the filtered drawable directly. Photo slots go
                // through the cached filtered bitmap.
                if (slot.image == null) {
                    bitmap = BitmapFactory.decodeResource(
                        context!!.resources, slot.getResourceId(
                            filter
                        ), options
                    )
                } else {
                    bitmap = ImageHelper.loadCachedBitmap(
                        context!!,
                        slot.image,
                        filter
                    )
                }
                // if that fails, load the unfiltered image
                if (bitmap == null && slot.image != null) {
                    // Only photo slots get this fallback to the unfiltered image. A resource slot
                    // whose filtered drawable fails goes straight to the error path.
                    bitmap = ImageHelper.loadBitmap(context!!, slot.image)
                }
                if (bitmap == null) {
                    errorListener?.onLoadError()
                    loadFailed = true
                    return 0
                }
                // The filtered branch records maskedSize; the plain branch below records
                // plainSize.
                slot.maskedSize = ImageSize(bitmap)
            } else {
                // plain image, its size is used for cropping
                if (slot.image == null) {
                    bitmap = BitmapFactory.decodeResource(
                        context!!.resources, slot.getResourceId(
                            filter
                        ), options
                    )
                } else {
                    bitmap = ImageHelper.loadBitmap(context!!, slot.image)
                }
                if (bitmap == null) {
                    errorListener?.onLoadError()
                    loadFailed = true
                    return 0
                }
                // plainSize drives every crop and pan rect, so this branch must succeed for a slot
                // to animate.
                slot.plainSize = ImageSize(bitmap)
            }
            // texImage2D copies the pixels into GL, so the bitmap can be recycled straight away to
            // free its memory.
            uploadBitmap(bitmap, textureHandle[0])
            bitmap.recycle()
            System.gc()
        }
        return textureHandle[0]
    }

    /**
     * Decodes a drawable without density scaling and uploads it. A decode that returns null throws
     * at the !!.
     */
    fun loadResourceTexture(mResId: Int): Int {
        // Create a texture handle for gl rendering
        val textureHandle = IntArray(1)

        GLES20.glGenTextures(1, textureHandle, 0)
        if (textureHandle[0] != 0) {
            val options = BitmapFactory.Options()
            options.inScaled = false


            // Read in the resource
            val bitmap =
                BitmapFactory.decodeResource(context!!.resources, mResId, options)
            uploadBitmap(bitmap!!, textureHandle[0])
            bitmap.recycle()
            System.gc()
        }
        return textureHandle[0]
    }

    /**
     * Binds the texture to the currently active unit. It sets nearest filtering both ways and
     * clamps to the edge, so coordinates at exactly 0 or 1 do not wrap. Only level 0 is uploaded,
     * with no mipmaps.
     */
    fun uploadBitmap(bitmap: Bitmap, textureId: Int) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_NEAREST
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_NEAREST
        )

        // Set wrapping mode
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE.toFloat()
        )

        // Load the bitmap into and bind texture
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
    }

    /**
     * Runs when the GL context is ready. The buffers are direct and in native byte order because
     * GL reads them outside the Java heap.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        if (loadFailed) return
        // Set the background frame color
        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f)

        // The vertex buffer.
        val bb = ByteBuffer.allocateDirect(vertexCoords.size * 4)
        bb.order(ByteOrder.nativeOrder())
        vertexBuffer = bb.asFloatBuffer()
        vertexBuffer!!.put(vertexCoords)
        vertexBuffer!!.position(0)

        // indexes
        val dlb = ByteBuffer.allocateDirect(drawIndices.size * 2)
        dlb.order(ByteOrder.nativeOrder())
        drawIndexBuffer = dlb.asShortBuffer()
        drawIndexBuffer!!.put(drawIndices)
        drawIndexBuffer!!.position(0)

        // current texture copy
        val tbb = ByteBuffer.allocateDirect(texCoords.size * 4)
        tbb.order(ByteOrder.nativeOrder())
        texCoordBuffer = tbb.asFloatBuffer()
        texCoordBuffer!!.put(texCoords)
        texCoordBuffer!!.position(0)

        // saved texture copy
        val stbb = ByteBuffer.allocateDirect(savedTexCoords.size * 4)
        stbb.order(ByteOrder.nativeOrder())
        savedTexCoordBuffer = stbb.asFloatBuffer()
        // put returns the same buffer, so its position is rewound to 0 for GL in one chain.
        savedTexCoordBuffer!!.put(savedTexCoords)?.position(0)

        // mask texture copy
        val mbb = ByteBuffer.allocateDirect(maskCoords.size * 4)
        mbb.order(ByteOrder.nativeOrder())
        maskCoordBuffer = mbb.asFloatBuffer()
        maskCoordBuffer!!.put(maskCoords)
        maskCoordBuffer!!.position(0)

        // prepare shaders and OpenGL program
        val normalVertexShaderId = compileShader(
            GLES20.GL_VERTEX_SHADER,
            normalVertexShader, "NormalVertexShader"
        )
        val normalFragmentShaderId =
            compileShader(
                GLES20.GL_FRAGMENT_SHADER,
                normalFragmentShader, "NormalFragmentShader"
            )
        normalProgram = GLES20.glCreateProgram() // create empty OpenGL Program
        GLES20.glAttachShader(normalProgram, normalVertexShaderId) // add the vertex shader to program
        GLES20.glAttachShader(normalProgram, normalFragmentShaderId) // add the fragment shader to program
        GLES20.glLinkProgram(normalProgram) // creates OpenGL program executables
        // The link status is logged as 1 for success or 0 for failure, together with the program
        // info log.
        val linkStatus = IntBuffer.allocate(1)
        GLES20.glGetProgramiv(normalProgram, GLES20.GL_LINK_STATUS, linkStatus)
        AppLogger.instance.log("VprGLRendererLog",
            "VPRGL: Link Normal " + linkStatus
                .get() + "," + GLES20.glGetProgramInfoLog(normalProgram)
        )

        // prepare shaders and OpenGL program
        val fadeVertexShaderId = compileShader(
            GLES20.GL_VERTEX_SHADER,
            fadeVertexShader, "FadeVertexShader"
        )
        val fadeFragmentShaderId =
            compileShader(
                GLES20.GL_FRAGMENT_SHADER,
                fadeFragmentShader, "FadeFragmentShader"
            )
        fadeProgram = GLES20.glCreateProgram() // create empty OpenGL Program
        GLES20.glAttachShader(fadeProgram, fadeVertexShaderId) // add the vertex shader to program
        GLES20.glAttachShader(fadeProgram, fadeFragmentShaderId) // add the fragment shader to program
        GLES20.glLinkProgram(fadeProgram) // creates OpenGL program executables
        // Same link check for the fade program.
        val fadeLinkStatus = IntBuffer.allocate(1)
        GLES20.glGetProgramiv(fadeProgram, GLES20.GL_LINK_STATUS, fadeLinkStatus)
        AppLogger.instance.log("VprGLRendererLog",
            "VPRGL: Link Fade " + fadeLinkStatus
                .get() + "," + GLES20.glGetProgramInfoLog(fadeProgram)
        )

        // load textures for our images
        loadTextures()
    }


    /**
     * The order matters here. The surface size must be stored before crop rects are computed, and
     * the stage switch comes last so animated drawing starts only once rects can exist.
     */
    override fun onSurfaceChanged(unused: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)

        // remember this for computing crop rects
        setSurfaceSize(width, height)

        // compute cropped rects
        updateCropRects()

        // start drawing using the requested draw stage
        stage = drawStage!!
    }

    /**
     * For each slot, it asks RectUtils.fitInside for a crop size relating the plain image to the
     * surface. The crop is centred horizontally and top-aligned. Example: if fitInside yields
     * 1500x2000 for a 4000x2000 image, wStart is (4000-1500)/2 = 1250 and the crop is
     * (1250,0,2750,2000).
     */
    fun updateCropRects() {
        if (loadFailed) return
        // The array is rebuilt on every call, so slots skipped below keep a null rect.
        cropRects = arrayOfNulls(imageSlots.size)

        // this normally shouldn't happen
        val surfaceRect = surfaceRect ?: return
        // rid follows the slot index, including null slots, so cropRects stays aligned with
        // imageSlots.
        var rid = 0
        for (slot in imageSlots) {
            if (slot == null) {
                rid += 1
                continue
            }
            // cropped version of uncompressed image
            val plainSize = ImageSize(slot.plainSize)
            val surfaceSize = ImageSize(surfaceRect)
            val cropSize = RectUtils.fitInside(plainSize, surfaceSize)
            val wStart = (plainSize.width - cropSize.width) / 2
            val crop = Rect(wStart, 0, wStart + cropSize.width, cropSize.height)
            cropRects[rid] = crop
            rid += 1
        }
    }

    fun setSurfaceSize(width: Int, height: Int) {
        surfaceRect = Rect(0, 0, width, height)
    }

    /**
     * Returns a rect of imageSize times scale, placed in container coordinates at the given
     * sector. Integer division truncates centring. Example: container 4000x2000 and a scaled size
     * of 750x1000 at Center give left (4000-750)/2 = 1625 and top 500, so the rect is
     * (1625,500,2375,1500).
     */
    fun alignRect(
        container: ImageSize, sector: Sector,
        imageSize: ImageSize, scale: Float
    ): Rect {
        val rect = Rect()
        val scaledSize = ImageSize(imageSize)
        scaledSize.scaleBy(scale)
        when (sector) {
            Sector.TopLeft -> {
                rect.top = 0
                rect.left = 0
            }

            Sector.TopCenter -> {
                rect.top = 0
                rect.left = (container.width - scaledSize.width) / 2
            }

            Sector.TopRight -> {
                rect.top = 0
                rect.left = container.width - scaledSize.width
            }

            Sector.Center -> {
                rect.top = (container.height - scaledSize.height) / 2
                rect.left = (container.width - scaledSize.width) / 2
            }

            Sector.BottomLeft -> {
                rect.top = container.height - scaledSize.height
                rect.left = 0
            }

            Sector.BottomCenter -> {
                rect.top = container.height - scaledSize.height
                rect.left = (container.width - scaledSize.width) / 2
            }

            Sector.BottomRight -> {
                rect.top = container.height - scaledSize.height
                rect.left = container.width - scaledSize.width
            }
        }
        rect.right = rect.left + scaledSize.width
        rect.bottom = rect.top + scaledSize.height
        return rect
    }


    /**
     * Picks the stage from elapsed time. Example with a 6000 ms path: below 1500 ms it returns
     * Fade if hasSavedLast is set, otherwise Normal. From 1500 to 5999 ms it returns Normal. At
     * 6000 ms or more it sets cycleEnded, updates hasSavedLast, returns SaveLast if the path has
     * saveLast (otherwise Normal) and resets the timer. For Static it returns early, so cycleEnded
     * stays false and the path never ends.
     */
    fun nextStage(elapsedMs: Long): Stage {
        var newState = Stage.Normal
        // Cleared on every call, so finishFrame advances the path only on the single frame where
        // it ended.
        cycleEnded = false
        if (stage == Stage.Static) {
            return Stage.Static
        } else {
            // if we got less than 25% of our allocated time then fade
            return if (elapsedMs < animPaths.get(animIndex).durationMs * 0.25f) {
                // first 25% of animation period fade if needed
                if (hasSavedLast) Stage.Fade else Stage.Normal
            } else if (elapsedMs >= animPaths.get(animIndex).durationMs) {
                // animation ended
                if (elapsedMs >= animPaths.get(animIndex).durationMs) {
                    // handle start of different cycle
                    cycleEnded = true
                    // need to save current picture
                    if (animPaths.get(animIndex).saveLast) {
                        // Makes the first quarter of the next path cross-fade from the frame saved
                        // at this SaveLast.
                        hasSavedLast = true
                        newState = Stage.SaveLast
                    } else {
                        hasSavedLast = false
                    }
                    // this is so that we can recompute microtimings
                    resetStartTime()
                }
                newState
            } else {
                Stage.Normal
            }
        }
    }

    // recomputes the start and end rects of the current animation path for the current image
    fun updateRects() {
        // Without a crop rect, the previous start, end and image rects stay in place.
        if (cropRects[imageIndex] != null && imageSlots[imageIndex]?.plainSize != null) {
            val cropSize = ImageSize(cropRects[imageIndex]!!)
            val plainSize = ImageSize(imageSlots[imageIndex]!!.plainSize)
            imageRect = Rect(0, 0, plainSize.width, plainSize.height)
            startRect = alignRect(
                plainSize, animPaths.get(animIndex).startSector,
                cropSize, animPaths.get(animIndex).startScale
            )
            endRect = alignRect(
                plainSize, animPaths.get(animIndex).endSector,
                cropSize, animPaths.get(animIndex).endScale
            )
        }
    }

    /**
     * Updates the timers, recomputes rects when the path changed, picks the stage and then
     * interpolates. Example: 3000 of 6000 ms gives progress 0.5, and the accelerate-decelerate
     * curve also yields 0.5 at its midpoint, so currentRect lies halfway between the start and end
     * rects.
     */
    fun updateTimes() {
        val current = System.currentTimeMillis()
        if (baseTimeMs == -1L) {
            baseTimeMs = current
            deltaMs = 0
        } else {
            deltaMs = current - baseTimeMs
        }
        // Static keeps elapsed at 0, so it always shows the start rect of its path.
        if (stage == Stage.Static) {
            elapsedMs = 0
            startTimeMs = 0
        } else {
            // The timer restarts on the first frame after resetStartTime cleared it.
            if (startTimeMs == 0L) {
                startTimeMs = current
            }
            elapsedMs = current - startTimeMs
        }
        // update state if we need to
        if (lastCycle != cycleCount) {
            updateRects()
            lastCycle = cycleCount
        }
        // The stage is chosen before interpolation, so the frame where a path ends still
        // interpolates with the old path's rects and duration.
        stage = nextStage(elapsedMs)
        val animProgress = elapsedMs
            .toFloat() / animPaths.get(animIndex).durationMs.toFloat()
        val curProgress = interpolator.getInterpolation(animProgress)
        // currentRect is interpolated between the start and end rects. It is then turned into the
        // texCoords array, relative to imageRect, which both draw methods upload.
        RectUtils.lerp(startRect!!, endRect!!, currentRect, curProgress)
        RectUtils.mapTexCoords(
            texCoords,
            currentRect,
            imageRect!!
        )
    }

    /**
     * Runs after drawing. The snapshot has to happen before advanceAnimIndex, because advancing
     * can change imageIndex and the saved textures must belong to the image just shown.
     */
    fun finishFrame() {

        // this is the current frame
        // swap out the texcoords to the end rect to save the last frame
        if (stage == Stage.SaveLast) {
            System.arraycopy(
                texCoords, 0, savedTexCoords, 0,
                savedTexCoords.size
            )
            // The snapshot is written into its direct buffer immediately, because drawFade reads
            // that buffer instead of the array.
            savedTexCoordBuffer!!.put(savedTexCoords).position(0)
            savedBlurTexture = blurTextures[imageIndex]
            savedClearTexture = clearTextures[imageIndex]
        }
        if (cycleEnded) {
            advanceAnimIndex()
        }
    }

    /**
     * The image changes only when the finished path has saveLast. Example with 3 slots: imageIndex
     * goes 1, 2, then wraps back to 1, so slot 0 is never shown again after a wrap.
     */
    private fun advanceAnimIndex() {
        // advance the animation timer
        val numImages = imageSlots.size
        if (animPaths.get(animIndex).saveLast) {
            // update the image index, skip the first image when wrapping around
            imageIndex++
            if (imageIndex >= numImages) {
                imageIndex = if (numImages > 1) {
                    1
                } else {
                    0
                }
            }
        }

        // The new cycleCount makes the next updateTimes recompute rects for the new path.
        cycleCount++
        animIndex = animPaths.get(animIndex).nextIndex
    }

    private fun resetStartTime() {
        startTimeMs = 0
    }

    /**
     * Drawing starts only after onSurfaceChanged has moved the stage off Initializing.
     */
    override fun onDrawFrame(unused: GL10?) {
        // nothing to draw once loading failed
        if (loadFailed) return
        if (stage == Stage.Initializing) {
            // Before the surface is sized there are no rects to draw with, so the frame is only
            // cleared.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        } else {
            updateTimes()
            when (stage) {
                Stage.Normal -> drawNormal()
                Stage.SaveLast -> drawNormal() // save last will still draw normally
                Stage.Fade -> drawFade()
                Stage.Static -> drawNormal()
                Stage.Initializing -> {}
            }
            finishFrame()
        }
    }

    /**
     * texCoords are uploaded on every frame because updateTimes rewrites them. Locations are
     * queried each time because drawFade writes into the same fields.
     */
    fun drawNormal() {
        GLES20.glUseProgram(normalProgram)

        // Prepare the texture coordinate data
        texCoordBuffer!!.put(texCoords).position(0)

        // shader variables in source code
        // vPosition, a_TextureCoordinate, a_MaskCoordinate
        // u_TextureClear, u_TextureBlur, u_Mask
        positionLocation = GLES20.glGetAttribLocation(normalProgram, "vPosition")
        texCoordLocation = GLES20.glGetAttribLocation(normalProgram, "a_TextureCoordinate")
        maskCoordLocation = GLES20.glGetAttribLocation(normalProgram, "a_MaskCoordinate")
        clearTexLocation = GLES20.glGetUniformLocation(normalProgram, "u_TextureClear")
        blurTexLocation = GLES20.glGetUniformLocation(normalProgram, "u_TextureBlur")
        maskTexLocation = GLES20.glGetUniformLocation(normalProgram, "u_Mask")
        maskAdjustLocation = GLES20.glGetUniformLocation(normalProgram, "u_MaskAdjustAlpha")
        val overallFadeLocation = GLES20.glGetUniformLocation(normalProgram, "u_OveralFade")
        // The texture units here (0 clear, 1 blur, 2 mask) must match the sampler values set with
        // glUniform1i below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTextures[imageIndex])
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, clearTextures[imageIndex])
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glEnableVertexAttribArray(maskCoordLocation)
        GLES20.glVertexAttribPointer(
            positionLocation,
            COORDS_PER_VERTEX,
            GLES20.GL_FLOAT, false, 0, vertexBuffer
        )
        GLES20.glVertexAttribPointer(
            texCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            texCoordBuffer
        )
        GLES20.glVertexAttribPointer(
            maskCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            maskCoordBuffer
        )
        // this is from 0-1.5 sec overall fade in
        val overallFade = Math.min(1f, deltaMs.toFloat() / (1000f * 1.5f))


        // Set the sampler texture unit to our fill color map.
        GLES20.glUniform1i(clearTexLocation, 0)
        GLES20.glUniform1i(blurTexLocation, 1)
        GLES20.glUniform1i(maskTexLocation, 2)
        // Example of the fade-in above: deltaMs 750 gives 0.5, and from 1500 ms on it stays at 1.
        GLES20.glUniform1f(maskAdjustLocation, overallAlpha)
        GLES20.glUniform1f(overallFadeLocation, overallFade)


        // Draw the triangles
        GLES20.glDrawElements(
            GLES20.GL_TRIANGLES,
            drawIndices.size,
            GLES20.GL_UNSIGNED_SHORT,
            drawIndexBuffer
        )
    }

    /**
     * Binds five textures: units 0 to 2 as in drawNormal, plus the saved clear texture on unit 3
     * and the saved blur texture on unit 4. The saved coordinate buffer feeds a_FadeCoordinate.
     */
    private fun drawFade() {
        GLES20.glUseProgram(fadeProgram)
        texCoordBuffer!!.put(texCoords).position(0)
        positionLocation = GLES20.glGetAttribLocation(fadeProgram, "vPosition")
        texCoordLocation = GLES20.glGetAttribLocation(fadeProgram, "a_TextureCoordinate")
        maskCoordLocation = GLES20.glGetAttribLocation(fadeProgram, "a_MaskCoordinate")
        val savedCoordAttrib = GLES20.glGetAttribLocation(fadeProgram, "a_FadeCoordinate")
        clearTexLocation = GLES20.glGetUniformLocation(fadeProgram, "u_TextureClear")
        blurTexLocation = GLES20.glGetUniformLocation(fadeProgram, "u_TextureBlur")
        val fadeBlurTexLocation = GLES20.glGetUniformLocation(fadeProgram, "u_TextureFadeBlur")
        val fadeClearTexLocation = GLES20.glGetUniformLocation(fadeProgram, "u_TextureFadeClear")
        maskTexLocation = GLES20.glGetUniformLocation(fadeProgram, "u_Mask")
        val fadeLocation = GLES20.glGetUniformLocation(fadeProgram, "u_Alpha")
        maskAdjustLocation = GLES20.glGetUniformLocation(fadeProgram, "u_MaskAdjustAlpha")


        // bind all textures to their texture units
        // saved blur
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, savedBlurTexture)
        // saved clear
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, savedClearTexture)
        // mask
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture)
        // blur
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTextures[imageIndex])
        // clear
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, clearTextures[imageIndex])
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glEnableVertexAttribArray(maskCoordLocation)
        GLES20.glEnableVertexAttribArray(savedCoordAttrib)
        GLES20.glVertexAttribPointer(
            positionLocation,
            COORDS_PER_VERTEX,
            GLES20.GL_FLOAT, false, 0, vertexBuffer
        )
        GLES20.glVertexAttribPointer(
            texCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            texCoordBuffer
        )
        GLES20.glVertexAttribPointer(
            maskCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            maskCoordBuffer
        )
        // Uses the coordinates frozen at SaveLast, so the previous image holds still while it
        // fades out.
        GLES20.glVertexAttribPointer(
            savedCoordAttrib,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            savedTexCoordBuffer
        )
        // The fade lasts the first quarter of the path, the same window in which nextStage returns
        // Fade. Example: a 6000 ms path gives 1500 ms, and elapsed 600 gives fadeAmt 0.4, so the
        // picture is 60% saved and 40% current.
        val fadeDurationMs = (animPaths.get(animIndex).durationMs * 0.25f)
            .toLong()
        val fadeAmt = elapsedMs
            .toFloat() / fadeDurationMs.toFloat() // 0.0 to 1.0


        // Set the sampler texture unit to our fill color map.
        GLES20.glUniform1i(clearTexLocation, 0)
        GLES20.glUniform1i(blurTexLocation, 1)
        GLES20.glUniform1i(maskTexLocation, 2)
        GLES20.glUniform1i(fadeClearTexLocation, 3)
        GLES20.glUniform1i(fadeBlurTexLocation, 4)
        GLES20.glUniform1f(fadeLocation, fadeAmt)
        GLES20.glUniform1f(maskAdjustLocation, overallAlpha)

        // Draw the triangles
        GLES20.glDrawElements(
            GLES20.GL_TRIANGLES,
            drawIndices.size,
            GLES20.GL_UNSIGNED_SHORT,
            drawIndexBuffer
        )
    }

    // attribute locations in shader program
    private var positionLocation = 0
    /**
     * Shared by both draw methods and refilled from whichever program is active.
     */
    private var texCoordLocation = 0
    private var maskCoordLocation = 0

    // compiles a shader and logs its compile status
    private fun compileShader(shaderType: Int, code: String, debug: String): Int {
        val shader = GLES20.glCreateShader(shaderType)
        GLES20.glShaderSource(shader, code)
        GLES20.glCompileShader(shader)
        val compileStatus = IntBuffer.allocate(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus)
        AppLogger.instance.log(
            "VprGLRendererLog",             "VPRGL: Compile Status " + compileStatus.get() + ", code: " + debug

                    + " MSG " + GLES20.glGetShaderInfoLog(shader)
        )
        return shader
    }

    /**
     * 3 matches the x, y and z floats given for each vertex in vertexCoords.
     */
    companion object {
        // number of coordinates per vertex
        const val COORDS_PER_VERTEX = 3
    }
}
