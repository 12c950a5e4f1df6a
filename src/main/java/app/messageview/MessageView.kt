/*
 * Shows a transient banner in its own window-manager panel above an activity, filled with a title,
 * a message, an optional rounded icon and an action button. A Builder gathers the options, and the
 * constructor copies them, builds the panel and creates a handler on the main looper. Showing
 * waits for the owner's window token and loads the icon from a URL first when one is set. It then
 * adds the panel, fills its views and slides the content in, and with autoDismiss it queues
 * MSG_HIDE after timeout. A configuration-change receiver, registered only while shown, re-places
 * the panel, and hiding unregisters it and slides the content out before removing the panel.
 */
package app.messageview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference
import com.brabelio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.BitmapLoader
import unnamed.SlideTouchListener

/**
 * The constructor is internal, so a MessageView is made only from a Builder, whose values are
 * copied once in init; later edits to the builder do not reach it.
 */
class MessageView internal constructor(builder: Builder) {
    val context: Context
    private val scope: CoroutineScope
    private val ownerView: View
    private val title: String?
    private val message: String?
    private var icon: Bitmap? = null
    private var imageUrl: String?
    private val actionListener: View.OnClickListener?
    private val listener: ShowListener?
    private val timeout: Int
    private val autoDismiss: Boolean
    private val windowManager: WindowManager
    private val container: FrameLayout
    /**
     * Shared by the show and hide paths, the receiver and the detach listener; it is true only
     * between a successful add to the window manager and the start of hiding.
     */
    private var shown = false
    private val handler: MessageHandler
    /**
     * Reused buffers for location lookups, so updateLayout does not allocate on each configuration
     * change.
     */
    private val screenLocation = IntArray(2)
    private val windowLocation = IntArray(2)
    /**
     * Assigned by createContainer, which init calls before anything reads it.
     */
    private lateinit var containerLayoutParams: LayoutParams
    private val configFilter: IntentFilter
    private var receiverRegistered = false
    private val bitmapLoader: BitmapLoader
    var showJob: Job? = null

    private var showRunnable: Runnable

