package unnamed

/** Converts density-independent pixels to screen pixels. */
object DisplayUnits {

    /** [dp] at the screen [density] (DisplayMetrics.density), rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int, density: Float): Int = (dp * density + 0.5f).toInt()
}
