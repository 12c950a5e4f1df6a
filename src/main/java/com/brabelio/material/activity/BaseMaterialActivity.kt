/*
 * Runs the shared location, permission and in-app message flow for every screen that extends it,
 * and hands each lifecycle step to the injected activityBehavior. On resume, activityBehavior can
 * call checkLocationPermission, which may open a keyed permission dialog; showPermissionDialog
 * picks that dialog's listener from its key. A location permission result leads to
 * requestLocationUpdates, which shows a loading dialog with a 15-second timer; onLocationChanged
 * or a search result cancels that timer. The fields permissionDialog, locationDialog,
 * locationTimer, locationRequestPending and messageShowing make sure only one of each dialog,
 * timer or message is active at a time.
 */
package com.brabelio.material.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.BrabelioHandsetApplication as BrabelioApplication
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.ui.activities.MovieDetailsActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityBehavior
import unnamed.ActivityLocationCallback
import unnamed.AnalyticsTracker
import unnamed.AppsFlyerController
import unnamed.EventBus
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import unnamed.InAppUpdateController
import unnamed.LifecycleLauncher
import unnamed.LocationHelper
import unnamed.LocationLoadingDialog
import unnamed.LocationSearchResult
import unnamed.MessageQueue
import unnamed.NavigationHelper
import unnamed.PermissionDialogFragment
import unnamed.PermissionDialogFragment.PermissionDialogData
import unnamed.PermissionDialogFragment.PermissionDialogListener
import unnamed.PurchasesHelper
import unnamed.SailthruMessageDialog
import unnamed.SailthruWrapper
import unnamed.SearchResultCallback
import unnamed.SessionConfig
import unnamed.SharedPrefsManager
import unnamed.TaskScheduler
import unnamed.ValueConfigs
import unnamed.equalsIgnoreCaseNonNull
import unnamed.getNavigationBarHeight
import unnamed.isActivityAlive
import unnamed.isNullOrDefaultOrZero
import unnamed.runWithLocationPermission

