/*
 * Provides top-level extension helpers for views, activities, contexts, URIs, pagers, tabs,
 * permissions and bundles; the file-level JvmName makes Java callers see them as static methods of
 * FrameworkExtensionKt. Most receivers are nullable, and a null receiver makes the helper return
 * early or give a neutral result such as false, null, 0 or an empty string. No state is shared
 * except the constants below. Some helpers build on others: the visibility and fade helpers use
 * setVisible and setGone, setupTabLayout uses computeScreenSize, and the permission helpers pass
 * the request codes to requestPermissions.
 */
@file:JvmName("FrameworkExtensionKt")

package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.brabelio.R
import com.brabelio.material.fragment.BaseStateFragment
import com.brabelio.model.core.Movie
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Request code sent with the location permission request in runWithLocationPermission, so the
 * permission result can be matched to it.
 */
const val LOCATION_REQUEST_CODE = 1
/**
 * Request code sent with the camera permission request in requestCameraPermission.
 */
const val CAMERA_REQUEST_CODE = 3
/**
 * Host prefix that isBrabelioHost passes to startsWithNonBlank.
 */
const val BRABELIO_DOMAIN = ".brabelio.com"

/**
 * True only for a non-null fragment that is not detached and still has a host activity.
 */
fun Fragment?.isFragmentActive(): Boolean
    = this != null && !isDetached && activity != null

/**
 * A null uri or a uri without a host gives false, because the safe-call chain yields null and null
 * is not equal to true.
 */
fun Uri?.isBrabelioHost(): Boolean
    = this?.host?.startsWithNonBlank(BRABELIO_DOMAIN) == true

/**
 * Matches any scheme that begins with "http", so both http and https count.
 */
fun Uri?.isHttpScheme(): Boolean
    = this?.scheme?.startsWith("http") == true

/**
 * True only when pageIndex lies strictly between the first and last visible item indexes. For
 * example, with items 2 to 6 visible, index 4 gives true, while 2, 6 and 7 give false. With no
 * visible items the last index is null and the result is false.
 */
fun LazyListState.isPageOutOfRange(pageIndex: Int): Boolean
    = pageIndex > firstVisibleItemIndex &&
        layoutInfo.visibleItemsInfo.lastOrNull()?.index.let { it != null && pageIndex < it }

/**
 * A null context, or any orientation other than landscape, gives false.
 */
fun Context?.isLandscape(): Boolean
    = this?.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE

/**
 * Either fine or coarse location access is enough for true. A null context fails both checks and
 * gives false.
 */
fun Context?.hasLocationPermission(): Boolean
    = this?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || this?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * True for both INVISIBLE and GONE.
 */
fun View.isNotVisible(): Boolean
    = visibility != View.VISIBLE

/**
 * Any exception from the lookup, including a missing package, gives false, and so does a null
 * manager.
 */
fun PackageManager?.isPackageInstalled(packageName: String): Boolean
    = try { this?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null }
    catch (e: Exception) { false }

/**
 * Counts an activity as alive only when it is non-null, not finishing and not yet destroyed.
 */
fun Activity?.isActivityAlive(): Boolean
    = this != null && !isFinishing && !isDestroyed

/**
 * repeatOnLifecycle starts the block each time the owner reaches STARTED and cancels it when the
 * owner drops below STARTED. lifecycleScope ends the whole loop when the owner is destroyed. A
 * null owner launches nothing.
 */
fun LifecycleOwner?.launchActivityScope(block: suspend CoroutineScope.() -> Unit) {
    this?.apply { lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) } }
}

fun Context?.openUriInBrowser(uri: Uri) {
    if (this == null) return
    // Resolve the default handler for web links so the uri opens in the browser
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
    // If nothing resolves, packageName is null. Because null also differs from "android",
    // setPackage(null) then runs and leaves the intent without a target package.
    val packageName = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri
    // "android" means no default is set and the system chooser would handle it
    if (packageName != "android") {
        intent.setPackage(packageName)
    }
    // startActivity is not wrapped in a try block, so any exception it raises reaches the caller.
    startActivity(intent)
}

