package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.Matrix3f
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicColorMatrix
import com.brabelio.model.core.Movie
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.round

/**
 * Simple helper methods for easily downloading images and invoking blur and
 * dimming/saturation methods.
 */
object ImageHelper {

    /**
     * Quick expedient blur for older devices. If renderscript is available, this is not used
     */
    private fun fastBlur(sentImage: Bitmap, radius: Int = 10): Bitmap {
        // Works on a mutable copy so the caller's bitmap is left untouched and can be recycled
        // separately.
        val bitmap: Bitmap = sentImage.copy(sentImage.config!!, true)
        val w = bitmap.width
        val h = bitmap.height
        val size = w * h
        val pix = IntArray(size)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        val div = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi: Int
        var yw: Int
        val vmin = IntArray(Math.max(w, h))
        // Each output pixel is a weighted sum with weights radius+1-|i|, and those weights add up
        // to (radius+1)^2. With radius 10 that gives div = 21 and divsum = 121.
        val divsum = ((div + 1) shr 1) * ((div + 1) shr 1)
        // Lookup table that divides by divsum. A weighted channel sum is at most 255 * divsum, so
        // every index stays below 256 * divsum.
        val dv = IntArray(256 * divsum)
        i = 0
        while (i < 256 * divsum) {
            dv[i] = i / divsum
            ++i
        }
        yi = 0
        yw = yi
        // Ring buffer holding the div pixels currently inside the window, as one [r, g, b] entry
        // per slot.
        val stack = Array(div) { IntArray(3) }
        var stackpointer: Int
        var stackstart: Int
        var sir: IntArray
        var rbs: Int
        val r1 = radius + 1
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        y = 0
        while (y < h) {
            rinsum = 0
            ginsum = rinsum
            binsum = ginsum
            routsum = binsum
            goutsum = routsum
            boutsum = goutsum
            rsum = boutsum
            gsum = rsum
            bsum = gsum
            // Seeds the window for this row. Positions left of the edge are clamped to column 0,
            // so the first pixel counts radius+1 times.
            i = -radius
            while (i <= radius) {
                // The index is clamped to 0..wm, so a row narrower than the radius repeats its
                // edge pixel instead of reading into the next row.
                p = pix[yi + Math.min(wm, Math.max(i, 0))]
                sir = stack[i + radius]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                // Triangle weight: the centre gets radius+1, and the weight falls by 1 per step
                // out, down to 1 at the window ends.
                rbs = r1 - Math.abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                // The outsum holds the left half plus the centre and the insum holds the right
                // half. Moving one step right lowers every left weight by one and raises every
                // right weight by one.
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                i++
            }
            stackpointer = radius
            x = 0
            while (x < w) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                // Slides the window one pixel: the outgoing left half loses a weight step before
                // the slot of the leftmost pixel is reused.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (y == 0) {
                    // Entry pixel columns are computed only on the first row and reused for every
                    // later row, clamped to the last column.
                    vmin[x] = Math.min(x + radius + 1, wm)
                }
                p = pix[yw + vmin[x]]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                // The slot just past the centre moves from the incoming half to the outgoing half.
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer % div]
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                yi++
                x++
            }
            yw += w
            y++
        }
        // Second pass runs vertically over the horizontally blurred r/g/b arrays and writes the
        // result back into pix.
        x = 0
        while (x < w) {
            rinsum = 0
            ginsum = rinsum
            binsum = ginsum
            routsum = binsum
            goutsum = routsum
            boutsum = goutsum
            rsum = boutsum
            gsum = rsum
            bsum = gsum
            // Starts radius rows above the top. Math.max(0, yp) clamps these rows to row 0,
            // mirroring the horizontal edge handling.
            yp = -radius * w
            i = -radius
            while (i <= radius) {
                yi = Math.max(0, yp) + x
                sir = stack[i + radius]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                rbs = r1 - Math.abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                // Stops moving down once the last row is reached, so tall radii on short images
                // keep reading the bottom row.
                if (i < hm) {
                    yp += w
                }
                ++i
            }
            yi = x
            stackpointer = radius
            y = 0
            while (y < h) {
                // Keeps the original alpha byte and replaces only the RGB channels with the
                // blurred values.
                pix[yi] = pix[yi] and -0x1000000 or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (x == 0) {
                    // Stored as a row offset (row * w) so the lookup below only has to add x. It
                    // is computed only for the first column.
                    vmin[y] = Math.min(y + r1, hm) * w
                }
                p = x + vmin[y]
                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer]
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                yi += w
                y++
            }
            x++
        }
        // Writes the blurred pixels into the copy. The source bitmap is never modified.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Uses a render script to compute a blurred, resized image on a new bitmap
     *
     * @param context      Context
     * @param bitmapOrig   use this bitmap to compute the new one
     * @param width        width of the new bitmap
     * @param height       height of the new bitmap
     * @param radius       radius length in pixels
     *
     * @return             new blurred and resized [Bitmap]
     */
    private fun blurBitmap(context: Context, bitmapOrig: Bitmap, width: Int, height: Int, radius: Int = 15): Bitmap {
        // set up renderscript
        val renderScript = RenderScript.create(context)

        // load original into allocation
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        // USAGE_SCRIPT only. The other RenderScript paths here also add the shared and
        // graphics-texture usage flags.
        val allIn = Allocation.createFromBitmap(renderScript, bitmapOrig, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        // The output has the same type, and therefore the same size, as the input allocation.
        val tmpOut = Allocation.createTyped(renderScript, allIn.type)

        // create empty opaque output bitmap
        val newBitmap = Bitmap.createBitmap(width, height, bitmapOrig.config!!)

        // init blur radius
        script.setRadius(radius.toFloat())

        // blur it
        script.setInput(allIn)
        // Every RenderScript object created here is destroyed below; the returned bitmap is the
        // only thing that outlives the call.
        script.forEach(tmpOut)

        // do the resize / copy
        tmpOut.copyTo(newBitmap)

        // clean up renderscript
        allIn.destroy()
        tmpOut.destroy()
        renderScript.destroy()

        return newBitmap
    }

    /**
     * If RenderScript is disabled, it performs a slower java-based blur effect
     *
     * context         Context, used to obtain RenderScript
     * si              The bitmap that will be blurred
     * scale           Scale of the new bitmap's size
     * useRenderScript Whether RenderScript is used
     *
     * @return (Bitmap) The newly created blurred bitmap
     */
    private fun processImage(context: Context, si: Bitmap?, scale: Float, useRenderScript: Boolean): Bitmap? {
        // Stays null when si is null, so callers receive null rather than an exception.
        var b: Bitmap? = null

        if (si != null) {
            if (useRenderScript) {
                //Apply using blur and greyscale
                b = blurAndGreyscale(context, si, round(si.getWidth() * scale).toInt(), round(si.getHeight() * scale).toInt())
            } else {
                // Uses the default radius of 10. The blurred copy is only an intermediate and is
                // recycled once the desaturated version exists.
                val si2: Bitmap = fastBlur(si)
                //Desaturate and then dim
                b = desaturateAndDim(si2, 0.0f, 0.7f)
                // Safe to free here because desaturateAndDim draws into its own copy.
                si2.recycle()
            }
        }
        return b
    }

    /**
     * Uses a render script to compute a blurred, resized, color corrected
     * and desaturated image on a new bitmap.
     *
     * Call method on background thread and set the resulting image onto a
     * view.
     *
     * @param context      Context
     * @param bitmapOrig   use this bitmap to compute the new one
     * @param width        width of the new bitmap
     * @param height       height of the new bitmap
     *
     * @return             new blurred and resized [Bitmap]
     */
    private fun blurAndGreyscale(context: Context, bitmapOrig: Bitmap, width: Int, height: Int): Bitmap {
        // set up renderscript
        val rs = RenderScript.create(context)

        // load original into allocation
        val fastBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        // The allocation is built from the source bitmap at its own dimensions. The width and
        // height arguments only size newBitmap.
        val allIn = Allocation.createFromBitmap(rs, bitmapOrig, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SHARED or Allocation.USAGE_GRAPHICS_TEXTURE or Allocation.USAGE_SCRIPT)

        // create empty opaque output bitmap
        val newBitmap = Bitmap.createBitmap(width, height, bitmapOrig.config!!)

        // blur it
        //blur radius max is 25
        fastBlur.setRadius(15.0f)
        // The ScriptIntrinsicBlur radius must lie in (0, 25], so 15 sits inside that range.
        val tmpOut1 = Allocation.createTyped(rs, allIn.type)
        fastBlur.setInput(allIn)
        fastBlur.forEach(tmpOut1)

        //desaturate and dim it
        //these matrix maths ('8') darken, similar to alpha
        val tmpMap1 = floatArrayOf(.8f, 0f, 0f, 0f, .8f, 0f, 0f, 0f, .8f)
        val matrix1 = Matrix3f(tmpMap1)
        val colorMatrix1 = ScriptIntrinsicColorMatrix.create(rs)
        colorMatrix1.setColorMatrix(matrix1)
        // Called after setColorMatrix, so the greyscale setting replaces the dim matrix set just
        // above.
        colorMatrix1.setGreyscale()
        val tmpOut2 = Allocation.createTyped(rs, tmpOut1.type)
        // Each step writes to a fresh allocation of the same type instead of reusing its input.
        colorMatrix1.forEach(tmpOut1, tmpOut2)

        // do the resize / copy
        tmpOut2.copyTo(newBitmap)

        // clean up renderscript
        allIn.destroy()
        tmpOut1.destroy()
        tmpOut2.destroy()
        rs.destroy()

        return newBitmap
    }

    /**
     * Applies appropriate blur and dimming for the background blur
     *
     * @param context         Context
     * @param si              source image
     * @param scale           scale of the new image size
     * @param dimFactor       value between 0 and 1 to darken, 1.0 is no dimming
     * @param radius          blur radius used with RenderScript
     * @param useRenderScript whether RenderScript is used
     *
     * @return (Bitmap) new, blurred, dimmed image
     */
    fun applyDimmingBlur(context: Context, si: Bitmap?, scale: Float = 1f, dimFactor: Float = 0.8f, radius: Int = 15, useRenderScript: Boolean): Bitmap? {
        // Returns null for a null source. When RenderScript is off, the radius and scale arguments
        // are ignored and the fixed fastBlur radius of 10 is used.
        var b: Bitmap? = null

        if (si != null) {
            if (useRenderScript) {
                //Apply using blur and dimming
                b = scaledBlur(context, si, round(si.getWidth() * scale).toInt(), round(si.getHeight() * scale).toInt(), dimFactor, radius)
            } else {
                // This path keeps the original size and only blurs and dims; the blurred
                // intermediate is recycled after dimming.
                val si2: Bitmap = fastBlur(si)
                //Dim
                b = dimBitmap(si2, dimFactor)
                si2.recycle()
            }
        }

        return b
    }

    /**
     * Uses a render script to compute a blurred, scaled and color corrected image on
     * a new bitmap.
     *
     * @param context      Context
     * @param image        use this bitmap to compute the new one
     * @param width        width of the new bitmap
     * @param height       height of the new bitmap
     * @param colorScale   value between 0 and 1 to darken 1.0 is no dimming
     * @param radius       blur radius length in pixels
     *
     * @return new  [Bitmap]
     */
    fun scaledBlur(context: Context, image: Bitmap, width: Int, height: Int, colorScale: Float = 0.8f, radius: Int = 15): Bitmap {
        // set up renderscript
        val rs = RenderScript.create(context)

        // load original into allocation
        val fastBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val allIn = Allocation.createFromBitmap(rs, image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SHARED or Allocation.USAGE_GRAPHICS_TEXTURE or Allocation.USAGE_SCRIPT)

        // create empty opaque output bitmap
        val newBitmap = Bitmap.createBitmap(width, height, image.config!!)

        // Values outside the (0, 25] range accepted by ScriptIntrinsicBlur are passed through as
        // they are.
        fastBlur.setRadius(radius.toFloat())
        val tmpOut = Allocation.createTyped(rs, allIn.type)
        fastBlur.setInput(allIn)
        fastBlur.forEach(tmpOut)

        //darken it
        val tmpMap1 = floatArrayOf(colorScale, 0f, 0f, 0f, colorScale, 0f, 0f, 0f, colorScale)
        val matrix1 = Matrix3f(tmpMap1)
        val colorMatrix1 = ScriptIntrinsicColorMatrix.create(rs)
        colorMatrix1.setColorMatrix(matrix1)
        val tmpOut2 = Allocation.createTyped(rs, tmpOut.type)
        colorMatrix1.forEach(tmpOut, tmpOut2)

        // do the resize / copy
        tmpOut2.copyTo(newBitmap)

        // clean up renderscript
        allIn.destroy()
        tmpOut.destroy()
        tmpOut2.destroy()
        rs.destroy()

        return newBitmap
    }

    /**
     * Makes specified bitmap darker.
     * <p/>
     * The colorScale is in the range 0 -> 1, so:
     * 1 does no dimming
     * .5 dims by half emphasis
     * .2 dims by a lot of emphasis
     *
     * @param image      source
     * @param colorScale value between 0-1
     *
     * @return new [android.graphics.Bitmap] object may be null when argument null
     */
    private fun dimBitmap(image: Bitmap?, colorScale: Float): Bitmap? {
        if (image == null) return null

        // Create an empty mutable bitmap
        val bmOut = image.copy(image.config!!, true)

        // Get a canvas to paint over the bitmap
        val canvas = Canvas(bmOut)

        // Paint
        val paint = Paint()
        val colorMatrixDim = ColorMatrix()
        // Alpha scale stays 1, so transparency is preserved while RGB is multiplied by colorScale.
        colorMatrixDim.setScale(colorScale, colorScale, colorScale, 1.toFloat())
        val filter = ColorMatrixColorFilter(colorMatrixDim)

        // Draw the orig bitmap onto the new bitmap
        paint.colorFilter = filter
        // Draws the untouched source through the filter onto the copy, replacing the copied
        // pixels.
        canvas.drawBitmap(image, 0f, 0f, paint)

        return bmOut
    }

    /**
     * Method adjusts the saturation of a bitmap and dims it
     *
     * @param image      source
     * @param saturation saturation to apply, 0 removes all color
     * @param colorScale value between 0-1 to darken
     *
     * @return the adjusted image, null when argument null
     */
    private fun desaturateAndDim(image: Bitmap?, saturation: Float, colorScale: Float): Bitmap? {
        // If the image is null, return null
        var dimmed: Bitmap? = null

        if (image != null) {

            // Create an empty mutable bitmap
            dimmed = image.copy(image.config!!, true)

            // Get a canvas to paint over the bitmap
            val canvas = Canvas(dimmed)

            // Create a paint object with color matrix
            val paint = Paint()

            // create dim matrix
            val dimMatrix = ColorMatrix()
            // Alpha keeps a scale of 1; only RGB are dimmed.
            dimMatrix.setScale(colorScale, colorScale, colorScale, 1.toFloat())

            // create saturation matrix
            val saturationMatrix = ColorMatrix()
            // Saturation 0 maps every pixel to its luminance and 1 leaves it unchanged.
            saturationMatrix.setSaturation(saturation)

            //concat dim and saturation at provided saturation
            dimMatrix.setConcat(saturationMatrix, dimMatrix)

            //Set filter
            val filter = ColorMatrixColorFilter(dimMatrix)

            // Apply the color matrix
            paint.colorFilter = filter

            // Draw original image using filter
            canvas.drawBitmap(image, 0f, 0f, paint)
        }

        return dimmed
    }

    /**
     * Method starts async download of images
     *
     * @param context
     * @param images               to download
     * @param renderScriptStatus   to apply
     */
    private fun downloadAll(context: Context, images: Array<PhotoItem>?, renderScriptStatus: Int) {
        // An empty or null list starts no coroutine.
        if (images != null && images.size != 0) {
            DownloadImagesTask().launchDownload(context, images, renderScriptStatus)
        }
    }

    /**
     * Applies width and height to the given url supplied
     *
     * @param url               url to alter dimensions
     * @param width             int
     * @param height            int
     *
     * @return the url with the new dimensions, an empty string when url is null
     */
    fun applyDimensions(url: String?, width: Int, height: Int): String {
        var changedUrl = url
        val emptyString = ""
        // Null or empty input returns an empty string without pattern matching.
        if (changedUrl == null || changedUrl.length == 0) return url.orEmpty()

        // Locale.US keeps the digits ASCII whatever the device locale. For example, 1000 and 0
        // give "/1000/0".
        val dimensionStr = String.format(Locale.US, "/%d/%d", width, height)
        var matRenderer = PATTERN_RENDERER.createMatcher(changedUrl)

        while (matRenderer != null && matRenderer.find()) {
            val renderValue: String = matRenderer.group()
            val matDim = PATTERN_DIMENSIONS.createMatcher(renderValue)

            while (matDim != null && matDim.find()) {
                val replacePart: String = matDim.group()
                // Only the dimension part inside the matched renderer segment is replaced, and
                // then that segment is swapped into the whole URL.
                val newRenderValue = renderValue.replace(replacePart, dimensionStr, false)
                changedUrl = changedUrl?.replace(renderValue, newRenderValue, false)
            }
        }

        return if (changedUrl != null) changedUrl else emptyString
    }

    private fun buildImageSet(movieId: String?, count: Int, function: (Int) -> String): Array<PhotoItem> {
        // At most three images per movie are fetched, even when more are listed.
        val min = Math.min(count, 3)
        return Array(min, {
            // Requests width 1000 and height 0, and forces https.
            val imageUrl = applyDimensions(function(it), 1000, 0).replace("http:", "https:", false)
            // Names are "<movieId>-<index>", so the first image is "<movieId>-0", which is the
            // name isCached looks for.
            val fileName = String.format("%s-%d", movieId, it)
            PhotoItem(imageUrl, fileName)
        })
    }

    /**
     * Loads the cached, unfiltered bitmap of an image from internal storage.
     *
     * @param context
     * @param vprImage          PhotoItem
     *
     * @return Bitmap
     */
    fun loadBitmap(context: Context, vprImage: PhotoItem): Bitmap? {
        return loadCachedBitmap(context, vprImage, null)
    }

    /**
     * Loads a cached bitmap from internal storage.
     *
     * @param context
     * @param vprImage          PhotoItem
     * @param filter            filter of the cached variant, null for the unfiltered one
     *
     * @return Bitmap
     */
    fun loadCachedBitmap(context: Context, vprImage: PhotoItem, filter: PhotoItem.VprImageFilter?): Bitmap? {
        val storageDir = context.filesDir
        // The unfiltered variant uses the plain file name; filtered variants get the filter
        // inserted by buildFileName.
        val fileName = if (filter == null) vprImage.fileName else buildFileName(vprImage, filter)
        val filePath = File(storageDir, fileName)
        var inputStream: FileInputStream? = null
        var newBitmap: Bitmap? = null

        if (filePath.exists() && !filePath.isDirectory) {
            try {
                inputStream = FileInputStream(filePath)
            } catch (e: FileNotFoundException) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", "Failed to get bitmap from file", e)
            }

            try {
                // If opening failed, inputStream is still null here and that null is passed on to
                // the decoder.
                newBitmap = BitmapLoader.decode(inputStream, true)
            } catch (e: Exception) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.warn("ImageHelperLog", "Catching exception loading bitmap, trying to clean memory")
                try {
                    // The retry reads the same stream again, which may already be partly consumed
                    // by the failed attempt.
                    newBitmap = BitmapLoader.decode(inputStream, true)
                } catch (e1: Exception) {
                    AnalyticsTracker.logException(e) //log this first one.
                }

            }

            // The stream is closed on every path after decoding, and a close failure is only
            // logged.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    AnalyticsTracker.logException(e)
                    AppLogger.logger.error("ImageHelperLog", "Failed to close file input stream", e)
                }

            }
        }

        return newBitmap
    }

    /**
     * Builds image filename based on a [PhotoItem.VprImageFilter]
     *
     * @param vprImage          PhotoItem
     * @param filter            VprImageFilter
     *
     * @return file name string
     */
    private fun buildFileName(vprImage: PhotoItem, filter: PhotoItem.VprImageFilter): String {
        val fileName = vprImage.fileName
        var fileNameBase: String? = fileName
        var extension: String?
        val indexOfDot = fileName.indexOf(".", 0, false)
        var buff = StringBuilder()
        val filterString = filter.toString()

        extension = null
        // indexOfDot > 0 skips a name that starts with a dot, so ".jpg" gets no extension split.
        if (indexOfDot > 0) {
            fileNameBase = fileName.substring(0, indexOfDot)
            try {
                extension = fileName.substring(indexOfDot + 1)
            } catch (e: IndexOutOfBoundsException) {
                AnalyticsTracker.logException(e)
            }

        }

        //If extension is null, then set filename without it
        if (extension == null) {
            // For example, "abc-0" with GREYSCALE becomes "abc-0-GREYSCALE", assuming the filter's
            // toString gives its name.
            buff = buff.append(fileNameBase).append("-").append(filterString)
        } else {
            // The filter goes before the extension, so "a.jpg" becomes "a-<filter>.jpg".
            buff = buff.append(fileNameBase).append("-").append(filterString).append(".").append(extension)
        }

        return buff.toString()
    }

    /**
     * Downloads all sorts of images for a movie
     *
     * @param context
     * @param movie  the movie item
     * @param renderScriptStatus     values greater than 0 use RenderScript
     */
    fun downloadMovieImages(context: Context, movie: Movie?, renderScriptStatus: Int) {
        if (movie != null) {
            // Photos take priority, and videos are used only when there are no photos.
            if (CollectionUtils.isNotEmpty(movie.photos)) {
                downloadAll(context, buildImageSet(movie.id, movie.photos.size, { i: Int -> movie.photos[i].url }), renderScriptStatus)
            } else if (CollectionUtils.isNotEmpty(movie.videos)) {
                downloadAll(context, buildImageSet(movie.id, movie.videos.size, { i: Int -> movie.videos[i].url }), renderScriptStatus)
            }
        }
    }

    /**
     * Creates a very small placeholder image that can be scaled when applied to a View,
     * this is used as a placeholder under our real background image. It can also be
     * scaled without causing OOM failures.
     *
     * @param context    Context
     * @param image      image
     *
     * @return new Bitmap
     */
    fun createPlaceholder(context: Context, image: Bitmap): Bitmap {
        // Blurs and greys the full image, then scales it down to a 1x1 bitmap that is cheap to scale.
        val full = ImageHelper.blurAndGreyscale(context, image, image.width, image.height)
        val small = Bitmap.createScaledBitmap(full, 1, 1, true)
        if (small !== full) full.recycle()
        return small
    }

    /**
     * Checks for the existence of the cached image.
     *
     * @param context      Context
     * @param movieId      the ID of the movie associated with the image
     *
     * @return boolean true if it exists
     */
    fun isCached(context: Context?, movieId: String): Boolean {
        // Checks only the unfiltered first image. A null context gives a null parent, so the path
        // becomes relative.
        return File(context?.filesDir, movieId + "-" + 0).exists()
    }

    /**
     * Downloads images in a coroutine and saves them together with their
     * filtered variants.
     */
    internal class DownloadImagesTask : CoroutineScope {

        /** Reference job for all downloads  */
        private val job: Job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main.plus(job)

        /**
         * Downloads a remote [Bitmap]
         *
         * @param vprImage location of the image to be downloaded
         * @param inBitmap bitmap to reuse for decoding, if any
         *
         * @return newly created [Bitmap] object
         */
        private fun downloadBitmap(vprImage: PhotoItem?, inBitmap: Bitmap?): Bitmap? {
            if (vprImage == null) return null
            var url: URL
            val urlConnection: HttpURLConnection
            var inputStream: InputStream? = null
            var newBitmap: Bitmap? = null

            try {
                url = URL(vprImage.url)
            } catch (e: MalformedURLException) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", "MalformedURLException when trying to download and save a bitmap: " + vprImage.url, e)

                return null
            }

            try {
                urlConnection = url.openConnection() as HttpURLConnection
            } catch (e: IOException) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", "IOException when trying to download and save a bitmap", e)
                return null
            }

            // 5-second limits for both connect and read, so a stalled server fails the download
            // instead of blocking the IO thread.
            urlConnection.connectTimeout = 5000
            urlConnection.readTimeout = 5000
            try {
                inputStream = openStream(urlConnection)
                if (inputStream != null) {
                    if (inBitmap != null) {
                        val options = BitmapFactory.Options()

                        // inBitmap reuse needs a mutable target, so options are set only when the
                        // previous bitmap has a known config.
                        if (inBitmap.config != null) {
                            options.inMutable = true
                            options.inBitmap = inBitmap
                        }
                        // The previous image's memory is offered for reuse, so the earlier bitmap
                        // may be overwritten by this decode.
                        val bytes = inputStream.readBytes()
                        newBitmap = try {
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        } catch (e: IllegalArgumentException) {
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                    } else {
                        newBitmap = BitmapFactory.decodeStream(inputStream)
                    }
                }
            } catch (e: Exception) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", "Exception trying to download and save a bitmap", e)
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        AnalyticsTracker.logException(e)
                        AppLogger.logger.error("ImageHelperLog", "Unable to close stream")
                    }

                }
                // Disconnects on every path once the body has been read or has failed.
                urlConnection.disconnect()
            }

            return newBitmap
        }

        /**
         * Starts a coroutine to download a collection of VPRimages to the device.
         *
         * @param context
         * @param images              to download
         * @param renderScriptStatus  values greater than 0 use RenderScript
         */
        fun launchDownload(context: Context?, images: Array<PhotoItem>?, renderScriptStatus: Int): Job {
            val baseContext = context
            val vprImages = images

            return launch {
                if (baseContext == null) return@launch
                if (vprImages == null || vprImages.size == 0) return@launch
                // Carries the last downloaded bitmap into the next download as inBitmap. It stays
                // null after a failed download, which loses the reuse.
                var loadedBitmap: Bitmap? = null //start null. If we fail to load the first bitmap (null), then we lose speed enhancement of inBitmap.

                // Downloading, filtering and saving all run on the IO dispatcher; the surrounding
                // task resumes afterwards to log and recycle.
                withContext(Dispatchers.IO) {
                    try {
                        var tmpImage: Bitmap? = null

                        for (m in vprImages.indices) {
                            loadedBitmap = downloadBitmap(vprImages[m], loadedBitmap)
                            tmpImage = loadedBitmap

                            if (tmpImage != null) {
                                //Save default
                                saveBitmap(baseContext, vprImages[m], tmpImage, PhotoItem.VprImageFilter.NONE)

                                //Greyscale first
                                if (m == 0) {
                                    // Only the first image gets a greyscale variant, while every
                                    // image gets an unfiltered and a dim-blur variant.
                                    tmpImage = processImage(baseContext, loadedBitmap, 1.0f, renderScriptStatus > 0)
                                    saveBitmap(baseContext, vprImages[m], tmpImage, PhotoItem.VprImageFilter.GREYSCALE)
                                    // Frees the filtered copy right after saving; loadedBitmap is
                                    // kept for the next decode.
                                    tmpImage?.recycle()
                                }

                                //Apply dimming blur
                                tmpImage = applyDimmingBlur(baseContext, loadedBitmap, useRenderScript = renderScriptStatus > 0)
                                saveBitmap(baseContext, vprImages[m], tmpImage, PhotoItem.VprImageFilter.DIMBLUR)
                                tmpImage?.recycle()
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.logger.error("ImageHelperLog", "Error downloading image", e)
                        AnalyticsTracker.logException(e)
                    }
                }

                AppLogger.logger.info("ImageHelperLog", "The VPR image downloader thread has finished.")

                // Frees the last reused decode buffer once every image is processed.
                loadedBitmap?.recycle()
            }
        }

        /**
         * Opens streaming bytes, based on a UrlConnection
         *
         * @param container connection to open
         *
         * @return the response stream, or null on failure
         */
        private fun openStream(container: HttpURLConnection): InputStream? {
            var streamToReturn: InputStream? = null

            try {
                container.connect()
                val responseCode = container.responseCode

                // A non-200 status is only logged; the response stream is still opened and
                // returned.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    AppLogger.logger.error("ImageHelperLog", String.format("Got HTTP status code %d", responseCode), IOException())
                }

                // Throws for error statuses in HttpURLConnection; the catch below then returns
                // null.
                streamToReturn = container.inputStream
            } catch (e: Exception) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", e.message)
            }

            return streamToReturn
        }

        /**
         * Saves an image [Bitmap] to device
         *
         * @param context
         * @param vprImage the object containing the image that needs to be saved
         * @param bmp bitmap image
         * @param filter filter of the saved variant
         */
        private fun saveBitmap(context: Context, vprImage: PhotoItem?, bmp: Bitmap?, filter: PhotoItem.VprImageFilter) {
            if (vprImage == null) return
            val fileName = if (filter == PhotoItem.VprImageFilter.NONE) vprImage.fileName else buildFileName(vprImage, filter)
            val filePath = File(context.filesDir, fileName)

            //If the file is already there, just return
            if (filePath.exists()) {
                return
            }

            AppLogger.logger.info("ImageHelperLog", "Saving " + filePath.absolutePath)

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(filePath)
                // Use the compress method on the BitMap object to write image to the OutputStream
                if (!bmp!!.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                    AppLogger.logger.error("ImageHelperLog", "Filename compress failed")
                }
            } catch (e: FileNotFoundException) {
                AnalyticsTracker.logException(e)
                AppLogger.logger.error("ImageHelperLog", "File not found exception $e")
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    AnalyticsTracker.logException(e)
                    AppLogger.logger.error("ImageHelperLog", "Close file exception $e")
                    e.printStackTrace()
                }

            }
        }

    }
}
