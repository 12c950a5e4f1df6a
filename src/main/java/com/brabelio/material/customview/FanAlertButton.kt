/*
 * A button that adds a fan alert for a movie and then shows an added state. setDependencies
 * supplies the movie, the fragment manager and an analytics hook, and marks the button as added if
 * the store already holds an alert for that movie. A click starts loading, then asks the
 * controller for a restriction message. An empty message adds the alert, and success runs
 * analytics and then markAsAdded. A non-empty message or an error goes to fallbackBehavior, which
 * by default opens a dialog whose add and dismiss actions end the flow.
 */
package com.brabelio.material.customview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.brabelio.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.AppServices as AppProvider
import unnamed.FanAlertCallback
import unnamed.FanAlertController
import unnamed.FanAlertDialog
import com.brabelio.model.core.Movie

@AndroidEntryPoint
class FanAlertButton : Hilt_FanAlertButton {
    @Inject
    lateinit var fanAlertController: FanAlertController

    /**
     * Called from markAsAdded only when notifyCallback is true, so restoring a stored alert in
     * setDependencies does not fire it.
     */
    var successListener: (() -> Unit) = {}
    /**
     * Receives either the restriction message or the controller's error message; the default
     * ignores the text and opens the dialog.
     */
    var fallbackBehavior: (String) -> Unit = { _ -> showMovieDialog() }

    private var movie: Movie? = null
    private var suppressIcon = false
    private var useDarkBackgroundColors = false
    /**
     * Holds the fragment manager weakly, so showMovieDialog does nothing once it has been cleared.
     */
    private var fragmentManagerRef = WeakReference<FragmentManager>(null)
    private var analyticsCallback: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        super.initAttributes(context, attrs)
        // Without attributes this returns before the height, colour, icon and click listener below
        // are applied.
        attrs ?: return

        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FanAlertButton,
            0,
            0
        )
        try {
            suppressIcon = styledAttrs.getBoolean(
                0,
                false
            )

            useDarkBackgroundColors = styledAttrs.getBoolean(
                1,
                false
            )
        } finally {
            // Recycling in finally releases the typed array even if a read throws.
            styledAttrs.recycle()
        }

        // Reset the container's height
        binding.container.layoutParams = binding.container.layoutParams.also {
            it.height =
                resources.getDimensionPixelOffset(R.dimen.showtime_button_height)
        }

        if (useDarkBackgroundColors) {
            binding.text.setTextColor(
                ContextCompat.getColor(context, R.color.xml_color_fan_alert_dark_background)
            )
        }

        if (!suppressIcon) {
            setButtonIcon(
                R.drawable.xml_ic_fan_alert_bell
            )
        }

        // Loading is shown first so the button stays busy until a success, error, dialog add or
        // dismiss calls stopLoading.
        binding.container.setOnClickListener {
            startLoading()
            startAlert()
        }
    }

    /**
     * Replaces the container's click listener so that the loading state and the alert flow
     * still run around the given listener.
     */
    override fun setClickListener(listener: (View) -> Unit) {
        // The caller's listener runs after loading starts and before the alert request.
        binding.container.setOnClickListener {
            startLoading()
            listener(it)
            startAlert()
        }
    }

    // Adds the alert when nothing blocks it, otherwise hands the message to the fallback.
    private fun startAlert() {
        // Until setDependencies has supplied a movie, no controller call is made.
        movie ?: return
        fanAlertController.let { alertController ->
            val message = alertController.restrictionMessage()
            // An empty message means nothing blocks adding the alert.
            if (message.isEmpty()) {
                alertController.addFanAlert(
                    movie?.id,
                    callback = object : FanAlertCallback {
                        override fun onSuccess() {
                            analyticsCallback()
                            markAsAdded()
                        }

                        override fun onError(message: String) {
                            stopLoading()
                            fallbackBehavior(message)
                        }
                    })
            } else {
                // Loading is not stopped here; with the default fallback, the dialog's dismiss or
                // add callback ends it.
                fallbackBehavior(message)
            }
        }
    }

    private fun showMovieDialog() {
        fragmentManagerRef.get()?.let { fragmentManager ->
            val dialog = FanAlertDialog()
            val bundle = Bundle()
            // Without a movie, both dialog arguments are empty strings.
            bundle.putString("movie_id", movie?.id ?: "")
            bundle.putString("movie_title", movie?.title ?: "")
            dialog.arguments = bundle

            dialog.setCallbacks(
                addCallback = {
                    markAsAdded()
                },
                dismissCallback = {
                    stopLoading()
                }
            )
            dialog.showDialog(fragmentManager)
        }
    }

    /**
     * Generates an overload without the analytics parameter for Java callers, which then get an
     * empty hook.
     */
    @JvmOverloads
    fun setDependencies(
        movie: Movie,
        fragmentManager: FragmentManager,
        analytics: () -> Unit = {}
    ) {
        this.movie = movie
        this.fragmentManagerRef = WeakReference(fragmentManager)
        this.analyticsCallback = analytics

        // Restores the added look with notifyCallback false, so successListener is not called for
        // an existing alert.
        if (AppProvider.instance().fanAlertStore().hasFanAlert(movie.id)) {
            markAsAdded(false)
        }
    }

    fun markAsAdded(notifyCallback: Boolean = true) {
        if (notifyCallback) {
            successListener()
        }
        stopLoading()
        binding.text.isSelected = true
        binding.container.isSelected = true
        // With dark background colours the dark bell icon is shown, otherwise the checked icon.
        setButtonIcon(
            if (useDarkBackgroundColors) {
                R.drawable.xml_ic_fan_alert_bell_dark_background
            } else {
                R.drawable.xml_ic_fan_alert_checked
            }
        )
        binding.text.text = context.getString(R.string.lbl_fanalert)
    }
}