/**
 * Writes the current value back so observers are notified again, even though the value did not
 * change. setValue must be called on the main thread.
 */
fun <T> MutableLiveData<T>.reassignValue() {
    setValue(value)
}

/**
 * Does nothing when the view is null or its parent is not a ViewGroup.
 */
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * A null input string gives null, and an IllegalArgumentException raised while building the
 * matcher also gives null.
 */
fun Pattern.createMatcher(string: String?): Matcher? = try {
    string?.let { matcher(it) }
} catch (e: IllegalArgumentException) { null }

fun TextView?.setTextFromResource(textResource: Int) {
    if (this == null) return
    // The resource string is passed through htmlToSpanned before being set as the text.
    text = resources.getString(textResource).htmlToSpanned()
}

/**
 * Gives "" both when the key is missing and when the stored value is null.
 */
fun SharedPreferences.getStringOrEmpty(key: String): String = getString(key, "") ?: ""

fun ViewPager2.setCurrentItem(pageIndex: Int, pageOffset: Int = 0, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(), pageWidth: Int = width) {
    // Distance in pixels from the current page to pageIndex. With a nonzero pageOffset the result
    // of currentItem is taken modulo Int.MAX_VALUE and added to the offset before scaling. For example,
    // pageIndex 3, currentItem 1, no offset and width 1080 give 2 * 1080 = 2160.
    val delta = pageIndex * pageWidth - (if (pageOffset != 0) pageOffset + currentItem % Int.MAX_VALUE else currentItem) * pageWidth
    ValueAnimator.ofInt(0, delta).apply {
        // Holds the animated value from the previous frame, so each frame drags only by the
        // difference. The differences add up to delta by the end of the animation.
        var previousValue = 0
        // Fake-drags the pager by the change since the previous animation frame
        addUpdateListener { valueAnimator ->
            val currentValue = (valueAnimator.animatedValue as Int)
            // The sign is flipped because a positive fakeDragBy offset moves the pager toward
            // earlier pages. A positive delta therefore moves it toward later pages.
            this@setCurrentItem.fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        addListener(object : Animator.AnimatorListener {
            // beginFakeDrag() and endFakeDrag() bracket the frame updates at start and end. Cancel does nothing here, so
            // a cancelled animation never reaches endFakeDrag().
            override fun onAnimationStart(animation: Animator) { this@setCurrentItem.beginFakeDrag() }
            override fun onAnimationEnd(animation: Animator) { this@setCurrentItem.endFakeDrag() }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })
        // The interpolator shapes how fast the drag distance is covered over the given duration.
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

/**
 * Sets the brightness override for this window only. The attributes object is assigned back to the
 * window because changing the fields alone does not apply them.
 */
fun Activity?.setWindowBrightness(brightness: Float) {
    if (this == null) return
    val layoutParams = window.attributes
    layoutParams.screenBrightness = brightness
    window.attributes = layoutParams
}

fun View?.setFullSpanOnPreDraw(fullSpan: Boolean, parent: ViewGroup?) {
    val view = this ?: return
    // The listener leaves the observer that holds it after the first pre-draw, or when the view
    // leaves the window first, so the span change happens at most once per call.
    OneShotPreDrawListener.add(view) {
        val viewLayoutParams = view.layoutParams
        val lm = (parent as? RecyclerView)?.layoutManager as? StaggeredGridLayoutManager
        if (viewLayoutParams is StaggeredGridLayoutManager.LayoutParams && lm != null) {
            viewLayoutParams.isFullSpan = fullSpan
            // Assigning layoutParams again makes the view request a new layout with the changed
            // span.
            view.layoutParams = viewLayoutParams
            // invalidateSpanAssignments() runs only when the parent is a RecyclerView with a staggered grid layout
            // manager. Any other parent leaves the layout params unchanged.
            lm.invalidateSpanAssignments()
        }
    }
}

/**
 * Passes the choice on to setVisible or setGone, so a hidden view ends up GONE, not INVISIBLE.
 */
fun View?.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible()
    else setGone()
}

@JvmName("setupCollapsingToolbarLayout")
fun CollapsingToolbarLayout?.setupCollapsingToolbarLayout() {
    // The title colors are set to transparent in both the expanded and the collapsed state, so the
    // title text is not visible in either. The same font, which ResourcesCompat.getFont returns as
    // a nullable Typeface, is applied to both states.
    this ?: return
    val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
    setExpandedTitleColor(transparentColor)
    setCollapsedTitleTextColor(transparentColor)
    ResourcesCompat.getFont(context, R.font.suisseregular).also {
        setExpandedTitleTypeface(it)
        setCollapsedTitleTypeface(it)
    }
}

@JvmName("setupTabLayout")
fun TabLayout?.setupTabLayout(activity: Activity?) {
    if (this == null || activity == null) return
    // Assumes the first child of the TabLayout is the strip that holds the tab views, and returns
    // if that child or its first tab is not a ViewGroup.
    val tabStrip = getChildAt(0) as? ViewGroup ?: return
    val tab = tabStrip.getChildAt(0) as? ViewGroup ?: return
    val tabGroupMinimalWidth = tabStrip.minimumWidth
    val count = tabStrip.childCount
    // The first value of the pair is the width, and includeExtras is left true.
    val maxWidth = activity.computeScreenSize(false).first
    val minimalTabWidth = if (tabMode == TabLayout.MODE_SCROLLABLE && resources.configuration.orientation == ORIENTATION_PORTRAIT) {
        // Only scrollable tabs in portrait get a computed width. For example, a width of 1080 and
        // a tab needing 200 including padding give 5 fittable tabs. (5 - 0.5).toInt() is 4, so
        // each tab gets a minimum width of 270.
        val fittableItemCount = maxWidth / (tab.minimumWidth + tab.paddingLeft + tab.paddingRight)
        maxWidth / (fittableItemCount - 0.5).toInt()
    } else tabGroupMinimalWidth
    // Every tab frame gets the minimum width, and each TextView directly inside a frame gets the
    // font and a 14sp text size.
    for (i in 0 until count) {
        val tabFrame = tabStrip.getChildAt(i) as? ViewGroup
        tabFrame?.apply {
            minimumWidth = minimalTabWidth
            for (j in 0 until tabFrame.childCount) {
                val view = tabFrame.getChildAt(j) as? TextView
                view?.apply {
                    typeface = ResourcesCompat.getFont(this@setupTabLayout.context, R.font.suisseregular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        }
    }
}

@JvmName("setupViewPager2")
fun ViewPager2?.setupViewPager2(arguments: Bundle?) {
    this ?: return
    if (adapter != null && arguments != null) {
        // If the adapter is not a MoviesPagerAdapter, this return ends the whole function, so no
        // page callback is registered. The arguments are given only to pages that are
        // BaseStateFragment instances and are detached.
        val set = adapter as? MoviesPagerAdapter ?: return
        for (i in 0 until set.getFragmentCount()) {
            set.getFragment(i).apply {
                (this as? BaseStateFragment)?.apply {
                    if (isDetached) {
                        setArguments(arguments)
                    }
                }
            }
        }
    }

    // Each call registers another callback. On every page selection in landscape, the callback
    // collapses an AppBarLayout with id appBar found within the pager's own view tree.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(value: Int) { }

        override fun onPageScrolled(index: Int, fraction: Float, pixels: Int) { }

        override fun onPageSelected(index: Int) {
            this@setupViewPager2.apply {
                if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                    val appBar = findViewById<AppBarLayout>(R.id.appBar)
                    appBar?.setExpanded(false)
                }
            }
        }
    })
}

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.showKeyboard() {
    // SHOW_IMPLICIT asks for the keyboard as a non-explicit request. A null view or a missing
    // InputMethodManager does nothing.
    if (this == null) return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View?.fadeIn() {
    // Only views that are INVISIBLE or GONE fade in. The view is made visible first so the alpha
    // animation can be seen during its 500 ms.
    if (this == null || visibility == View.VISIBLE) return
    setVisible()
    AlphaAnimation(0f, 1f).apply {
        duration = 500
        interpolator = AccelerateInterpolator()
        startAnimation(this)
    }
}

fun TabLayout.attachTabLayoutMediator(viewPager: ViewPager2, adapter: MoviesPagerAdapter) {
    // The mediator runs this block for each tab when attach() is called, and the tab title comes
    // from the adapter's getPageTitle for that position.
    TabLayoutMediator(this, viewPager) { tab, position ->
        viewPager.setCurrentItem(tab.position, true)
        tab.text = adapter.getPageTitle(position)
    }.attach()
}

fun RecyclerView?.smoothScrollToOffset(offset: Int) {
    if (this == null) return
    // Scrolls by the distance between the target offset and the current one. For example, a
    // current offset of 300 and a target of 1000 scroll down by 700, and a target of 0 scrolls up
    // by 300.
    smoothScrollBy(0, offset - computeVerticalScrollOffset())
}

/**
 * A null context shows nothing. The text is read from the string resource.
 */
fun Context?.showToastResource(@StringRes stringId: Int, length: Int = Toast.LENGTH_LONG) {
    this?.apply { Toast.makeText(this, resources.getText(stringId), length).show() }
}

fun Activity?.requestCameraPermission(navHelper: NavigationHelper) {
    this ?: return
    // When permission is still missing, only the request is made here. scanCreditCard runs only if
    // permission is already granted at the time of the call.
    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
    } else {
        navHelper.scanCreditCard(this)
    }
}

fun Context?.showToast(message: String, length: Int = Toast.LENGTH_LONG) {
    this?.apply { Toast.makeText(this, message, length).show() }
}

fun View?.animateCollapse() {
    val view = this@animateCollapse ?: return
    // Cubic bezier easing curve for the collapse. The height is read once here, before the
    // animation starts.
    val interpolator = PathInterpolatorCompat.create(0.770f, 0.000f, 0.175f, 1.000f)
    val measuredHeight = view.measuredHeight

    object: Animation() {
        override fun willChangeBounds(): Boolean = true
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) view.setGone()
            else {
                view.layoutParams.let {
                    // The height shrinks in proportion to the interpolated time. For example, a
                    // height of 400 at time 0.25 becomes 400 - 100 = 300. On the last frame the
                    // view is set to GONE instead of height 0.
                    it.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }
    }.apply {
        setInterpolator(interpolator)
        duration = 1000
        view.startAnimation(this)
    }
}

/**
 * Adds up the top of each view on the way up the parent chain until the parent is originView. For
 * example, a view at top 20 inside a parent at top 100, whose parent is originView, gives 120. A
 * null view gives 0.
 */
fun View?.getTopOffsetFrom(originView: View): Int =
    if (this == null) 0
    else if (parent == originView) top
    else top + ((parent as? View)?.getTopOffsetFrom(originView) ?: 0)

@JvmOverloads
fun Activity?.showSnackbarWithActionListener(view: View?, message: String?, actionText: String? = null, clickListener: View.OnClickListener? = null) {
    this ?: return
    view ?: return
    // Nothing is shown without an activity, a view, or message text that passes isEmptyText. The
    // action is added only when both actionText and a listener are given.
    if (message.isEmptyText()) return
    Snackbar.make(view, message!!, Snackbar.LENGTH_LONG).apply {
        if (!actionText.isEmptyText() && clickListener != null) {
            setAction(actionText, clickListener)
            setActionTextColor(ContextCompat.getColor(this@showSnackbarWithActionListener, R.color.white))
        }
        show()
    }
}

/**
 * Keeps the red, green and blue components and replaces only the alpha.
 */
fun Color.applyColorAlpha(alpha: Float): Color =
    Color(alpha = alpha, red = red, green = green, blue = blue)

fun Activity?.runWithLocationPermission(locationManager: LifecycleLauncher, locationCallback: LifecycleLauncher.LocationCallback?, action: () -> Unit) {
    this?.apply {
        // Does nothing when the activity or the callback is null. If neither location permission
        // is granted, both are requested and action is not run. Otherwise action runs before the
        // location request.
        locationCallback?.let {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST_CODE)
            } else {
                action()
                locationManager.requestLocation(it, true)
            }
        }
    }
}

