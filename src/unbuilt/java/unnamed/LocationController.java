/*
 * Obtains the device position and turns it into a stored, enriched location. fetchLocation uses
 * the fused provider when platform services are available, and otherwise registers one
 * LocationManager listener per enabled provider. Both paths report a LocationOutcome to a
 * callback, and the shared locationResolved flag lets only the first accepted fix per request
 * through as a success. getAndSaveCurrentLocation either reuses the location held by
 * LocationHelper or fetches a new one. It then saves the location to shared preferences and asks
 * LocationRepository for a fuller match, which it reports through onLocationFound. resolveDma maps
 * coordinates to the code of the nearest listed city within 500 miles, read from a bundled JSON
 * resource, and caches the result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.BrabelioLocation;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds at most one fused client and callback at a time, plus every legacy listener registered
 * since the last stopUpdates or accurate legacy fix.
 */
@Keep
@AppSingleton
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nLocationController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocationController.kt\ncom/brabelio/model/managers/LocationController\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,354:1\n1855#2,2:355\n1855#2,2:364\n1#3:357\n20#4,6:358\n*S KotlinDebug\n*F\n+ 1 LocationController.kt\ncom/brabelio/model/managers/LocationController\n*L\n147#1:355,2\n256#1:364,2\n180#1:358,6\n*E\n"})
public class LocationController {

    public static final int maxAttempts = 8;

    @NonNull
    public final Context context;

    @NonNull
    public final ValueConfigs values;

    @NonNull
    public final PlatformServicesHelper playServices;

    @NonNull
    public final CityCircleStore cityCircleController;

    @NonNull
    public final LocationHelper locationHelper;

    @NonNull
    public final LocationRepository locationRepository;

    @NonNull
    public final SharedPrefsManager sharedPrefsManager;

    @NonNull
    public final CacheManager cacheManager;
    // While true, the next successful fetch delivered to LocationFetchCallback is swallowed: the
    // flag is cleared and the listener is not called.
    public boolean active;

    // Non-null while a fused registration is live. requestFusedLocation registers only when this
    // is null, and stopUpdates, the fail-safe timer and an accepted fix all set it back to null.
    @Nullable
    public FusedLocationProviderClient fusedClient;

    // Last callback built by createLocationCallback. stopUpdates and the timer use it to
    // unregister but do not clear it.
    @Nullable
    public LocationCallback locationCallback;
    // Set by the fail-safe task and reset nowhere in this class. Once it is true, each new fused
    // registration schedules a new timer even if timeoutTask is still set.
    public boolean timedOut;

    @Nullable
    public TimerTask timeoutTask;

    // Fetched lazily from playServices on the first legacy request and reused afterwards.
    @Nullable
    public LocationManager locationManager;

    // Legacy listeners that are currently registered. They are removed and the list is emptied by
    // stopUpdates or by the first accurate legacy fix.
    @NonNull
    public final List<LocationListener> activeListeners;
    // Reset to false at the start of each request and set true by the first accepted fix, so a
    // request reports at most one success.
    public boolean locationResolved;

    // Rejects any null dependency with an exception before storing it, and starts with no
    // listeners registered.
    @Inject
    public LocationController(@ApplicationContext @NonNull Context context, @NonNull ValueConfigs values, @NonNull PlatformServicesHelper playServicesUtil, @NonNull CityCircleStore cityCircleController, @NonNull LocationHelper locationHelper, @NonNull LocationRepository locationRepository, @NonNull SharedPrefsManager sharedPrefsManager, @NonNull CacheManager cacheManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(playServicesUtil, "playServicesUtil");
        Intrinsics.checkNotNullParameter(cityCircleController, "cityCircleController");
        Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        this.context = context;
        this.values = values;
        this.playServices = playServicesUtil;
        this.cityCircleController = cityCircleController;
        this.locationHelper = locationHelper;
        this.locationRepository = locationRepository;
        this.sharedPrefsManager = sharedPrefsManager;
        this.cacheManager = cacheManager;
        this.activeListeners = new ArrayList();
    }

    // Static accessors used by the listener, callback and timer classes.
    public static final CityCircleStore getCityCircleController(LocationController controller) {
        return controller.cityCircleController;
    }

    public static final FusedLocationProviderClient getFusedClient(LocationController controller) {
        return controller.fusedClient;
    }

