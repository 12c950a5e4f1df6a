/*
 * A linear layout manager that gives its vertical scroll range to a PinHelper. The helper is
 * refreshed after every completed layout and then supplies the range.
 */
package com.brabelio.material.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.PinHelper

class PinningLinearLayoutManager @JvmOverloads constructor(context: Context?) : LinearLayoutManager(context) {
  private val pinHelper: PinHelper = PinHelper()

  override fun onLayoutCompleted(state: RecyclerView.State?) {
    super.onLayoutCompleted(state)
    pinHelper.afterLayout(this)
  }

  override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
    // The state argument is ignored, so the range comes only from the helper.
    return pinHelper.scrollRange(this)
  }
}