fun Bundle?.extractMovieFromBundle(): Movie? {
    // Gives null, and leaves the bundle unchanged, when there is no movie_id or the id fails
    // hasText.
    if (this == null || !containsKey("movie_id")) return null

    val movieId = getString("movie_id", "")
    if (!movieId.hasText()) return null
    val movie = Movie()
    movie.id = movieId!!
    val title = getString("movie_title", "")
    movie.title = title
    // Both keys are removed, so the same bundle gives null on any later call.
    remove("movie_id")
    remove("movie_title")
    return movie
}

fun Context.getNavigationBarHeight(): Int {
    resources.apply {
        // Reads the platform dimen named navigation_bar_height, looked up by name and converted to
        // pixels.
        return getDimensionPixelSize(getIdentifier("navigation_bar_height", "dimen", "android"))
    }
}

/**
 * A null uri or a missing parameter gives "".
 */
fun Uri?.getQueryParamOrEmpty(param: String) = this?.getQueryParameter(param) ?: ""

@JvmOverloads
fun Activity?.computeScreenSize(usedLegacyService: Boolean = true, includeExtras: Boolean = true): Pair<Int, Int> {
    val activity = this@computeScreenSize ?: return Pair(0,0)
    // From API 30 on, usedLegacyService has no effect. With includeExtras, the system bar insets
    // are subtracted even while the bars are hidden. For example, bounds of 1080x2400 with a top
    // inset of 63 and a bottom inset of 126 give 1080x2211.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.windowManager.currentWindowMetrics.run {
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val width = if (includeExtras) bounds.width() - insets.left - insets.right else bounds.width()
            val height = if (includeExtras) bounds.height() - insets.top - insets.bottom else bounds.height()
            Pair(width, height)
        }
    } else if (usedLegacyService) {
        val displayMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        Pair(
            if (includeExtras) displayMetrics.widthPixels.toInt() else displayMetrics.widthPixels.toInt(),
            if (includeExtras) displayMetrics.heightPixels.toInt() else displayMetrics.heightPixels.toInt()
        )
    } else {
        val point = Point()
        val display = activity.windowManager.defaultDisplay
        display.getSize(point)
        Pair(point.x, point.y)
    }
}

