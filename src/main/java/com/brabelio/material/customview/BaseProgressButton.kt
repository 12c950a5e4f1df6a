/*
 * All three constructors run setUp, which takes the subclass's views first, then reads the label
 * from XML into them and starts in the label state. Taps and the enabled state are applied to the
 * holder's container rather than only to this frame. Showing progress disables that container
 * until the label returns.
 */
package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A button that swaps its label for a progress indicator while its action runs. Subclasses inflate
 * the views and hand them over through [createViewHolder]; the label comes from `android:text`.
 */
abstract class BaseProgressButton : FrameLayout {

    /** The label, the clickable container and the progress indicator of the button. */
    class ViewHolder(val text: TextView, val container: ViewGroup, val progress: ProgressBar)

    /**
     * Assigned by setUp inside this class's constructor, so a subclass's createViewHolder runs
     * before that subclass's own property initializers.
     */
    private lateinit var holder: ViewHolder

    constructor(context: Context) : super(context) {
        setUp(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUp(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp(context, attrs)
    }

    private fun setUp(context: Context, attrs: AttributeSet?) {
        // Must come first: initAttributes writes the label into the holder's text view.
        holder = createViewHolder()
        initAttributes(context, attrs)
        showText()
    }

    /** Inflates the button's views into this layout and returns them. */
    protected abstract fun createViewHolder(): ViewHolder

    /** Reads the button's XML attributes; the base reads the label. */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Built from code without attributes, the label keeps whatever the inflated layout set.
        attrs ?: return
        val styledAttrs = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        try {
            // Index 0 is android:text, the only attribute requested; an absent text leaves the
            // label as it is.
            styledAttrs.getText(0)?.let { holder.text.text = it }
        } finally {
            styledAttrs.recycle()
        }
    }

    /** Runs the listener when the button is tapped. */
    open fun setClickListener(listener: (View) -> Unit) {
        holder.container.setOnClickListener { listener(it) }
    }

    /**
     * Routed to the container, so a listener set on this view reacts to taps on the container.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        holder.container.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        holder.text.text = text
    }

    fun getText(): CharSequence = holder.text.text

    /** Shows the icon at the label's start; 0 removes it. */
    fun setButtonIcon(iconRes: Int) {
        val icon = if (iconRes == 0) null else ContextCompat.getDrawable(context, iconRes)
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    /** Hides the label and shows the progress indicator; taps are ignored until the label is back. */
    fun showProgress() {
        // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size.
        holder.text.visibility = View.INVISIBLE
        holder.progress.visibility = View.VISIBLE
        holder.container.isEnabled = false
    }

    /** Shows the label again in place of the progress indicator. */
    fun showText() {
        holder.progress.visibility = View.GONE
        holder.text.visibility = View.VISIBLE
        // Restores the container to this view's own enabled state, so a disabled button stays
        // disabled after progress ends.
        holder.container.isEnabled = isEnabled
    }

    fun hideProgress() = showText()

    fun showLoading() = showProgress()

    fun startLoading() = showProgress()

    fun stopLoading() = showText()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Takes effect on the container at once, even while progress is showing.
        holder.container.isEnabled = enabled
        holder.text.isEnabled = enabled
    }
}
