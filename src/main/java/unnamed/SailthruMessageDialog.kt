/*
 * Shows one in-app message in a PopupWindow at the bottom of a screen. show builds the view from
 * SailthruMessageBinding, wires the close and action buttons and shows the window. It then reports
 * the impression and read state to SailthruWrapper and schedules an automatic dismiss on the main
 * handler. Every way of closing ends in the window's dismiss listener, which cancels the pending
 * dismiss, clears popup and calls the caller's listener.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sailthru.mobile.sdk.MessageStream
import com.sailthru.mobile.sdk.model.Message

/**
 * An in-app message shown over the bottom of a screen: its image, title and text, a button that
 * opens the message and one that closes it. It counts as seen when shown, and closes by itself
 * after the display time that the remote values set.
 */
class SailthruMessageDialog(
    private val message: Message,
    private val values: ValueConfigs,
    private val sailthruWrapper: SailthruWrapper,
    private val imageDownloader: ImageDownloader,
    private val activity: Activity,
) {
    private var dismissListener: () -> Unit = {}
    private var popup: PopupWindow? = null
    private val handler = Handler(Looper.getMainLooper())
    private val autoDismiss = Runnable { dismiss() }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    val isShowing: Boolean
        get() = popup?.isShowing == true

    /** Shows the message at the bottom of the given view's window. */
    fun show(container: View) {
        if (activity.isFinishing || activity.isDestroyed) {
            // The listener still runs, so a caller waiting on this message can move on even though
            // nothing was shown.
            dismissListener()
            return
        }
        val binding = SailthruMessageBinding.inflate(LayoutInflater.from(activity))
        binding.title.text = message.title
        binding.text.text = message.text
        message.imageURL?.takeIf { it.isNotBlank() }?.let { url ->
            binding.image.visibility = View.VISIBLE
            imageDownloader.loadImage(url, imageView = binding.image)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // The button shows only when the message has a url, though a tap opens the message by its
        // id.
        binding.actionButton.visibility = if (message.url.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.actionButton.setOnClickListener {
            sailthruWrapper.openMessage(activity, message.messageID)
            dismiss()
        }

        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setOnDismissListener {
            handler.removeCallbacks(autoDismiss)
            popup = null
            dismissListener()
        }
        popup = window
        window.showAtLocation(container, Gravity.BOTTOM, 0, 0)

        sailthruWrapper.trackImpression(message, MessageStream.ImpressionType.IMPRESSION_TYPE_IN_APP_VIEW)
        sailthruWrapper.markMessageAsRead(message)

        val seconds = values.inAppMessageDisplayDurationSeconds
        if (seconds > 0) {
            // For example, 8 seconds posts the dismiss 8000 ms later; zero or less keeps the
            // message until it is closed.
            handler.postDelayed(autoDismiss, seconds * 1000)
        }
    }

    fun dismiss() {
        // This does nothing when no window is showing.
        popup?.dismiss()
    }
}