/**
 * A null context gives null instead of a typeface.
 */
fun Context?.loadTypeface(typefaceRes: Int) = this?.let{ ResourcesCompat.getFont(it, typefaceRes) }

fun Context?.getBitmapFromResource(drawableRes: Int): Bitmap? {
    this ?: return null
    // A null context or a drawable that cannot be found gives null. Otherwise the bitmap matches
    // the drawable's intrinsic size, and the drawable is drawn to fill it.
    return ContextCompat.getDrawable(this, drawableRes)?.run {
        Bitmap.createBitmap(
            this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            this@run.setBounds(0, 0, canvas.width, canvas.height)
            this@run.draw(canvas)
        }
    }
}

fun View?.setGone() {
    this?.visibility = View.GONE
}

fun View?.fadeOut() {
    // Views that are already GONE are skipped. An INVISIBLE view still runs the 300 ms fade and
    // ends up GONE once the animation finishes.
    if (this == null || visibility == View.GONE) return
    AlphaAnimation(1f, 0f).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) { setGone() }
        })
        startAnimation(this)
    }
}

fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.hideKeyboard() {
    if (this == null) return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A null context, an empty package name or a package that is not found gives false. Otherwise the
 * result is the enabled flag of the package's application info.
 */
fun Context?.isPackageEnabled(packageName: String?) = if (
    this != null && !packageName.isEmptyText()) try {
    packageManager.getPackageInfo(packageName!!, 0).applicationInfo!!.enabled
} catch (ex: PackageManager.NameNotFoundException) {
    false } else false
