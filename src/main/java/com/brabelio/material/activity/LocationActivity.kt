/*
 * Lets the user choose a location by typed search, voice input or the device's own position, and
 * finishes with RESULT_OK once one is picked. onCreate wires the views and sends user actions to
 * LocationViewModel. The view model's state LiveData carries results back through handleResult,
 * which updates the results list, text fields, progress views and GPS icon, or shows a choice
 * dialog or finishes. Permission and location-provider checks decide which dialog or snackbar
 * appears when no position can be found. onStart reloads nearby locations each time the screen
 * becomes visible, and onResume reads an error bundle passed through launchWithBundle to refill
 * the query and flag it.
 */
package com.brabelio.material.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brabelio.R
import com.brabelio.material.viewmodel.LocationViewModel
import com.brabelio.model.core.BrabelioLocation
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.ActivityLocationBinding
import unnamed.AnalyticsTracker
import unnamed.DeviceHelper
import unnamed.DividerDecoration
import unnamed.LifecycleLauncher
import unnamed.LocationState
import unnamed.LocationResultsAdapter
import unnamed.PermissionDeniedDialog
import unnamed.PermissionHelper
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.EventBus
import unnamed.fadeIn
import unnamed.hasLocationPermission
import unnamed.hideKeyboard
import unnamed.normalizeSearchTerm
import unnamed.orEmptyString
import unnamed.runWithLocationPermission
import unnamed.setGone
import unnamed.setInvisible

/**
 * Implements TextWatcher itself so afterTextChanged can switch the end icon between microphone and
 * close as the user types; permission and location callbacks arrive through the two listener
 * interfaces.
 */
