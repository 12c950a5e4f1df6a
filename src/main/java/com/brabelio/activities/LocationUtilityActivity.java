/*
 * Lets the user choose a location either from the device's current position or by typing an
 * address, then saves the choice and reports it to a listener taken from the navigator. onClick
 * routes taps: the current-location views check the providers and start location updates plus a
 * timer, the address views take focus for typing, and the done button searches, retries or closes.
 * Flags such as addressSearchInProgress, awaitingLocationResult, editingAddress, canRetry and
 * errorShown decide which branch runs. The public static methods take the activity as an argument
 * and expose its private fields and actions to outside code; the getters return null until
 * onCreate builds those objects, and addressTimer and progressDialog stay null until the first
 * address search.
 */
package com.brabelio.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.List;

import unnamed.AddressCallback;
import unnamed.AddressTimer;
import unnamed.ApiClient;
import unnamed.CancelDialogListener;
import unnamed.CloseDialogListener;
import unnamed.DeviceUtils;
import unnamed.FavoritesData;
import unnamed.HideKeyboardTouchListener;
import unnamed.IgnoreDialogCancelListener;
import unnamed.IgnoreDialogOkListener;
import unnamed.InboxManager;
import unnamed.LoadingDialog;
import unnamed.LocationCallback;
import unnamed.LocationChoiceListener;
import unnamed.LocationLabelFormatter;
import unnamed.LocationActivityRegistry;
import unnamed.LocationProvider;
import unnamed.LocationSelectionHandler;
import unnamed.LocationSelectionListener;
import unnamed.LocationTimer;
import unnamed.Logger;
import unnamed.OpenSettingsListener;
import unnamed.SearchEditorActionListener;
import unnamed.ShowNetworkHintRunnable;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * This class displays the user's location
 */
public class LocationUtilityActivity extends BaseBrabelioActivity implements View.OnClickListener {
    private static final String TAG = "LocationUtilityActivity";

    /**
     * Request code passed to startActivityForResult when the settings screen is opened;
     * onActivityResult matches it to restart location updates.
     */
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 8000;
    private LocationTimer locationTimer;
    private EditText currentLocationField;
    private EditText addressField;
    private TextView errorView;
    private Button doneButton;
    private ImageView currentLocationIcon;
    private ImageView addressIcon;
    /**
     * Assigned in onCreate and written by applyLocation; updateLocationDisplay and the label
     * formatter read the current choice from it.
     */
    private InboxManager savedLocation;
    private LoadingDialog progressDialog;
    /**
     * Set by showErrorView and cleared by hideErrorView; while it is true, a done tap with neither
     * editingAddress nor canRetry set does nothing.
     */
    private boolean errorShown = false;
    /**
     * Becomes true only when LocationManager lists a GPS provider; while it is false, onCreate
     * hides the whole current-location row.
     */
    private boolean gpsSupported;
    private boolean gpsProviderEnabled;
    private boolean networkProviderEnabled;
    /**
     * Guards searchAddress against a second request; it is set when a search starts and cleared by
     * the done button's retry branch or through setSearching.
     */
    private boolean addressSearchInProgress = false;
    /**
     * True once a device-position request has been started; applyLocation uses it to choose
     * between resetting the current-location row and filling the address field.
     */
    private boolean awaitingLocationResult = false;
    /**
     * True while the keyboard is shown for the address field, which makes the done button search
     * instead of closing the screen.
     */
    private boolean editingAddress = false;
    /**
     * When it has been set through setCanRetry, the next done tap clears the error and repeats the
     * address search.
     */
    private boolean canRetry = false;
    private LocationCallback locationCallback;
    private AddressCallback addressCallback;
    private ProgressBar progressBar;
    private LocationSelectionListener locationSelectionListener;
    private AddressTimer addressTimer;
    private LocationSelectionHandler locationSelectionHandler;

    public static void triggerSearch(LocationUtilityActivity host) {
        host.searchAddress();
    }

