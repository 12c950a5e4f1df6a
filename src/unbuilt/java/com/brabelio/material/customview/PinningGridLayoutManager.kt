/*
 * A grid layout manager that passes itself to a PinHelper after each completed layout. It reports
 * that helper's value as its vertical scroll range instead of the grid's own computation.
 */
package com.brabelio.material.customview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.PinHelper

class PinningGridLayoutManager @JvmOverloads constructor(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
  private val pinHelper: PinHelper = PinHelper()

  override fun onLayoutCompleted(state: RecyclerView.State?) {
    super.onLayoutCompleted(state)
    // Called after super so the helper sees the completed layout.
    pinHelper.afterLayout(this)
  }

  override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
    return pinHelper.scrollRange(this)
  }
}