@AndroidEntryPoint
class LocationActivity :
        Hilt_LocationActivity(), PermissionHelper.Listener, LifecycleLauncher.LocationListener, TextWatcher {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityLocationBinding
    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val viewModel: LocationViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = "LocationActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is stored before setContentView so every later step in onCreate can reach
        // the views.
        ActivityLocationBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        // The adapter reports only the tapped row's position; the view model receives that index,
        // not the item.
        val adapter = LocationResultsAdapter { index -> viewModel.selectLocation(index) }

        binding.resultsList.adapter = adapter
        binding.resultsList.addItemDecoration(
            DividerDecoration(context = this, drawableRes = R.drawable.divider_light_gray)
        )

        binding.backButton.setOnClickListener(this::onBackClicked)
        binding.searchInputLayout.setEndIconOnClickListener(this::onClearClicked)
        binding.locationButton.setOnClickListener(this::onLocationButtonClicked)
        binding.searchEditText.setOnEditorActionListener(this::onSearchAction)
        binding.searchEditText.setOnFocusChangeListener { v, f -> updateHintForFocus(v, f) }
        // The focus listener is registered first, so this initial focus already uppercases the
        // hint.
        binding.searchEditText.requestFocus()

        // Added after setup so that only user edits and later setText calls reach
        // afterTextChanged.
        binding.searchEditText.addTextChangedListener(this)

        // Force the color of the embedded widget
        val colorResId = R.color.blue_bright
        // Tints the progress bar's indeterminate drawable with blue_bright.
        val drawable = binding.progressBar.indeterminateDrawable
        val color = ContextCompat.getColor(this, colorResId)
        drawable.setTint(color)

        // Without a GPS provider the location button is hidden, leaving only typed or voice
        // search.
        val isGpsAvailable = DeviceHelper.hasGpsProvider(applicationContext)
        if (!isGpsAvailable) {
            hideClearButton()
        }

        // Tied to this lifecycle, so states arrive only while the activity is started; LiveData
        // observers already run on the main thread, where runOnUiThread executes the block
        // immediately.
        viewModel.state.observe(this) { result ->
            runOnUiThread { handleResult(result, adapter) }
        }
    }

    override fun onResume() {
        super.onResume()

        // A relaunch after an invalid location search shows the query again with an error
        intent?.let { intent ->
            val bundle = intent.getBundleExtra("app_data")
            bundle?.let {
                val key = bundle.getString("action_key")
                // Prefix match ignoring case, so "error_invalid_location_search_2" also matches.
                if (key != null && key.startsWith("ERROR_INVALID_LOCATION_SEARCH", ignoreCase = true)) {
                    val term = bundle.getString("query")
                    searchWithTerm(searchTerm = term.orEmpty())
                    // Removing the bundle stops a later onResume, for example after returning from
                    // settings, from refilling the query and showing the error again.
                    intent.removeExtra("app_data")
                }
            }
        }

        // Tracked on every resume, including returns from settings or voice recognition.
        analyticsTracker.trackAccountLocationPage()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every return to the foreground, so nearby locations reflect the current
        // permission status.
        viewModel.loadNearbyLocations(hasLocationPermission())
    }

    /**
     * Retry button of the voice-search failure dialog; ignores its arguments and asks the view
     * model to show a prompt with the location_error text.
     */
    private fun showLocationError(dialog: DialogInterface?, id: Int) {
        viewModel.showPrompt(activity = this, message = getString(R.string.location_error))
    }

    /**
     * Yes button of the enable-location dialog; AlertDialog buttons dismiss the dialog themselves
     * after the click.
     */
    private fun confirmOpenSettings(dialog: DialogInterface?, id: Int) {
        openLocationSettings()
    }

    /**
     * Cancel button of the enable-location dialog.
     */
    private fun cancelDialog(dialog: DialogInterface?, id: Int) {
        dialog?.cancel()
    }

    /**
     * OK button of the location-services dialog when no settings screen exists.
     */
    private fun cancelDialogQuietly(dialog: DialogInterface?, id: Int) {
        dialog?.cancel()
    }

    /**
     * Yes button of the location-services dialog; the settings result comes back to
     * onActivityResult with code 8000.
     */
    private fun openSettingsAndDismiss(dialog: DialogInterface?, id: Int) {
        openLocationSettings()
        dialog?.cancel()
    }

    /**
     * Not-now button of the location-services dialog.
     */
    private fun cancelDialogSilently(dialog: DialogInterface?, id: Int) {
        dialog?.cancel()
    }

    /**
     * Type-location button of the voice failure dialog: closes it and returns focus to the search
     * field.
     */
    private fun focusSearchField(dialog: DialogInterface?, id: Int) {
        dialog?.cancel()
        binding.searchEditText.requestFocus()
    }

    /**
     * ON and OFF get their own drawables; DISABLED and null both fall to the disabled drawable.
     */
    private fun showLocationIcon(gpsState: GpsState?) {
        binding.gpsIcon.setImageResource(
            when (gpsState) {
                GpsState.ON -> R.drawable.nearby_theater_on
                GpsState.OFF -> R.drawable.nearby_theater_off
                else -> R.drawable.nearby_theater_disabled
            }
        )
    }

    private fun showEnableLocationDialog() {
        // setCancelable(false) means only a button closes the dialog.
        val builder: AlertDialog.Builder = AlertDialog.Builder(ThemedContext(this, R.style.AlertDialogTheme))
        builder
            .setMessage(R.string.location_error_enable_location)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, id -> confirmOpenSettings(dialog, id) }
        builder.setNegativeButton(R.string.cancel) { dialog, id -> cancelDialog(dialog, id) }
        // show() throws BadTokenException when the window token is no longer valid, for example
        // while the activity is finishing; it is recorded instead of crashing.
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: WindowManager.BadTokenException) {
            AnalyticsTracker.recordException(e)
        }
    }

    /**
     * Used by the snackbar's Retry action; the text is trimmed but not passed through
     * normalizeSearchTerm, unlike onSearchAction.
     */
    private fun onSearchClick(view: View) {
        // perform a search for the current text
        viewModel.searchByTerms(
            searchTerms = binding.searchEditText.text.toString().trim(),
            listener = this
        )
    }

    private fun requestLocationServices() {
        showLocationServicesDialog()
    }

    private fun showLocationServicesDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ThemedContext(this, R.style.AlertDialogTheme))
        builder
            .setMessage(R.string.location_error_location_services)
            .setCancelable(false)

        // If location settings are not provided by the device, only offer to dismiss
        val packageManager = this.packageManager
        // Without a location settings screen the dialog offers only OK; otherwise Yes opens
        // settings and Not now dismisses.
        val locationSettingsFeature = DeviceHelper.isLocationSettingsAvailable(packageManager)
        if (!locationSettingsFeature) {
            builder.setNegativeButton(R.string.ok) { dialog, id -> cancelDialogQuietly(dialog, id) }
        } else {
            // If the location feature is available, offer to open settings
            builder.setPositiveButton(R.string.yes) { dialog, id ->
                openSettingsAndDismiss(
                    dialog,
                    id
                )
            }
            builder.setNegativeButton(resources.getString(R.string.not_now)) { dialog, id ->
                cancelDialogSilently(
                    dialog,
                    id
                )
            }
        }
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: WindowManager.BadTokenException) {
            AnalyticsTracker.recordException(e)
        }
    }

    private fun openLocationSettings() {
        // The action is the platform's location source settings screen; request code 8000 is
        // matched in onActivityResult.
        startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 8000)
    }

    /**
     * Only cancels the running search through openLocationActivity.
     */
    override fun onCameraPermissionDenied() {
        openLocationActivity()
    }

    override fun isLocationRequired(): Boolean = false

    /**
     * Builds a new listener object on every call.
     */
    override fun getPermissionDeniedDialogListener(): PermissionDeniedDialog.Listener =
        object : PermissionDeniedDialog.Listener {
            override fun onOpenSettings(dialog: DialogInterface) {
                dialog.dismiss()
                openLocationActivity()
                // The dialog is dismissed and the search cancelled before the app settings screen
                // is opened.
                navHelper.openAppSettings(this@LocationActivity)
            }

            override fun onDoNotAskAgainChanged(checked: Boolean) {
                // Stores the checkbox state through EventBus.setPromptShown.
                EventBus.setPromptShown(checked)
            }

            override fun onCancel(dialog: DialogInterface) {
                dialog.dismiss()
                openLocationActivity()
            }
        }

    /**
     * Passes this activity as the listener, so lookups report back through onLocationChanged and
     * onLocationUnavailable.
     */
    override fun requestLocationUpdates() {
        viewModel.startLocationLookup(
            isLocationServicesOff = hasLocationPermission(),
            locationListener = this
        )
    }

    /**
     * Any update, null included, only cancels the lookup; the location value itself is not used
     * here.
     */
    override fun onLocationChanged(location: BrabelioLocation?) {
        viewModel.cancelLocationLookup()
    }

    override fun onLocationUnavailable(location: BrabelioLocation?) {
        // Only a missing location triggers the provider checks; a non-null value is ignored.
        if (location == null) {
            checkLocationState()
        }
    }

    private fun onLocationButtonClicked(view: View) {
        // Focus and keyboard are dropped and the progress and icon state reset before asking for
        // permission.
        binding.searchEditText.clearFocus()

        binding.searchEditText.hideKeyboard()
        hideLoading()
        updateMicVisibility()
        clearSearchFocus()

        requestLocationPermission()
    }

    private fun onSearchAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Both the IME search action and a hardware Enter trigger a search; for IME actions event
        // may be null, so the key check uses a safe call. Returning true consumes the event.
        val triggered: Boolean = actionId == EditorInfo.IME_ACTION_SEARCH
        val enterPressed: Boolean = (event?.keyCode == KeyEvent.KEYCODE_ENTER)
        if (triggered || enterPressed) {
            textView.hideKeyboard()
            // Trimmed, then normalized by normalizeSearchTerm before reaching the view model.
            val term: String = binding.searchEditText.text.toString().trim().normalizeSearchTerm()
            viewModel.performLocationSearch(searchTerm = term)

            return true
        }

        return false

    }

    private fun hideLoading() {
        // Fades searchingView in and makes statusText invisible, keeping its layout space.
        binding.searchingView.fadeIn()

        binding.statusText.setInvisible()
    }

    private fun clearSearchFocus() {
        binding.searchEditText.clearFocus()
    }

    private fun scheduleLocationSettingsPrompt() {
        // post defers the dialog until the view's message queue runs, after the current callback
        // returns.
        binding.searchInputLayout.post {
            showEnableLocationDialog()
        }
    }

    private fun showPermissionSnackbar() {
        // The Retry action reruns the typed search through onSearchClick.
        Snackbar.make(
            binding.rootContainer, resources.getString(R.string.enable_location), Snackbar.LENGTH_LONG
        ).setAction(resources.getString(R.string.retry)) { v ->
            onSearchClick(v)
        }.show()
    }

    private fun requestLocationPermission() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Only fine location is checked, but both fine and coarse are requested with request code
        // 1; when already granted, the lookup starts at once.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            requestPermissions(
                permissions, 1
            )
        } else {
            hideLoading()
            requestLocationUpdates()
        }
    }

    private fun checkLocationState() {
        val isNetworkProviderEnabled =
            DeviceHelper.isNetworkProviderEnabled(applicationContext)
        val isGpsProviderEnabled =
            DeviceHelper.isGpsProviderEnabled(applicationContext)
        // Both providers off shows the location-services dialog; network off with GPS on posts the
        // enable-location dialog; network on shows the snackbar. Every case then resets the mic
        // icon and progress views.
        if (!isNetworkProviderEnabled && !isGpsProviderEnabled) {
            requestLocationServices()
        } else if (!isNetworkProviderEnabled) {
            // request location service access
            scheduleLocationSettingsPrompt()
        } else {
            showPermissionSnackbar()
        }

        updateMicVisibility()
        showSearchProgress()
    }

    override fun openLocationActivity() {
        // Only cancels the view model's search.
        viewModel.cancelSearch()
    }

    override fun onVoiceSearchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // add the selected value & run the search
            val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Null data or a missing extra yields an empty term; otherwise the first recognition
            // result is used.
            val searchTerm = matches?.get(0) ?: ""
            binding.searchEditText.setText(searchTerm)
            viewModel.performLocationSearch(searchTerm)
        } else if (resultCode != RESULT_CANCELED) {
            // recognition failed: let the user choose how to continue
            val builder: AlertDialog.Builder = AlertDialog.Builder(ThemedContext(this, R.style.AlertDialogTheme))
            builder
                .setMessage(R.string.error_voice_search)
                .setCancelable(false)
            builder.setPositiveButton(R.string.type_location) { dialog, id -> focusSearchField(dialog, id) }
            builder.setNegativeButton(R.string.retry) { dialog, id -> showLocationError(dialog, id) }
            try {
                val alert = builder.create()
                alert.show()
            } catch (e: WindowManager.BadTokenException) {
                AnalyticsTracker.recordException(e)
            }
        }
    }

    private fun updateHintForFocus(v: View?, hasFocus: Boolean) {
        binding.searchInputLayout.hint = getString(R.string.enter_location_hint)
            .run {
                if (hasFocus) {
                    // Locale.US keeps the uppercase form independent of the device locale, so
                    // "enter location" becomes "ENTER LOCATION" everywhere.
                    uppercase(Locale.US)
                } else {
                    this
                }
            }
    }

    override fun onBackPressed() {
        // Analytics are synced before the default back handling finishes the activity.
        syncLocationAnalytics()
        super.onBackPressed()
    }

    private fun handleResult(result: LocationState, adapter: LocationResultsAdapter) {
        when (result) {
            is LocationState.Locations -> {
                // Replaces the list shown by the adapter created in onCreate.
                adapter.submitList(result.locations)
            }

            is LocationState.Choices -> {
                showLocationChoices(
                    locationStrings = result.names, brabelioLocations = result.locations
                )
            }

            is LocationState.Idle -> {
                setResult(RESULT_OK)
                finish()
            }

            is LocationState.ShowLocation -> {
                // With animate set the name goes into the edit field, which also fires
                // afterTextChanged; otherwise it goes into the status text.
                val textView: TextView = if (result.animate) {
                    binding.searchEditText
                } else {
                    binding.statusText
                }
                textView.text = result.name
            }

            is LocationState.Searching -> {
                // active and loading shows the progress bar; active alone hides it and restores
                // the end icon; loading alone calls hideLoading; neither calls showSearchProgress.
                if (result.active) {
                    if (result.loading) {
                        showLoadingState()
                    } else {
                        updateMicVisibility()
                    }
                } else {
                    if (result.loading) {
                        hideLoading()
                    } else {
                        showSearchProgress()
                    }
                }
            }

            is LocationState.Error -> {
                // An inactive error falls back to the provider checks in checkLocationState.
                if (result.active) {
                    if (result.isError) {
                        showSearchError()
                    } else {
                        clearSearchError()
                    }
                } else {
                    checkLocationState()
                }
            }

            is LocationState.GpsState -> {
                showLocationIcon(result.state)
            }
        }
    }

    @Synchronized
    private fun showLocationChoices(locationStrings: Array<CharSequence>, brabelioLocations: List<BrabelioLocation>) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ThemedContext(this, R.style.AlertDialogTheme))
        builder
            .setTitle(R.string.select_location)
            .setItems(locationStrings) { dialog, which ->
                selectLocation(brabelioLocations, dialog, which)
            }

        try {
            val alert = builder.create()
            alert.show()
        } catch (e: WindowManager.BadTokenException) {
            AnalyticsTracker.recordException(e)
        }
    }

    private fun selectLocation(
        brabelioLocations: List<BrabelioLocation>, dialog: DialogInterface?, selectedItem: Int
    ) {
        // Tapped index is used directly, so names and locations must have the same order and size
        // or this throws IndexOutOfBoundsException.
        val selectedValue = brabelioLocations[selectedItem]
        viewModel.saveLocation(selectedValue)

        setResult(RESULT_OK)
        finish()
    }

    private fun searchWithTerm(searchTerm: String) {
        // Refills the field and marks it with the invalid-term error.
        val searchTermViaSafeString = searchTerm.orEmptyString()
        binding.searchEditText.setText(searchTermViaSafeString)
        showSearchError()
    }

    private fun clearSearchError() {
        binding.searchInputLayout.isErrorEnabled = (false)
        binding.searchInputLayout.error = ""

        // Bottom padding is set equal to the top padding, undoing the 12 set by showSearchError.
        binding.rootContainer.setPadding(0, binding.rootContainer.paddingTop, 0, binding.rootContainer.paddingTop)
    }

    private fun showSearchError() {
        binding.searchInputLayout.isErrorEnabled = (true)
        binding.searchInputLayout.error = getString(R.string.search_error_invalid_term)
        // setPadding takes raw pixels, so 12 is pixels, not dp.
        binding.rootContainer.setPadding(0, binding.rootContainer.paddingTop, 0, 12)
    }

    private fun showSearchProgress() {
        // Hides searchingView entirely and fades statusText in; the reverse of hideLoading.
        binding.searchingView.setGone()

        binding.statusText.fadeIn()
    }

    private fun updateMicVisibility() {
        // Hides the progress bar, then shows the microphone on an empty field and the close icon
        // otherwise.
        binding.progressBar.setGone()
        val isTextEmpty = binding.searchEditText.text.toString().isEmpty()
        setMicIcon(isTextEmpty)
    }

    private fun showLoadingState() {
        binding.progressBar.fadeIn()
        // Removes the end icon while loading.
        binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
    }

    private fun setMicIcon(showMic: Boolean) {
        if (showMic) {
            binding.searchInputLayout.setEndIconDrawable(R.drawable.ic_microphone)
        } else {
            binding.searchInputLayout.setEndIconDrawable(R.drawable.ic_close)
        }

        // Always made visible, whichever drawable is chosen.
        binding.searchInputLayout.isEndIconVisible = true
    }

    @Suppress("UNUSED_PARAMETER")
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // Without permission the end icon is left as it is.
        if (!PermissionHelper.isGranted(this)) {
            return
        }

        // An empty field gets the microphone and loses any search error; any text gets the close
        // icon.
        val text = binding.searchEditText.text.toString()
        if (text.isEmpty()) {
            setMicIcon(showMic = true)
            clearSearchError()
        } else {
            setMicIcon(showMic = false)
        }
    }

    private fun onClearClicked(view: View) {
        // The end icon doubles as microphone and clear button: on an empty field it starts voice
        // search, otherwise it clears the text and resets to the microphone.
        if (binding.searchEditText.text.toString().isEmpty()) {
            // On an empty field the view model shows a prompt with the location_error text.
            viewModel.showPrompt(activity = this, message = getString(R.string.location_error))
        } else {
            // setText("") also runs afterTextChanged, which repeats the icon and error reset when
            // permission is granted.
            binding.searchEditText.setText("")
            clearSearchError()
            setMicIcon(showMic = true)
        }
    }

    private fun onBackClicked(view: View) {
        // RESULT_CANCELED is set first so the caller sees a cancel when onBackPressed finishes.
        setResult(RESULT_CANCELED)

        onBackPressed()
    }

    private fun hideClearButton() {
        // Hides the button that starts the device location lookup.
        binding.locationButton.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9000 carries voice recognition results and 8000 the return from location settings; other
        // codes only reach super.
        when (requestCode) {
            9000 -> {
                onVoiceSearchResult(requestCode, resultCode, data)
            }

            8000 -> {
                // After returning from location settings, showLocationLoadingDialog runs through
                // runWithLocationPermission with the location manager.
                runWithLocationPermission(locationManager, this) {
                    showLocationLoadingDialog()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Drives the GPS icon through showLocationIcon.
     */
    enum class GpsState {
        ON,
        OFF,
        DISABLED
    }

    companion object {
        @JvmStatic
        fun launch(currentPage: Activity) {
            val intent = Intent(currentPage, LocationActivity::class.java)
            // Request code 3; the caller receives RESULT_OK on a choice or RESULT_CANCELED from
            // the back button.
            currentPage.startActivityForResult(intent, 3)
        }

        @JvmStatic
        fun launchWithBundle(currentPage: Activity, bundle: Bundle) {
            val intent = Intent(currentPage, LocationActivity::class.java).apply {
                // onResume reads "action_key" and "query" from this bundle to show an
                // invalid-search error.
                putExtra("app_data", bundle)
            }
            currentPage.startActivityForResult(intent, 3)
        }
    }
}
