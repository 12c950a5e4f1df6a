/*
 * A LinearLayout tooltip whose title, body, button labels, tint and arrow placement come from XML
 * attributes. The attribute-taking constructors read these once and then call populate, which
 * inflates and fills the layout. populate moves the arrow through its gravity or hides it, shows
 * the action button only when it has a label, and shows the body only when it has text. Dismiss
 * collapses the view and then runs dismissClick; the action button runs actionClick. Built with
 * only a Context, no attributes are read and nothing is inflated until populate is called with the
 * defaults.
 */
package com.brabelio.material.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brabelio.R
import unnamed.TooltipBinding
import unnamed.animateCollapse
import androidx.core.content.ContextCompat
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

class Tooltip : LinearLayout {
    enum class Placement {
        Left,
        Right,
        None
    }

    private var binding: TooltipBinding? = null
    private var bodyText: String = ""
    private var titleText: String = ""
    private var actionLabel: String = ""
    private var dismissLabel: String = ""
    /**
     * Stays Left when the view is built without attributes.
     */
    private var placement: Placement = Placement.Left
    private var backgroundTint: ColorStateList? = null
    /**
     * Assign before the user taps; both default to doing nothing.
     */
    var dismissClick: () -> Unit = {}
    var actionClick: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    // #region Click Handlers
    private fun onDismissClicked(view: View) {
        // The collapse starts before the callback runs.
        this.animateCollapse()
        dismissClick.invoke()
    }

    private fun onActionClicked(view: View) {
        actionClick.invoke()
    }
    // #endregion

    fun populate() {
        // Every call inflates and attaches another layout to this view.
        binding = TooltipBinding.inflate(LayoutInflater.from(context), this, true)
        binding!!.title.text = titleText
        binding!!.container.backgroundTintList = backgroundTint
        if (placement == Placement.None) {
            binding!!.arrow.setGone()
        } else {
            // Gravity is set only when the params are LinearLayout.LayoutParams; any other type
            // leaves the arrow where the layout put it.
            val initialParams = binding!!.arrow.layoutParams
            when (placement) {
                Placement.Left -> {
                    if (initialParams is LinearLayout.LayoutParams) {
                        initialParams.gravity = Gravity.START
                        binding!!.arrow.layoutParams = initialParams
                    }
                }
                Placement.Right -> {
                    if (initialParams is LinearLayout.LayoutParams) {
                        initialParams.gravity = Gravity.END
                        binding!!.arrow.layoutParams = initialParams
                    }
                }
                else -> {
                    // No placement
                }
            }
        }
        binding!!.dismissButton.text = dismissLabel
        binding!!.dismissButton.setOnClickListener(this::onDismissClicked)
        if (actionLabel.isNotEmpty()) {
            binding!!.actionButton.setVisible()
            binding!!.actionButton.text = actionLabel
            binding!!.actionButton.setOnClickListener(this::onActionClicked)
        } else {
            // Invisible rather than gone, so the button still takes up its space.
            binding!!.actionButton.setInvisible()
        }
        // With empty text the body keeps the visibility set in its layout.
        if (bodyText.isNotEmpty()) {
            binding!!.body.text = bodyText
            binding!!.body.setVisible()
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Read attributes from XML
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Tooltip,
            0,
            0
        )
        // The finally block recycles the typed array even when a read throws.
        try {
            bodyText = a.getString(13) ?: ""
            titleText = a.getString(11) ?: ""
            actionLabel = a.getString(7) ?: ""
            dismissLabel = a.getString(10) ?: ""
            backgroundTint = a.getColorStateList(8)
            val value = a.getInteger(12, 0)
            // The integer is used as an ordinal: 0 (also the default) gives Left, 1 Right, 2 None.
            placement = Placement.values()[value]
        } finally {
            a.recycle()
        }
        // A tint that is missing from the attributes falls back to the theme_blue color.
        if (backgroundTint == null) {
            backgroundTint = ContextCompat.getColorStateList(context, R.color.theme_blue)
        }
        populate()
    }
}
