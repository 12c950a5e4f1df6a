/*
 * A progress button whose views come from an inflated ProgressButtonBinding. The base class calls
 * createViewHolder, which inflates the layout into this view and hands the text, container and
 * progress views back as a ViewHolder.
 */
package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import unnamed.ProgressButtonBinding

open class ProgressButton : BaseProgressButton {
  /**
   * Set only when createViewHolder runs; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ProgressButtonBinding

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun createViewHolder(): ViewHolder {
    binding =
      ProgressButtonBinding.inflate(LayoutInflater.from(getContext()), this, true)

    val buttonText = binding.text
    val progressIndicator = binding.progress
    val container = binding.container

    return ViewHolder(buttonText, container, progressIndicator)
  }
}