    public static final LocationCallback getLocationCallback(LocationController controller) {
        return controller.locationCallback;
    }

    public static final LocationSuccess getInvalidLocationResult(LocationController controller) {
        return controller.buildInvalidLocationResult();
    }

    public static final LocationManager getLocationManager(LocationController controller) {
        return controller.locationManager;
    }

    public static final TimerTask getTimeoutTask(LocationController controller) {
        return controller.timeoutTask;
    }

    public static final boolean isLocationResolved(LocationController controller) {
        return controller.locationResolved;
    }

    public static final ValueConfigs getValues(LocationController controller) {
        return controller.values;
    }

    public static final void forwardLocation(LocationController controller, BrabelioLocation location, LocationResultListener listener) {
        controller.requestRepositoryLocation(location, listener);
    }

    public static final void setFusedClient(LocationController controller, FusedLocationProviderClient fusedClient) {
        controller.fusedClient = fusedClient;
    }

    public static final void setTimeoutTask(LocationController controller, TimerTask timeoutTask) {
        controller.timeoutTask = timeoutTask;
    }

    public static final void setLocationResolved(LocationController controller, boolean locationResolved) {
        controller.locationResolved = locationResolved;
    }

    public static final void setTimedOut(LocationController controller, boolean timedOut) {
        controller.timedOut = timedOut;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    // Unregisters every legacy listener and the fused callback, then clears fusedClient and the
    // fail-safe timer so the next requestFusedLocation registers afresh.
    public void stopUpdates() {
        // Listeners are unregistered only if a LocationManager was ever obtained, but the list is
        // cleared either way.
        for (LocationListener listener : this.activeListeners) {
            LocationManager locationManager = this.locationManager;
            if (locationManager != null) {
                locationManager.removeUpdates(listener);
            }
        }
        this.activeListeners.clear();
        LocationCallback callback = this.locationCallback;
        if (callback != null) {
            FusedLocationProviderClient it = this.fusedClient;
            if (it != null) {
                it.removeLocationUpdates(callback);
            }
        }
        // Cleared even when no callback was registered, so the next fused request always registers
        // again.
        this.fusedClient = null;
        TimerTask task = this.timeoutTask;
        if (task != null) {
            task.cancel();
        }
        this.timeoutTask = null;
    }

    // Picks the fused provider when platform services report available; otherwise falls back to
    // LocationManager providers.
    public final void fetchLocation(Context context, LocationOutcomeCallback callback) {
        if (this.playServices.isPlayServicesAvailable()) {
            requestFusedLocation(context, callback);
        } else {
            requestLegacyLocation(callback);
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestLegacyLocation(final LocationOutcomeCallback callback) {
        // Reset before any listener is registered, so the first accurate fix of this request can
        // be delivered.
        this.locationResolved = false;
        if (this.locationManager == null) {
            this.locationManager = this.playServices.getLocationManager();
        }
        LocationManager it = this.locationManager;
        // Only enabled providers are listed. A missing LocationManager is treated like an empty
        // list and leads to the disabled-providers error below.
        List providers = it != null ? it.getProviders(true) : null;
        if (providers == null) {
            providers = CollectionsKt.emptyList();
        }
        List providers2 = providers;
        if (!providers2.isEmpty()) {
            // One listener per enabled provider, with a 0 ms and 0 m threshold so every fix
            // arrives. The first accurate fix removes every registered listener.
            for (String provider : (List<String>) providers2) {

                final class LegacyListener implements LocationListener {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        Intrinsics.checkNotNullParameter(location, "location");
                        // The accuracy must be non-negative and strictly below the tolerance. With
                        // a tolerance of 50, a 50 m fix is rejected here, although the fused path,
                        // which uses <=, would accept it.
                        if (location.getAccuracy() >= 0.0f && location.getAccuracy() < LocationController.getValues(LocationController.this).getMaxLocationAccuracyTolerance()) {
                            LocationManager it = LocationController.getLocationManager(LocationController.this);
                            if (it != null) {
                                // Every registered listener is removed, including this one, and
                                // the list is emptied, so no further legacy fixes are requested.
                                for (LocationListener other : LocationController.this.activeListeners) {
                                    it.removeUpdates(other);
                                }
                            }
                            LocationController.this.activeListeners.clear();
                            // This guard means an accurate fix that arrives after the flag is set
                            // is not reported a second time.
                            if (!LocationController.isLocationResolved(LocationController.this)) {
                                LocationController.setLocationResolved(LocationController.this, true);
                                LocationOutcomeCallback outcomeCallback = callback;
                                if (outcomeCallback != null) {
                                    LocationSuccess success = new LocationSuccess();
                                    success.setLocations(CollectionsKt.listOf(new BrabelioLocation(location)));
                                    outcomeCallback.onLocationResult(success);
                                }
                            }
                        } else {
                            // Every rejected fix reports ERROR_LOCATION_INVALID.
                            LocationOutcomeCallback it2 = callback;
                            if (it2 != null) {
                                it2.onLocationResult(LocationController.getInvalidLocationResult(LocationController.this));
                            }
                        }
                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {
                        Intrinsics.checkNotNullParameter(provider, "provider");
                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {
                        Intrinsics.checkNotNullParameter(provider, "provider");
                    }
                }

                // Added to activeListeners before registration, so stopUpdates can remove it even
                // while its first fix is still pending.
                LegacyListener listener = new LegacyListener();
                this.activeListeners.add(listener);
                LocationManager it2 = this.locationManager;
                if (it2 != null) {
                    it2.requestLocationUpdates(provider, 0L, 0.0f, listener);
                }
            }
        } else if (callback != null) {
            // No enabled provider yields an outcome carrying ERROR_LOCATION_DISABLED. With a null
            // callback nothing is reported at all.
            LocationOutcome outcome = new LocationSuccess();
            outcome.setError(new ValidationError("ERROR_LOCATION_DISABLED", "No Providers", null));
            callback.onLocationResult(outcome);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void requestFusedLocation(final Context context, final LocationOutcomeCallback callback) {
        AppLogger.Companion.getLogger().debug("LocationControllerLog", "Retrieving most current location using Google Play Fused Location Provider");
        this.locationResolved = false;
        // If a fused registration already exists, this call only resets locationResolved. The live
        // callback stays bound to the earlier LocationOutcomeCallback, and the new callback is not
        // used.
        if (this.fusedClient == null) {
            this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
            // Requests updates every 100 ms for at most 30 s. The fail-safe timer below fires 10 s
            // after that window ends.
            LocationRequest.Builder requestBuilder = new LocationRequest.Builder(102, 100L).setDurationMillis(30000L);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "setDurationMillis(...)");
            // Besides returning it, createLocationCallback already stores the callback in
            // locationCallback.
            this.locationCallback = createLocationCallback(callback);
            FusedLocationProviderClient it = this.fusedClient;
            if (it != null) {
                LocationRequest request = requestBuilder.build();
                LocationCallback onLocationUpdated = this.locationCallback;
                Intrinsics.checkNotNull(onLocationUpdated);
                // Results are delivered on the main looper, while the fail-safe task runs on the
                // Timer's own thread.
                it.requestLocationUpdates(request, onLocationUpdated, Looper.getMainLooper());
            }
            // A timer is scheduled only if none is pending, or if an earlier one has already fired
            // and set timedOut.
            if (this.timeoutTask == null || this.timedOut) {
                Timer disconnectTimer = new Timer();

                // On expiry the task unregisters the fused callback and drops fusedClient so the
                // next request registers afresh. It does not notify the outcome callback and does
                // not clear timeoutTask.
                final class LocationFailSafeTimeoutRunnable extends TimerTask {
                    @Override
                    public void run() {
                        AppLogger.LoggerCompanion loggerCompanion = AppLogger.Companion;
                        loggerCompanion.getLogger().verbose("LocationControllerLog", "Location fail safe timeout");
                        LocationCallback locationCallback = LocationController.getLocationCallback(LocationController.this);
                        if (locationCallback != null) {
                            FusedLocationProviderClient it = LocationController.getFusedClient(LocationController.this);
                            if (it != null) {
                                it.removeLocationUpdates(locationCallback);
                            }
                        }
                        LocationController.setFusedClient(LocationController.this, null);
                        loggerCompanion.getLogger().verbose("LocationControllerLog", "Disconnect runnable disconnecting");
                        LocationController.setTimedOut(LocationController.this, true);
                    }
                }

                TimerTask timerTask = new LocationFailSafeTimeoutRunnable();
                // 40 000 ms is 40 s, measured from registration.
                disconnectTimer.schedule(timerTask, 40000L);
                this.timeoutTask = timerTask;
            }
        }
    }

    // Builds the fused callback for one request. An accepted fix is reported once, after which the
    // timer is cancelled and updates are removed.
    public final LocationCallback createLocationCallback(final LocationOutcomeCallback callback) {
        // Only once a location is accepted is the fail-safe timer cancelled.
        final class LocationControllerLocationCallback extends LocationCallback {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Location mostCurrentLocation = locationResult.getLastLocation();
                // A fix is accepted when its accuracy lies in the inclusive range from 0 to the
                // tolerance. A result with no last location counts as invalid.
                if (mostCurrentLocation != null && mostCurrentLocation.getAccuracy() >= 0.0f && mostCurrentLocation.getAccuracy() <= LocationController.getValues(LocationController.this).getMaxLocationAccuracyTolerance()) {
                    if (!LocationController.isLocationResolved(LocationController.this)) {
                        AppLogger.Companion.getLogger().verbose("LocationControllerLog", "LocationClient: Updating to " + mostCurrentLocation);
                        List locations = new ArrayList();
                        locations.add(new BrabelioLocation((Location) mostCurrentLocation));
                        LocationSuccess outcome = new LocationSuccess();
                        outcome.setLocations(locations);
                        LocationController.setLocationResolved(LocationController.this, true);
                        callback.onLocationResult(outcome);
                    }
                } else {
                    // Every invalid fix is reported as ERROR_LOCATION_INVALID. Before any success,
                    // the method returns here, keeping updates and the timer alive so a better fix
                    // can still arrive. After a success, it falls through to clean up.
                    callback.onLocationResult(LocationController.getInvalidLocationResult(LocationController.this));
                    if (!LocationController.isLocationResolved(LocationController.this)) {
                        return;
                    }
                }
                // Cleanup runs after an accepted fix: the timer is cancelled, this callback is
                // unregistered and fusedClient is nulled, allowing the next request to register
                // again.
                if (LocationController.getTimeoutTask(LocationController.this) != null) {
                    TimerTask it = LocationController.getTimeoutTask(LocationController.this);
                    if (it != null) {
                        it.cancel();
                    }
                    LocationController.setTimeoutTask(LocationController.this, null);
                }
                if (LocationController.getFusedClient(LocationController.this) != null) {
                    FusedLocationProviderClient it2 = LocationController.getFusedClient(LocationController.this);
                    if (it2 != null) {
                        it2.removeLocationUpdates(this);
                    }
                    LocationController.setFusedClient(LocationController.this, null);
                }
            }
        }

        LocationCallback newCallback = new LocationControllerLocationCallback();
        this.locationCallback = newCallback;
        return newCallback;
    }

    // Shared by both providers for rejected fixes: a LocationSuccess whose error is
    // ERROR_LOCATION_INVALID.
    public final LocationSuccess buildInvalidLocationResult() {
        LocationSuccess invalidResult = new LocationSuccess();
        invalidResult.setError(new ValidationError("ERROR_LOCATION_INVALID", "Location Invalid", null));
        return invalidResult;
    }

    @JvmOverloads
    public final void getAndSaveCurrentLocation(@Nullable LocationResultListener listener) {
        getAndSaveCurrentLocation$default(this, listener, false, 2, null);
    }

    @JvmOverloads
    public void getAndSaveCurrentLocation(@Nullable LocationResultListener listener, boolean isSpecificRequest) {
        // A null listener makes the call do nothing, not even a fetch.
        if (listener == null) {
            return;
        }
        BrabelioLocation currentLocation = this.locationHelper.getCurrentLocation();
        // A new fix is fetched when the stored location has no coordinates, is an expired current
        // location, or the caller forces it; otherwise the stored one is reused.
        if (DefaultValues.isMissingCoordinates(currentLocation) || (currentLocation.isCurrentLocation() && currentLocation.isExpired()) || isSpecificRequest) {
            // Without connectivity the listener gets no callback at all.
            if (!this.playServices.hasConnectivity()) {
                return;
            }
            fetchLocation(this.context, new LocationFetchCallback(listener, this));
        } else {
            // The stored location is reported at once. If both city and zip are empty, a
            // repository lookup follows and may call onLocationFound later; otherwise
            // onLocationFound gets the same object right away.
            listener.onLocationReceived(currentLocation);
            if (StringExtensionKt.isEmpty(currentLocation.getCity()) && StringExtensionKt.isEmpty(currentLocation.getZipCode())) {
                requestRepositoryLocation(currentLocation, listener);
            } else {
                listener.onLocationFound(currentLocation);
            }
        }
    }

    public static void getAndSaveCurrentLocation$default(LocationController locationController, LocationResultListener locationResultListener, boolean isSpecificRequest, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAndSaveCurrentLocation");
        }
        // Bit 2 of the mask means isSpecificRequest was omitted, so it defaults to false. Any
        // non-null marker throws.
        locationController.getAndSaveCurrentLocation(locationResultListener, (mask & 2) != 0 ? false : isSpecificRequest);
    }

    @NonNull
    public String resolveDma(@Nullable BrabelioLocation location) {
        // Missing coordinates return an empty code without touching the cache or the resource.
        if (DefaultValues.isMissingCoordinates(location)) {
            return "";
        }
        CacheManager cache = this.cacheManager;
        // The cache is keyed by the location. A hit is returned via toString and skips the file
        // scan.
        Object cachedDma = cache.get(cache.keyFor(location));
        String dma = cachedDma != null ? cachedDma.toString() : null;
        if (dma == null) {
            dma = "";
        }
        if (dma.length() > 0) {
            AppLogger.Companion.getLogger().debug("LocationControllerLog", "Returning existing DMA of " + dma);
        } else {
            Scanner scanner = null;

            try {
                // distanceBetween writes the distance in meters into element 0, which is the only
                // element read below.
                float[] distance = new float[4];
                float DmaRadius = 500.0f;
                String foundDma = "";
                InputStream is = this.context.getResources().openRawResource(2131886086);
                Intrinsics.checkNotNullExpressionValue(is, "openRawResource(...)");
                scanner = new Scanner(is, StandardCharsets.UTF_8.name());
                // The \A delimiter makes next() return the whole stream as one string, which is
                // then parsed as a JSON object.
                String jsonObjectString = scanner.useDelimiter("\\A").next();
                JSONObject jsonObject = new JSONObject(jsonObjectString);
                AppLogger.Companion.getLogger().debug("LocationControllerLog", "JsonObjectString=" + jsonObject);
                // Each entry must have latitude, longitude and dma_code strings. A missing field
                // or bad number throws, the catch below absorbs it, and the result stays empty.
                JSONArray jsonArray = jsonObject.getJSONArray("major_cities");
                // Starts at the largest float, so the first city examined always becomes the
                // nearest so far.
                float minDistanceFoundInMeters = 3.4028235E38f;
                if (jsonArray != null && jsonArray.length() > 0) {
                    IntRange indices = JsonArrayRanges.indices(jsonArray);
                    int i = indices.getFirst();
                    int last = indices.getLast();
                    if (i <= last) {
                        while (true) {
                            JSONObject objectFromJson = jsonArray.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(objectFromJson, "getJSONObject(...)");
                            String latitude = objectFromJson.getString("latitude");
                            Intrinsics.checkNotNullExpressionValue(latitude, "getString(...)");
                            String longitude = objectFromJson.getString("longitude");
                            Intrinsics.checkNotNullExpressionValue(longitude, "getString(...)");
                            String dmaCode = objectFromJson.getString("dma_code");
                            Intrinsics.checkNotNullExpressionValue(dmaCode, "getString(...)");
                            Intrinsics.checkNotNull(location);
                            Location.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(latitude), Double.parseDouble(longitude), distance);
                            float distanceInMeters = FloatArrays.first(distance);
                            // The comparison is strict, so when two cities are equally distant the
                            // earlier one in the array wins.
                            if (distanceInMeters < minDistanceFoundInMeters) {
                                minDistanceFoundInMeters = distanceInMeters;
                                foundDma = dmaCode;
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    foundDma = "";
                }
                // Converts meters to miles. For example, 800 000 m gives about 497.1 miles, which
                // is within range and so is cached, while 805 000 m gives about 500.2 miles and
                // yields nothing. With an empty array the minimum stays near 2.1e35 miles, so
                // nothing is cached.
                double minDistanceFoundInMiles = minDistanceFoundInMeters * 0.00062137119;
                if (minDistanceFoundInMiles <= DmaRadius) {
                    CacheManager dmaCache = this.cacheManager;
                    // Stored under the same key that was looked up above, so the next call for
                    // this location returns it straight from the cache.
                    dmaCache.put(dmaCache.keyFor(location), foundDma, CacheKind.Location);
                    dma = foundDma;
                }
            } catch (Exception e) {
                // An unreadable city list leaves the DMA empty
            } finally {
                // Closing the Scanner also closes the resource stream it wraps.
                if (scanner != null) {
                    scanner.close();
                }
            }
        }
        return dma;
    }

    public final boolean isActive() {
        return this.active;
    }

    // Asks the repository for a match to this location. The first result is marked as current,
    // timestamped in milliseconds, saved to shared preferences, and then sent to onLocationFound.
    public final void requestRepositoryLocation(final BrabelioLocation location, final LocationResultListener listener) {

        final class ForwardCallback extends Lambda implements Function1 {
            ForwardCallback() {
                super(1);
            }

            public final void handleResult(@Nullable LocationLookupResult result) {
                // A null or empty lookup result ends here silently, and the listener never gets
                // onLocationFound.
                if (result == null) {
                    return;
                }
                List locations = result.getLocations();
                if (CollectionUtils.isEmpty(locations)) {
                    return;
                }
                BrabelioLocation firstFoundLocation = (BrabelioLocation) CollectionsKt.first(locations);
                firstFoundLocation.setCurrentLocation(true);
                firstFoundLocation.setTimestamp(System.currentTimeMillis());
                LocationController.this.getSharedPrefsManager().setLocation(firstFoundLocation);
                listener.onLocationFound(firstFoundLocation);
            }

            @Override
            public Object invoke(Object result) {
                handleResult((LocationLookupResult) result);
                return Unit.INSTANCE;
            }
        }

        // The lambda is wrapped in Callback2 before the repository receives it.
        this.locationRepository.lookupLocation(location, new Callback2<>(new ForwardCallback()));
    }

    // Connects a fetch outcome to the listener: a usable fix is reported, saved and enriched, and
    // anything else becomes onLocationReceived(null).
    public static final class LocationFetchCallback implements LocationOutcomeCallback {

        public final LocationResultListener listener;

        public final LocationController controller;

        public LocationFetchCallback(LocationResultListener listener, LocationController controller) {
            this.listener = listener;
            this.controller = controller;
        }

        @Override
        public void onLocationResult(@Nullable LocationOutcome result) {
            // Every outcome built in this class is a LocationSuccess, so the cast below holds for
            // results from the fetch paths here.
            if (result != null && !result.hasError()) {
                // While the controller is active, the success is dropped and the flag is cleared,
                // so only the next success is ignored.
                if (this.controller.isActive()) {
                    this.controller.deactivate();
                    return;
                }
                List<BrabelioLocation> locations = ((LocationSuccess) result).getLocations();
                // A success with no locations is reported as null.
                if (CollectionUtils.isEmpty(locations)) {
                    this.listener.onLocationReceived(null);
                    return;
                }
                Intrinsics.checkNotNull(locations);
                BrabelioLocation location = (BrabelioLocation) CollectionsKt.first(locations);
                location.setCurrentLocation(true);
                // The fetched location carries the current city circle before it is shared.
                location.setCityCircle(LocationController.getCityCircleController(this.controller).getCityCircle());
                this.listener.onLocationReceived(location);
                this.controller.getSharedPrefsManager().setLocation(location);
                // The order is: onLocationReceived, then the save to preferences, then the
                // repository lookup, which may later call onLocationFound.
                LocationController.forwardLocation(this.controller, location, this.listener);
            } else {
                // Rejected fixes also end up here. On the fused path each invalid fix before
                // success calls onLocationReceived(null), so one request can produce several null
                // receipts.
                this.listener.onLocationReceived(null);
            }
        }
    }

    @NonNull
    public SharedPrefsManager getSharedPrefsManager() {
        return this.sharedPrefsManager;
    }

    // onLocationReceived carries the raw or stored location, or null. onLocationFound carries a
    // location judged complete, either straight away or after the repository lookup.
    public interface LocationResultListener {

        void onLocationReceived(@Nullable BrabelioLocation location);

        void onLocationFound(@Nullable BrabelioLocation location);

    }
}
