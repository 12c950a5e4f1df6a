package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.floor
import com.brabelio.R

/** Constrains height to the aspect ratio read from resources */
class PosterImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private var ratioValue = TypedValue()

  init {
    // Read once at construction; the resource must hold a float or ratioValue.float is
    // meaningless.
    resources.getValue(R.dimen.f_poster_aspect_ratio, ratioValue, true)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // height follows the width scaled by the aspect ratio
    val width = measuredWidth
    // Rounded down, e.g. width 200 with ratio 1.5 gives height 300, and 201 gives 301.
    setMeasuredDimension(width, floor((width * ratioValue.float).toDouble()).toInt())
  }
}