    public static void applyLocationFromActivity(LocationUtilityActivity host, FavoritesData brabelioLocation) {
        host.applyLocation(brabelioLocation);
    }

    public static void showLocationChoicesFromActivity(LocationUtilityActivity host, CharSequence[] addressStringArray, List<FavoritesData> locationArrayList) {
        host.showLocationChoices(addressStringArray, locationArrayList);
    }

    /**
     * Returns the value just assigned, because a Java assignment is itself an expression.
     */
    public static boolean setAwaitingResult(LocationUtilityActivity host, boolean value) {
        return host.awaitingLocationResult = value;
    }


    public static void openLocationSettingsFromActivity(LocationUtilityActivity host) {
        host.openLocationSettings();
    }

    public static boolean setSearching(LocationUtilityActivity host, boolean value) {
        return host.addressSearchInProgress = value;
    }

    public static LocationTimer getLocationTimer(LocationUtilityActivity host) {
        return host.locationTimer;
    }

    public static boolean setCanRetry(LocationUtilityActivity host, boolean value) {
        return host.canRetry = value;
    }

    public static void retryLocationFromActivity(LocationUtilityActivity host) {
        host.retryLocation();
    }

    public static LocationSelectionHandler getLocationSelectionHandler(LocationUtilityActivity host) {
        return host.locationSelectionHandler;
    }

    /**
     * Returns the inherited requestFactory, the same client that searchAddress uses for address
     * lookups.
     */
    public static ApiClient getLocationService(LocationUtilityActivity host) {
        return host.requestFactory;
    }

    public static void resetCurrentLocationFromActivity(LocationUtilityActivity host) {
        host.resetCurrentLocationField();
    }

    public static void showIgnoreDialogFromActivity(LocationUtilityActivity host) {
        host.showShortAddressDialog();
    }

    public static LoadingDialog getProgressDialog(LocationUtilityActivity host) {
        return host.progressDialog;
    }

    public static AddressTimer getAddressTimer(LocationUtilityActivity host) {
        return host.addressTimer;
    }

    public static void showErrorFromActivity(LocationUtilityActivity host) {
        host.showErrorView();
    }

    public static void refreshLocationDisplay(LocationUtilityActivity host) {
        host.updateLocationDisplay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_utility);
        setNavigationDirection(TransitionDirection.Up);
        // Must be assigned here, before onStart calls updateLocationDisplay on it.
        savedLocation = this.getAccountManager();
        Logger.debug(TAG, "prev screenId: " + getNavigator().getPreviousScreenId());
        Logger.debug(TAG, "prev selectionSection: " + getNavigator().getPreviousSelectionSection());

        currentLocationField = (EditText) findViewById(R.id.locationUtil_currentAddressField);
        addressField = (EditText) findViewById(R.id.locationUtil_newAddressField);
        errorView = (TextView) findViewById(R.id.location_util_error_view);
        doneButton = (Button) findViewById(R.id.locationUtil_mBtnDone);
        currentLocationIcon = (ImageView) findViewById(R.id.locationUtil_currentAddressIcon);
        addressIcon = (ImageView) findViewById(R.id.locationUtil_newAddressIcon);
        progressBar = (ProgressBar) findViewById(R.id.locationUtil_progressBar);

        currentLocationField.setOnClickListener(this);
        addressField.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        currentLocationIcon.setOnClickListener(this);
        addressIcon.setOnClickListener(this);
        progressBar.setOnClickListener(this);

        // Each of these three objects is created once and reused: locationCallback by every
        // location request, addressCallback by every address search.
        locationCallback = new LocationCallback(this, null);
        addressCallback = new AddressCallback(this, null);
        locationSelectionHandler = new LocationSelectionHandler(this, null);
        applyTypefaceToViews(new int[]{R.id.locationUtil_newAddressLabel}, "RobotoCondensed-Regular.ttf");
        LocationActivityRegistry.getInstance().register(this);
        // Must run before the visibility check below, which reads gpsSupported.
        detectGpsSupport();
        // The same timer instance is started both by the current-location tap and after returning
        // from the settings screen.
        locationTimer = new LocationTimer(this, 30000L, 1000);
        addressField.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((LinearLayout) findViewById(R.id.locationUtil_wrapper)).setOnTouchListener(new HideKeyboardTouchListener(this));