@AndroidEntryPoint
abstract class BaseMaterialActivity : Hilt_BaseMaterialActivity(),
    LifecycleLauncher.LocationCallback {

    companion object {
        const val TAB_INDEX_KEY = "tab_index"
        const val ORIGIN_PAGE_KEY = "originPage"
    }

    /**
     * Assigned at the top of onCreate; requestLocationUpdates and the location permission listener
     * read it, so neither may run before onCreate.
     */
    private lateinit var locationListener: ActivityLocationCallback
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    /**
     * Makes checkLocationPermission act once: it stays true after an early return and goes back to
     * false only just before the request dialog is shown.
     */
    private var locationRequestPending = false
    /**
     * Created on first use by showLocationLoadingDialog and reused after that; onDestroy dismisses
     * it and clears it.
     */
    private var locationDialog: LocationLoadingDialog? = null
    /**
     * The current 15-second location timeout; any earlier timer is cancelled before this field is
     * replaced, and onDestroy and search results clear it.
     */
    private var locationTimer: CountDownTimer? = null
    /**
     * The permission fragment now on screen, or null; showPermissionDialog dismisses the previous
     * one before storing a new one.
     */
    private var permissionDialog: PermissionDialogFragment? = null
    private var toolbarAction: ToolbarAction? = null
    private val trackingEnabled = true
    /**
     * True while an in-app message dialog is visible, so showSailthruMessage does not take another
     * message from the queue.
     */
    private var messageShowing = false

    // Inject all dependencies
    @Inject
    lateinit var inAppUpdateController: InAppUpdateController
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var appsFlyerController: AppsFlyerController
    @Inject
    lateinit var activityBehavior: ActivityBehavior
    @Inject
    lateinit var featureFlags: FeatureFlags
    @Inject
    lateinit var sessionConfig: SessionConfig
    @Inject
    lateinit var locationManager: LifecycleLauncher
    @Inject
    lateinit var values: ValueConfigs
    @Inject
    lateinit var sailthruWrapper: SailthruWrapper
    @Inject
    lateinit var imageDownloader: ImageDownloader
    @Inject
    lateinit var purchasesHelper: PurchasesHelper
    @Inject
    lateinit var navHelper: NavigationHelper
    @Inject
    lateinit var locationHelper: LocationHelper
    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    // The screen's name for analytics; each screen gives its own
    abstract fun getAnalyticsScreenName(): String

    /**
     * Shows the loading dialog, which also starts its timeout, then calls onLocationResolved at
     * once, so subclasses go on even with no location; the argument is ignored.
     */
    override fun onLocationUnavailable(location: BrabelioLocation?) {
        showLocationLoadingDialog()
        onLocationResolved()
    }

    /**
     * The dialog and timer start before the request, so the timeout covers the wait; updates go to
     * locationListener, built around this activity in onCreate.
     */
    open fun requestLocationUpdates() {
        showLocationLoadingDialog()
        locationManager.requestUpdates(locationListener)
    }

    /**
     * A subclass that returns false turns checkLocationPermission into a no-op.
     */
    open fun isLocationRequired(): Boolean {
        return true
    }

    open fun onLocationResolved() {
    }

    /**
     * Every callback, null included, stops the timeout and the dialog; only a non-null location
     * counts as resolved.
     */
    override fun onLocationChanged(location: BrabelioLocation?) {
        locationTimer?.cancel()
        locationDialog?.dismiss()

        if (location != null) {
            onLocationResolved()
        }
    }

    /**
     * activityBehavior gets the request and result codes before the normal dispatch; the result
     * Intent is not passed to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        activityBehavior.onActivityResult(requestCode, resultCode, this)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the EventBus prompt flag when a usable last location exists; this method never clears
     * the flag.
     */
    fun syncLocationAnalytics() {
        val loc = locationHelper.getLastLocation()

        if (!isNullOrDefaultOrZero(loc)) {
            EventBus.setPromptShown(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the listener exists before any later step here can use it.
        locationListener = ActivityLocationCallback(this)

        super.onCreate(savedInstanceState)
        appsFlyerController.initialize()
        // Window transitions are set before activityBehavior.onCreate runs; subclasses change them
        // by overriding applyActivityBehaviorWindow.
        applyActivityBehaviorWindow()

        // Initialize activity behavior
        activityBehavior.onCreate(savedInstanceState, this) {
            // Subclasses do their setup here, at the point activityBehavior invokes this callback.
            onBehaviorReady()
        }

        // Capture analytics
        if (!sessionConfig.isReferrerCaptured) {
            // Runs once per session: the flag is set after capture, so later activities skip it.
            // dataString may be null, and a missing referrer is sent as an empty string.
            val deepLink = intent.dataString
            val referrer = referrer?.toString() ?: ""

            analyticsTracker.captureDeepLinkAndReferrer(deepLink, referrer)
            sessionConfig.setReferrerCaptured(true)
        }
    }

    open fun onBehaviorReady() {
        // Override in subclasses
    }

    open fun applyActivityBehaviorWindow() {
        activityBehavior.setupTransitions(window)
    }

    override fun onDestroy() {

        // Cancelling before super.onDestroy keeps onFinish from firing after the screen is gone;
        // the dialog is dismissed so it does not outlive its window.
        locationTimer?.cancel()
        locationTimer = null

        locationDialog?.dismiss()
        locationDialog = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The session is reset on every pause, with isTrackingEnabled passed through, so
        // subclasses can change that flag.
        activityBehavior.resetSession(isTrackingEnabled())
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Code 1 handles location results and code 3 handles camera results; all other codes go to
        // the framework.
        when (requestCode) {
            1 -> {
                when {
                    // Passes if either of the first two results is granted, e.g. [DENIED, GRANTED]
                    // requests updates. Fewer than two results always falls through to the
                    // rationale check.
                    grantResults.size >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) -> {
                        requestLocationUpdates()
                    }
                    // No rationale to show after a denial: the first time only records
                    // isFullDenyLoc; a later one offers the settings dialog, but only while
                    // fragment state is not saved.
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        if (!sharedPrefsManager.isFullDenyLoc) {
                            sharedPrefsManager.isFullDenyLoc = true
                        } else if (!supportFragmentManager.isStateSaved) {
                            val title = getString(R.string.permission_location_settings_title)
                            val message = getString(R.string.permission_location_settings_message)
                            val positive = getString(R.string.permission_location_settings_positive)
                            val notNow = getString(R.string.permission_location_settings_no_thanks)

                            val data = PermissionDialogData(title, message, positive, notNow, R.drawable.ic_alert_settings, true)
                            data.dialogKey = "DIALOG_LOCATION_SETTING"
                            showPermissionDialog(data)
                        }
                        // Called on every no-rationale location denial, whether or not the
                        // settings dialog opened.
                        onCameraPermissionDenied()
                    }
                    else -> {
                        // A rationale can still be shown, so the user is sent to pick a location
                        // by hand.
                        openLocationActivity()
                    }
                }
            }
            3 -> {
                when {
                    // A grant goes straight to card scanning; a denial that still has a rationale
                    // does nothing.
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        navHelper.scanCreditCard(this)
                    }
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                        // Same two-step pattern as location: the first no-rationale denial only
                        // sets isFullDenyCam, and later ones show the camera settings dialog.
                        if (!sharedPrefsManager.isFullDenyCam) {
                            sharedPrefsManager.isFullDenyCam = true
                        } else {
                            val title = getString(R.string.permission_camera_settings_title)
                            val message = getString(R.string.permission_camera_settings_message)
                            val positive = getString(R.string.permission_camera_settings_positive)
                            val negative = getString(R.string.permission_camera_settings_negative)

                            val data = PermissionDialogData(title, message, positive, negative, R.drawable.ic_permission_camera, true)
                            data.dialogKey = "DIALOG_CAMERA"
                            showPermissionDialog(data)
                        }
                    }
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Open so a screen can send location-denied users somewhere else.
     */
    open fun openLocationActivity() {
        LocationActivity.launch(this)
    }

    open fun onCameraPermissionDenied() {
        // Override in subclasses if needed
    }

    /**
     * activityBehavior restores tab state into tabLayout, which is null unless initViews ran, and
     * can reopen a saved dialog through showPermissionDialog, which attaches a fresh listener.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Try behavior restoration first
        activityBehavior.restoreTabState(savedInstanceState, tabLayout) { dialogData ->
            showPermissionDialog(dialogData)
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // activityBehavior decides whether and when the permission check runs on each resume.
        activityBehavior.startActivityFlow(this) {
            checkLocationPermission()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Let behavior save state first
        activityBehavior.saveInstanceState(outState, tabLayout, viewPager, permissionDialog)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // After login handling, activityBehavior can start draining the in-app message queue.
        activityBehavior.handlePostLogin(this, isTrackingEnabled()) { showSailthruMessage() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        activityBehavior.onTrimMemory(level)
    }

    /**
     * Example: permission not granted and last location null gives the request dialog, with the
     * flag reset. If permissionDialog is already set, no dialog opens and the flag stays true, so
     * later calls return at the first check.
     */
    fun checkLocationPermission() {
        if (!isLocationRequired() || locationRequestPending) {
            return
        }

        locationRequestPending = true

        val loc = locationHelper.getLastLocation()
        // Only fine location is checked here, although a coarse-only grant is accepted in
        // onRequestPermissionsResult.
        val permissionGranted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Stops here when permission is granted, or when the location is valid and not stale.
        // In both cases the flag stays set, so later resumes skip the check.
        if (permissionGranted || !isNullOrDefaultOrZero(loc) && !loc.isExpired()) {
            return
        }

        if (permissionDialog == null) {
            val title = getString(R.string.permission_location_request_title)
            val message = getString(R.string.permission_location_request_message)
            val positive = getString(R.string.permission_location_request_positive)
            val negative = getString(R.string.permission_location_request_negative)

            val data = PermissionDialogData(title, message, positive, negative, 0, true)
            data.dialogKey = "DIALOG_LOCATION_PERMISSION"

            // Cleared before showing, so the next resume checks again if the user leaves without
            // deciding.
            locationRequestPending = false

            showPermissionDialog(data)
        }
    }

    /**
     * Both buttons only dismiss the dialog and leave permissionDialog set; the next
     * showPermissionDialog dismisses it again and replaces it.
     */
    fun createCameraPermissionListener(): PermissionDialogListener = object : PermissionDialogListener {
        override fun onPositiveClick(dialog: DialogInterface) {
            dialog.dismiss()
            navHelper.openAppSettings(this@BaseMaterialActivity)
        }

        override fun onNegativeClick(dialog: DialogInterface) {
            dialog.dismiss()
        }

        override fun onNeverAskAgainChanged(isChecked: Boolean) {
            // The dialog's never-ask checkbox writes the shared EventBus prompt flag directly.
            EventBus.setPromptShown(isChecked)
        }
    }

    fun createLocationPermissionListener(): PermissionDialogListener = object : PermissionDialogListener {
        override fun onPositiveClick(dialog: DialogInterface) {
            // Asks for permission through locationManager and locationListener; the dialog closes
            // in the callback through dismissPermissionDialog, which also clears the field.
            this@BaseMaterialActivity.runWithLocationPermission(locationManager, locationListener) {
                dismissPermissionDialog()
            }
        }

        override fun onNegativeClick(dialog: DialogInterface) {
            // Declining sends the user to choose a location by hand.
            LocationActivity.launch(getActivity())
            dismissPermissionDialog()
        }

        override fun onNeverAskAgainChanged(isChecked: Boolean) {
            EventBus.setPromptShown(isChecked)
        }
    }

    /**
     * Both buttons clear permissionDialog, so checkLocationPermission can show a dialog again.
     */
    open fun createLocationSettingsListener(): PermissionDialogListener = object : PermissionDialogListener {
        override fun onPositiveClick(dialog: DialogInterface) {
            dialog.dismiss()
            navHelper.openAppSettings(this@BaseMaterialActivity)
            permissionDialog = null
        }

        override fun onNegativeClick(dialog: DialogInterface) {
            dialog.dismiss()
            LocationActivity.launch(getActivity())
            permissionDialog = null
        }

        override fun onNeverAskAgainChanged(isChecked: Boolean) {
            EventBus.setPromptShown(isChecked)
        }
    }

    /**
     * Null data does nothing. The key is matched without regard to case; an unknown key still
     * shows the dialog, but with a null listener.
     */
    fun showPermissionDialog(data: PermissionDialogData?) {
        if (data == null) {
            return
        }

        permissionDialog?.dismiss()
        permissionDialog = null
        var listener: PermissionDialogListener? = null

        listener = when {
            equalsIgnoreCaseNonNull(data.dialogKey, "DIALOG_LOCATION_SETTING") -> createLocationSettingsListener()
            equalsIgnoreCaseNonNull(data.dialogKey, "DIALOG_CAMERA") -> createCameraPermissionListener()
            equalsIgnoreCaseNonNull(data.dialogKey, "DIALOG_LOCATION_PERMISSION") -> createLocationPermissionListener()
            else -> null
        }

        val args = Bundle()
        // The data travels as a Serializable argument, so the fragment can read it back when it is
        // recreated; the listener is set separately and is not kept in the bundle.
        args.putSerializable("permission_dialog_data", data)

        val fragment = PermissionDialogFragment()
        fragment.arguments = args
        fragment.setPermissionDialogListener(listener)
        fragment.show(supportFragmentManager, "SHOW_DIALOG")

        // Stored only after show, so dismissPermissionDialog and onSaveInstanceState see the new
        // fragment.
        permissionDialog = fragment
    }

    fun dismissPermissionDialog() {
        // Dismisses the permission fragment if it is still added, then forgets it.
        permissionDialog?.let {
            // dismissAllowingStateLoss also works after state is saved; the field is cleared
            // whether or not a dismiss happened.
            if (it.isAdded && isActivityAlive()) {
                it.dismissAllowingStateLoss()
            }
        }
        permissionDialog = null
    }

    /**
     * A VIEW intent sends each listed detail screen to its parent list screen, and does nothing on
     * any other screen; any other intent finishes the activity.
     */
    fun handleIntent() {
        syncLocationAnalytics()

        if (intent != null && intent.action != null && Intent.ACTION_VIEW == intent.action) {

            val context = this
            when {
                context is TheaterDetailsActivity -> {
                    TheatersActivity.start(this)
                }
                context is MovieDetailsActivity -> {
                    MoviesActivity.launch(this)
                }
                context is SettingsActivity || context is PartnerRewardsActivity || context is CreateAccountActivity -> {
                    AccountActivity.launch(this, navHelper)
                }
            }
        } else {
            finish()
        }
    }

    /**
     * A null toolbar keeps the current action bar, and a null title leaves the title as it is.
     */
    fun setupToolbar(
        toolbar: MaterialToolbar? = null,
        showUpNav: Boolean = true,
        showHome: Boolean = true,
        title: String? = null
    ) {
        toolbar?.let {
            setSupportActionBar(it)
        }

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(showUpNav)
            it.setDisplayShowHomeEnabled(showHome)
            title?.let { titleToSet -> it.title = titleToSet }
        }
    }

    fun applyEdgeToEdge(rootLayout: View) {
        // On API 30 and later, content goes under the system bars, and bottom padding equal to the
        // navigation bar height keeps it clear of that bar.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            rootLayout.setPadding(0, 0, 0, getNavigationBarHeight())
        } else {
            // Layout stable | layout hide navigation
            window.decorView.systemUiVisibility = 1280
        }
    }

    /**
     * A public way into onActivityResult, so activityBehavior sees these results first.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        onActivityResult(requestCode, resultCode, resultData)
    }

    open fun getContext(): Context {
        return this
    }

    /**
     * Looks up the views the base keeps for every screen: the tab strip and the page swiper of a
     * screen with tabs (null where the layout has none). Screens call it after setting their
     * content and add their own views.
     */
    open fun initViews() {
        // findViewById gives null on a layout without these ids, so both fields can stay null.
        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewpager)
    }

    /**
     * The screen's own back step, asked first when the back key goes down: true when the screen
     * took it (a step of its own, an open page to close), false to let the activity go back.
     */
    open fun handleBack(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key asks handleBack; all other keys go straight to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBack()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** Closes this screen. */
    open fun closeScreen() {
        finish()
    }

    fun getBrabelioApplication(): BrabelioApplication? {
        return castApplication()
    }

    fun castApplication(): BrabelioApplication? {
        // The safe cast gives null when the application is not that class, rather than throwing.
        return application as? BrabelioApplication
    }

    open fun getAppName(): String {
        return "Brabelio"
    }

    /**
     * The dialog is built once and reused; cancelling it opens LocationActivity.
     */
    fun showLocationLoadingDialog() {
        if (locationDialog == null) {
            val title = getString(R.string.loading_location_title)
            val dialog = LocationLoadingDialog(this, title)
            locationDialog = dialog
            dialog.setOnCancelListener { LocationActivity.launch(this) }
        }

        locationDialog?.show()

        // Taken when the timer starts, so onFinish can compare the start with the end.
        val wasLocationInvalid = isNullOrDefaultOrZero(locationHelper.getLastLocation())

        // A 15-second timeout with one-second ticks that do nothing. Any earlier timer is
        // cancelled before locationTimer is replaced.
        locationTimer?.cancel()
        locationTimer = object : CountDownTimer(15000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // No-op
            }

            override fun onFinish() {
                // Does nothing if the activity is no longer alive when the timer runs out.
                if (!this@BaseMaterialActivity.isActivityAlive()) {
                    return
                }

                locationDialog?.dismiss()
                val location = locationHelper.getLastLocation()
                // Only a location valid at the start and invalid at the end skips
                // LocationActivity. For example, an invalid start always launches it.
                if (!isNullOrDefaultOrZero(location) || wasLocationInvalid) {
                    LocationActivity.launch(getActivity())
                }
            }
        }
        locationTimer?.start()
    }

    /**
     * Listeners launch screens through this, so a subclass can supply another Activity.
     */
    open fun getActivity(): Activity = this

    /**
     * Reads the session id from activityBehavior on each access; no value is cached.
     */
    val baseActivityKey: String
        get() = activityBehavior.getSessionId()

    /**
     * Helper to get deep link URI if present
     */
    fun getDeepLinkUri(): Uri? = activityBehavior.getDeepLink()

    /**
     * Helper to check if tracking should be enabled
     */
    open fun isTrackingEnabled(): Boolean = trackingEnabled

    /**
     * Inner class, so a search result acts on this activity's dialog, timer and preferences.
     */
    inner class LocationSearchCallback(private val mSearchQuery: String?) :
        SearchResultCallback<LocationSearchResult?> {
        override fun onSearchResult(result: LocationSearchResult?) {
            // Dismisses only a dialog that is showing and not destroyed; the timer is cancelled
            // and cleared for every result, null included.
            if (locationDialog != null && locationDialog!!.isShowing && !isDestroyed) {
                locationDialog!!.dismiss()
            }
            locationTimer?.cancel()
            locationTimer = null
            if (result == null) {
                return
            }
            // An empty result sends the query back to LocationActivity with an error action key.
            if (result.locations.isEmpty()) {
                val bundle = Bundle()
                bundle.putString("query", mSearchQuery)
                bundle.putString("action_key", "ERROR_INVALID_LOCATION_SEARCH")
                LocationActivity.launchWithBundle(this@BaseMaterialActivity, bundle)
            } else {
                val locations = result.locations
                if (locations.isNotEmpty()) {
                    val loc = locations.firstOrNull()
                    // The first match is marked as not the current location, then saved as the
                    // stored location before the theaters screen opens.
                    loc?.setCurrentLocation(false)
                    if (loc != null) {
                        sharedPrefsManager.location = loc
                    }

                    TheatersActivity.startWithLocationChange(getActivity(), true)
                } else {
                    val bundle = Bundle()
                    bundle.putString("query", mSearchQuery)
                    bundle.putString("action_key", "ERROR_INVALID_LOCATION_SEARCH")
                    LocationActivity.launchWithBundle(this@BaseMaterialActivity, bundle)
                }
            }
        }
    }

    /**
     * Shows one queued message at a time; poll removes the message from the queue before the delay
     * starts.
     */
    fun showSailthruMessage() {
        if (messageShowing) {
            return
        }
        val message = MessageQueue.queue.poll()

        if (message == null) {
            return
        }

        // The dialog appears after the configured delay; messageShowing is only set when the
        // scheduled block runs.
        TaskScheduler.schedule(values.inAppMessageDelayMilliseconds.toLong()) {
            messageShowing = true

            // set dismiss listener to show next message if exist
            val dialog = SailthruMessageDialog(message, values, sailthruWrapper, imageDownloader, this@BaseMaterialActivity).apply {
                // On dismiss the flag clears and the next queued message is tried, so the queue
                // empties one message after another.
                setOnDismissListener {
                    messageShowing = false
                    this@BaseMaterialActivity.showSailthruMessage()
                }
            }

            val rootView = findViewById<View>(android.R.id.content)
            // The dialog is attached to the first child of the content container, which is the
            // layout the screen set.
            val container = (rootView as ViewGroup).getChildAt(0)

            dialog.show(container)
        }
    }


    // Helper enum for toolbar actions
    enum class ToolbarAction {
        Up,
        Menu,
        Home
    }
}