    /**
     * Drops any queued update before queueing a new one, so a burst of broadcasts leads to a
     * single re-layout.
     */
    private val configReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!shown) return
            handler.removeMessages(MSG_UPDATE_LAYOUT)
            handler.sendEmptyMessage(MSG_UPDATE_LAYOUT)
        }
    }

    interface ShowListener {
        fun onShown(v: MessageView?)
    }

    /**
     * NOT_TOUCH_MODAL passes touches outside the panel to the windows behind it, and NOT_FOCUSABLE
     * leaves focus and the keyboard with the activity. The FILL_PARENT width is replaced by the
     * owner's width in updateLayout. Elsewhere, getChildAt(0) is the first view the inflated
     * layout adds to this frame.
     */
    private fun createContainer(): FrameLayout {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            flags = LayoutParams.FLAG_NOT_TOUCH_MODAL or
                LayoutParams.FLAG_NOT_FOCUSABLE or
                LayoutParams.FLAG_LAYOUT_IN_SCREEN
            gravity = Gravity.TOP
            height = LayoutParams.WRAP_CONTENT
            width = LayoutParams.FILL_PARENT
            type = LayoutParams.TYPE_APPLICATION_PANEL
            format = PixelFormat.TRANSLUCENT
        }
        containerLayoutParams = params

        return FrameLayout(context).apply {
            setMeasureAllChildren(true)
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.message_view, this)
        }
    }

    private fun setShown(show: Boolean) {
        if (show) {
            // With no token yet, one MSG_INITIALIZE is queued. The handler shows only if the token
            // exists by then and does not queue again.
            if (ownerView.windowToken == null) {
                if (!handler.hasMessages(MSG_INITIALIZE)) {
                    handler.sendEmptyMessage(MSG_INITIALIZE)
                }
                return
            }

            // The hide timer is reset on every show request, even when already shown. For example,
            // with timeout 5000 and requests at 0 ms and 3000 ms, MSG_HIDE fires at 8000 ms.
            val delayMillis = timeout
            if (autoDismiss) {
                handler.removeMessages(MSG_HIDE)
                handler.sendEmptyMessageDelayed(MSG_HIDE, delayMillis.toLong())
            }
        }

        // Makes repeated requests idempotent apart from the timer reset above.
        if (shown == show) return

        if (show) {
            val url = imageUrl
            if (icon == null && url != null) {
                // Load the icon first; showing is retried once it is available.
                showJob = scope.launch {
                    icon = bitmapLoader.load(context, url)
                    showWhenAttached()
                }
                return
            }

            // A TYPE_APPLICATION_PANEL window must carry the token of the window it is attached
            // to, so it takes the owner's token the first time.
            if (containerLayoutParams.token == null) {
                containerLayoutParams.token = ownerView.windowToken
            }
            windowManager.addView(container, containerLayoutParams)
            // Kept invisible until showRunnable places it and starts the slide-in.
            container.getChildAt(0).alpha = 0f

            val titleView = container.findViewById<TextView>(R.id.title)!!
            val messageView = container.findViewById<TextView>(R.id.message)!!
            val actionButton = container.findViewById<Button>(R.id.action)!!
            val iconView = container.findViewById<ImageView>(R.id.icon)!!
            titleView.setText(title)
            messageView.setText(message)
            actionButton.setOnClickListener(actionListener)

            if (icon != null) {
                val iconBitmap = icon!!
                // ARGB_8888 gives the rounded copy an alpha channel, so the trimmed corners can be
                // transparent.
                val output = Bitmap.createBitmap(iconBitmap.width, iconBitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                // COMPLEX_UNIT_PX returns the value unchanged, so the corner radius is 3 pixels on
                // every screen.
                val roundPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    3.0f,
                    context.resources.displayMetrics,
                )

                val paint = Paint()
                val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                val rect = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                // The mask reaches past the right edge, so only the left corners get rounded.
                val rectF = RectF(0f, 0f, (iconBitmap.width + 50).toFloat(), iconBitmap.height.toFloat())

                paint.setAntiAlias(true)
                canvas.drawARGB(0, 0, 0, 0)
                paint.setColor(-12434878)
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

                // SRC_IN keeps icon pixels only where the rounded shape was drawn, which trims the
                // left corners.
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
                canvas.drawBitmap(iconBitmap, src, rect, paint)
                iconView.setImageBitmap(output)
            } else {
                iconView.visibility = View.GONE
            }

            // This callback only calls removeFromWindow. It leaves shown, the receiver and the
            // pending MSG_HIDE as they are.
            actionButton.setOnTouchListener(
                SlideTouchListener(container.getChildAt(0), null) { removeFromWindow() },
            )

            // Posted rather than run inline, so the slide-in starts on a later main-thread
            // message. Hiding removes it if it has not run yet.
            handler.post(showRunnable)

            if (!receiverRegistered) {
                context.registerReceiver(configReceiver, configFilter)
                receiverRegistered = true
            }
            shown = true

            // A new listener is added on each show, and each removes itself on detach. If the
            // owner's window goes away while shown, the panel is removed with it.
            ownerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    if (shown) {
                        removeFromWindow()
                    }
                    ownerView.removeOnAttachStateChangeListener(this)
                }
            })

            listener?.onShown(this)
        } else {
            // Cleared first, so the receiver and the detach listener treat the view as hidden from
            // here on.
            shown = false
            if (receiverRegistered) {
                context.unregisterReceiver(configReceiver)
                receiverRegistered = false
            }

            // The content slides out over 250 ms, and the panel is removed only when the animation
            // ends.
            val slideOut: Animation? = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
            if (slideOut != null) {
                slideOut.duration = 250
                slideOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        removeFromWindow()
                    }
                })
                val child = container.getChildAt(0)
                child?.startAnimation(slideOut)
            } else if (container.windowToken != null) {
                windowManager.removeView(container)
            }
            handler.removeCallbacks(showRunnable)

            // Cancels a load that is still running, so it cannot call showWhenAttached after the
            // hide.
            val job = showJob
            if (job != null && job.isActive) {
                job.cancel()
            }
        }
    }

    /**
     * The token check lets the animation end, the detach listener and the action button's callback
     * all call this without removing a view that is already gone.
     */
    private fun removeFromWindow() {
        if (container.windowToken != null) {
            windowManager.removeView(container)
        }
    }

    /**
     * Places the panel at the owner's x in its window, with the owner's width, just below the
     * status bar. For example, with a window y of 0 and a status bar of 72 px, params.y becomes
     * 72.
     */
    private fun updateLayout() {
        if (ownerView.windowToken == null) return

        val width = ownerView.width
        var statusBarHeight = 64

        val resources: Resources = ownerView.context.resources
        // getIdentifier returns 0 when the platform dimension is missing, and then the 64 px
        // fallback stays.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        ownerView.getLocationOnScreen(screenLocation)
        ownerView.getLocationInWindow(windowLocation)

        val params = containerLayoutParams
        params.x = windowLocation[0]
        params.width = width
        params.y = windowLocation[1] + statusBarHeight

        // New params are only pushed to a panel that is attached. Otherwise they apply at the next
        // addView.
        if (shown && container.windowToken != null) {
            windowManager.updateViewLayout(container, params)
        }
    }

    /**
     * Checks every 100 ms until the owner has a window token, then shows.
     */
    private fun showWhenAttached() {
        if (ownerView.windowToken != null) {
            setShown(true)
        } else {
            handler.postDelayed({ this.showWhenAttached() }, 100)
        }
    }

    class Builder(activity: Activity) {
        /**
         * MessageView 的标题
         */
        var title: String? = null

        /**
         * MessageView 的文本消息
         */
        var message: String? = null

        /**
         * MessageView 图片 URL
         */
        var imageUrl: String? = null

        /**
         * MessageView 点击事件
         */
        var actionListener: View.OnClickListener? = null

        /**
         * MessageView 显示事件的监听器
         */
        var listener: ShowListener? = null

        /**
         * 此 MessageView 所属 Activity 的 DecorView
         */
        val ownerView: View = activity.window.decorView

        /**
         * 此 MessageView 的显示时长
         */
        var timeout: Int = 5000

        /**
         * 此 MessageView 是否自动隐藏
         */
        val autoDismiss: Boolean = true
    }

    /**
     * The weak reference lets a queued message run after the view is collected and simply return,
     * instead of keeping the view alive.
     */
    private class MessageHandler(view: MessageView?) : Handler(Looper.getMainLooper()) {
        private var ownerRef: WeakReference<MessageView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val messageView = ownerRef.get() ?: return
            when (msg.what) {
                MSG_HIDE -> messageView.setShown(false)
                // A configuration change restarts the hide timer before re-placing the panel.
                MSG_UPDATE_LAYOUT -> {
                    val delayMillis = messageView.timeout
                    if (messageView.autoDismiss) {
                        messageView.handler.removeMessages(MSG_HIDE)
                        messageView.handler.sendEmptyMessageDelayed(MSG_HIDE, delayMillis.toLong())
                    }
                    messageView.updateLayout()
                }

                // Shows only if the owner got its token in the meantime, and otherwise the message
                // has no effect.
                MSG_INITIALIZE -> if (messageView.ownerView.windowToken != null) {
                    messageView.setShown(true)
                }
            }
        }
    }

    companion object {
        /**
         * The values only need to be distinct within MessageHandler.
         */
        private const val MSG_HIDE = 3
        private const val MSG_INITIALIZE = 4
        private const val MSG_UPDATE_LAYOUT = 2
    }

    init {
        if (builder.ownerView.context == null) {
            throw IllegalArgumentException("MessageView's parent must have a valid context")
        }
        // The application context is used for the window manager, the inflater, the receiver and
        // the animations.
        context = builder.ownerView.context.applicationContext
        ownerView = builder.ownerView
        title = builder.title
        message = builder.message
        imageUrl = builder.imageUrl
        actionListener = builder.actionListener
        listener = builder.listener
        timeout = builder.timeout
        autoDismiss = builder.autoDismiss
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        container = createContainer()
        handler = MessageHandler(this)
        configFilter = IntentFilter("android.intent.action.CONFIGURATION_CHANGED")
        // The icon load runs in MainScope, so its result is assigned and showing continues on the
        // main thread.
        scope = MainScope()
        // The loader gives this 1x1 ALPHA_8 bitmap for an icon it cannot load.
        bitmapLoader = BitmapLoader(
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ALPHA_8,
            ),
        )

        // Lays out first, so the panel has its final position and width before the slide-in, then
        // sets alpha back to 1 to undo the 0 set when adding.
        showRunnable = Runnable {
            updateLayout()
            val slideIn = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
            slideIn.duration = 250
            val child = container.getChildAt(0)
            if (child != null) {
                child.startAnimation(slideIn)
                child.alpha = 1f
            }
        }
    }
}