        if (gpsSupported == false) {
            currentLocationField.setVisibility(View.GONE);
            currentLocationIcon.setVisibility(View.GONE);
            findViewByIdTyped(R.id.locationUtil_currentAddressLabel).setVisibility(View.GONE);
        }

        // If the navigator's listener is not a LocationSelectionListener, the cast fails and is
        // logged; the field then stays null and applyLocation skips the notification.
        try {
            locationSelectionListener = (LocationSelectionListener) getNavigator().getLocationListener();
        } catch (ClassCastException e) {
            Logger.error(e.getMessage());
        }

        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
    }

    @Override
    public String getTitleText() {
        return "Location";
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Deep-link tracking runs only when both collaborators are present; otherwise resume
        // finishes without it.
        if (deepLinkTracker != null && sessionProvider != null) {
            deepLinkTracker.trackDeepLink(sessionProvider.getSession(this),
                    getIntent().getDataString());

        }
    }

    @Override
    public void hideKeyboard(View view) {
        super.hideKeyboard(view);
        // Dropping focusability means the next tap on the address field reaches onClick, which
        // makes the field focusable again and reopens the keyboard.
        addressField.setFocusable(false);
        editingAddress = false;
    }

    @Override
    public void showKeyboardFor(View view) {
        // The flag is set before the keyboard is shown, so the done button searches from the
        // moment typing can begin.
        editingAddress = true;
        super.showKeyboardFor(view);
    }

    /**
     * Searches for the entered address.
     */
    private void searchAddress() {
        // Does nothing when the field is empty or a search is already running, so repeated calls
        // cannot start overlapping requests.
        if (addressField.getText().length() > 0 && addressSearchInProgress == false) {
            addressSearchInProgress = true;
            // Swaps the two icon backgrounds so the address row looks selected, the reverse of
            // selectGpsField.
            currentLocationIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_black_topnav));
            addressIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_grey_search_topnav));
            progressDialog = new LoadingDialog(this, getResources().getString(R.string.address_search_message));
            progressDialog.show();
            // Each search creates a new timer that replaces the previous one, so getAddressTimer
            // returns the latest.
            addressTimer = new AddressTimer(LocationUtilityActivity.this, 30000L, 1000);
            addressTimer.start();
            // The response goes to the shared addressCallback. The keyboard is hidden right after
            // the request is enqueued, and the hideKeyboard override also clears editingAddress.
            requestFactory.searchLocations(LocationUtilityActivity.this, addressField.getText().toString()).enqueue(addressCallback);
            hideKeyboard(doneButton);
        }
    }

    private void detectGpsSupport() {

        LocationManager LocationManagerObj = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        if (LocationManagerObj != null) {
            // Compares every provider name case-insensitively; gpsSupported becomes true on a
            // match and otherwise keeps its default of false.
            for (String provider : LocationManagerObj.getAllProviders()) {
                if (provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                    gpsSupported = true;
                }
            }
        } else {
            Logger.debug("Location Manager null");
            gpsSupported = false;
        }

        Logger.debug("Device support for GPS: " + gpsSupported);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateLocationDisplay();
    }

    @Override
    public void onClick(View view) {
        Logger.debug("view=" + view);

        // Done-button priority: an open keyboard triggers a search, then a pending retry, and only
        // when no error is shown does the screen close.
        if (view == doneButton) {
            Logger.debug("mBtnDone clicked");
            if (editingAddress) {
                hideKeyboard(view);
                searchAddress();
            } else if (canRetry) {
                // Clearing the in-progress flag first lets searchAddress pass its guard for the
                // retry.
                addressSearchInProgress = false;
                canRetry = false;
                hideErrorView();
                searchAddress();
            } else if (errorShown == false) {
                finish();
            }
        } else if (view == currentLocationField || view == currentLocationIcon || view == progressBar) {
            Logger.debug("Current address clicked");
            hideErrorView();
            hideKeyboard(view);
            addressField.setFocusable(false);

            /*Checks if GPS or cell location is enabled on device*/
            checkLocationProviders();

            // Either provider is enough; with neither enabled, the user gets the enable-location
            // dialog instead.
            if (gpsProviderEnabled || networkProviderEnabled) {
                selectGpsField();
                currentLocationField.setText(getResources().getString(R.string.searching_current_location));
                progressBar.setVisibility(View.VISIBLE);
                awaitingLocationResult = true;
                // Updates go to the shared locationCallback while locationTimer runs alongside
                // them.
                notificationManager.requestLocationUpdates(this, locationCallback);
                locationTimer.start();
                Logger.debug("Timer started");

                // resetCurrentLocationField later turns both focus flags off again.
                if (!currentLocationField.isFocusable()) {
                    currentLocationField.setFocusableInTouchMode(true);
                }
            } else {
                showEnableLocationDialog();
            }
        } else if (view == addressField || view == addressIcon) {
            Logger.debug("Enter new address clicked");
            selectAddressField();
            // The keyboard opens only when focus was dropped beforehand; if the field is already
            // focusable, only the highlight changes.
            if (!addressField.isFocusable()) {
                addressField.setFocusableInTouchMode(true);
                showKeyboardFor(addressField);
            }
        }
        // The base class still receives every click after the local handling.
        super.onClick(view);
    }

    private void updateLocationDisplay() {
        LocationProvider provider = LocationProvider.from(savedLocation);

        // A GPS-sourced saved location highlights the current-location row. Otherwise the address
        // field shows the formatted label, which is cleared again when isSaved reports false, so
        // an unsaved location leaves only the hint visible.
        if (provider.isGpsLocation()) {
            selectGpsField();
        } else {
            selectAddressField();
            addressField.setText(LocationLabelFormatter.format(this, savedLocation));

            if (getNotificationManager().isSaved(savedLocation) == false) {
                addressField.setText(null);
            }
        }
    }

    /**
     * Resets to the GPS view
     */
    private void selectGpsField() {
        currentLocationIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_grey_search_topnav));
        addressIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_black_topnav));

        currentLocationField.setTextColor(getResources().getColor(R.color.brabelio_text_highlight));
        // Clearing the text lets the search hint show in the address field.
        addressField.setText(null);
        addressField.setHint(getResources().getString(R.string.search_subview_screen_text_hint));
    }

    /**
     * Highlights the address entry
     */
    private void selectAddressField() {
        currentLocationIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_black_topnav));
        addressIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_grey_search_topnav));

        currentLocationField.setTextColor(getResources().getColor(R.color.brabelio_text_dark_gray));
    }

    /**
     * Determines if GPS or Cell Location is enabled
     */
    private void checkLocationProviders() {
        gpsProviderEnabled = DeviceUtils.isGpsEnabled(this);
        networkProviderEnabled = DeviceUtils.isNetworkEnabled(this);
    }

    /**
     * Location services are not enabled. Allow user to act on this.
     */
    private void showEnableLocationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through one of its buttons.
        builder.setMessage(R.string.dialog_enable_location_services).setCancelable(false);
        // When hasLocationServices is false, the dialog has only a Close button; otherwise it has
        // OK, wired to OpenSettingsListener, and Cancel.
        if (DeviceUtils.hasLocationServices(this) == false) {
            builder.setNegativeButton("Close", new CloseDialogListener(this));
        } else {
            builder.setPositiveButton(R.string.ok, new OpenSettingsListener(this));
            builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelDialogListener(this));
        }
        try {
            builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            //This exception gets thrown when displaying a dialog fails, we return gracefully.
        }
    }

    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("requestCode=" + requestCode + ", resultCode=" + resultCode);

        switch (requestCode) {
            case REQUEST_CODE_LOCATION_SETTINGS:
                // Any return from the settings screen restarts the location request and its timer,
                // as the current-location tap does, whatever resultCode is.
                awaitingLocationResult = true;
                selectGpsField();
                notificationManager.requestLocationUpdates(this, locationCallback);
                locationTimer.start();
                Logger.debug("Timer started");
                break;
            default:
                Logger.debug("Request code not recognized");
                break;
        }
    }

    /**
     * Synchronized on the activity instance, so concurrent calls build and show their dialogs one
     * at a time.
     */
    private synchronized void showLocationChoices(CharSequence[] addressStringArray,
                                                  List<FavoritesData> locationArrayList) {
        Logger.debug("ENTER");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choose_location_dialog_title);
        // Each label in addressStringArray becomes one list item, and the matching FavoritesData
        // list goes to LocationChoiceListener.
        builder.setItems(addressStringArray, new LocationChoiceListener(this, locationArrayList));

        try {
            builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            //This exception gets thrown when displaying a dialog fails, we return gracefully.
        }
    }

    /**
     * Updates current location field to original state
     *
     */
    private void resetCurrentLocationField() {
        // Undoes the searching state set in onClick: it hides the spinner, restores the default
        // label and removes focus.
        progressBar.setVisibility(View.GONE);
        currentLocationField.setText(getResources().getString(R.string.current_location));
        currentLocationField.setFocusable(false);
        currentLocationField.setFocusableInTouchMode(false);
    }

    /**
     * Handles the selection of a location
     */
    private void applyLocation(FavoritesData brabelioLocation) {
        Logger.debug("selectedLocation=" + brabelioLocation.getName());

        // Saved first, so the label formatted below reflects the new choice.
        savedLocation.saveLocation(brabelioLocation);

        if (locationSelectionListener != null) {
            locationSelectionListener.onLocationSelected(brabelioLocation);
        }

        // Puts the screen back into GPS mode the way selectGpsField does, except that the
        // current-location text color is left unchanged.
        if (awaitingLocationResult) { // Current location was changed
            addressField.setText(null);
            currentLocationIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_grey_search_topnav));
            addressIcon.setBackgroundColor(getResources().getColor(R.color.brabelio_background_black_topnav));
            addressField.setHint(getResources().getString(R.string.search_subview_screen_text_hint));
            resetCurrentLocationField();
        } else {
            String displayedLocation = LocationLabelFormatter.format(this, savedLocation);
            Logger.debug("displayedLocation=" + displayedLocation);
            addressField.setText(displayedLocation);

            if (getNotificationManager().isSaved(savedLocation) == false) {
                addressField.setText(null);
            }
        }

        // Any selection clears a previously shown error.
        hideErrorView();
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
        errorShown = false;
    }

    /**
     * Shows the location error view.
     */
    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        errorShown = true;
    }

    /**
     * Checks the location providers again and informs the user.
     */
    private void retryLocation() {
        checkLocationProviders();
        if (gpsProviderEnabled || networkProviderEnabled) {
            // With only the network provider on, a hint runnable is posted to the wrapper view's
            // queue; with GPS on, a not-found toast is shown instead.
            if (gpsProviderEnabled == false) {
                View view = findViewById(R.id.locationUtil_wrapper);
                view.post(new ShowNetworkHintRunnable(this));
            } else {
                Toast.makeText(this, getApplicationContext().getResources().getString(R.string.location_not_found_message), Toast.LENGTH_LONG).show();
            }
        } else {
            showEnableLocationDialog();
        }

        // Runs on every branch, so the spinner and the searching text are always cleared.
        resetCurrentLocationField();
    }

    private void showShortAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable; the OK and Ignore buttons each have their own listener.
        builder.setMessage(R.string.dialog_address_search_at_least_four_chars ).setCancelable(false).
                setPositiveButton(R.string.ok, new IgnoreDialogOkListener(this));
        builder.setNegativeButton("Ignore", new IgnoreDialogCancelListener(this));

        try {
            builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            //This exception gets thrown when displaying a dialog fails, we return gracefully.
        }
    }
}
