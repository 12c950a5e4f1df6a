/*
 * Wraps one private SharedPreferences file as an injected singleton of typed properties and
 * helpers. Every getter reads the store afresh with a fallback default, so nothing is cached in
 * the object, and every setter writes through the androidx edit block. Location, the trailers date
 * and the tracking list are encoded to strings on write and decoded on read, with decode failures
 * logged and replaced by empty defaults. Per-item keys are built from an id: fan alerts as
 * "fanAlert.<id>", ratings and reviews as "<id>_rating" and "<id>_review", and ticket flags from a
 * SHA-256 hex of a guid.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.brabelio.model.core.BrabelioLocation
import com.google.common.io.BaseEncoding
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import unnamed.AppSettings as AppClock
import unnamed.CollectionUtils.isNullOrEmpty
import unnamed.StringExtensionKt.sha256Hex

@Keep
@Singleton
class SharedPrefsManager @Inject
constructor(@ApplicationContext context: Context) {

  private
  // MODE_PRIVATE keeps the file readable only by this app; every property below reads and writes
  // this single instance.
  val preferences: SharedPreferences = context.getSharedPreferences("BrabelioPreferences", Context.MODE_PRIVATE)

  var comscoreDeviceId: String
    get() = preferences.getStringOrEmpty("comscoreDeviceId")
    set(value) {
      preferences.edit {
        putString("comscoreDeviceId", value)
      }
    }

  // Each read runs loadLocation and each write runs saveLocation, so repeated reads decode the
  // stored value again every time.
  var location: BrabelioLocation
    get() = loadLocation()
    set(value) {
      saveLocation(value)
    }

  /** The movie a promotion bundle last opened (mdc: the movie screen's bundle card). */
  var lastViewedMovie: String
    get() = preferences.getStringOrEmpty("LastViewedMovie")
    set(value) {
      preferences.edit {
        putString("LastViewedMovie", value)
      }
    }

  var abTestMoviesLayout: String
    get() = preferences.getStringOrEmpty("ABTestMoviesLayout")
    set(value) {
      preferences.edit {
        putString("ABTestMoviesLayout", value)
      }
    }

  var abTestMoviePostersInTheaterList: String
    get() = preferences.getStringOrEmpty("ABTestMoviePostersInTheaterList")
    set(value) {
      preferences.edit {
        putString("ABTestMoviePostersInTheaterList", value)
      }
    }

  var abTestAddSeatButtonLocation: String
    get() = preferences.getStringOrEmpty("ABTestAddSeatButtonLocation")
    set(value) {
      preferences.edit {
        putString("ABTestAddSeatButtonLocation", value)
      }
    }

  var abTestPurchaseReminder: String
    get() = preferences.getStringOrEmpty("ABTestPurchaseReminder")
    set(value) {
      preferences.edit {
        putString("ABTestPurchaseReminder", value)
      }
    }

  var gglAdvId: String
    get() = preferences.getStringOrEmpty("GglAdvId")
    set(value) {
      preferences.edit {
        putString("GglAdvId", value)
      }
    }

  var isAndroidPay: Boolean
    get() = preferences.getBoolean("AndroidPay", false)
    set(value) {
      preferences.edit {
        putBoolean("AndroidPay", value)
      }
    }

  // The key uses the SHA-256 hex of the guid, the same key setVprTicketRandomized writes; a null
  // or empty guid reads false without touching the store.
  fun isVprTicketRandomized(guid: String?): Boolean =
    if (!guid.isNullOrEmpty()) preferences.getBoolean(String.format("vprTcktRdm-%s", sha256Hex(guid)), false) else false

  var isVenmoApp: Boolean
    get() = preferences.getBoolean("VenmoApp", false)
    set(value) {
      preferences.edit {
        putBoolean("VenmoApp", value)
      }
    }

  var isUserHasSeenNewTrailers: Boolean
    get() = preferences.getBoolean("userHasSeenNewTrailers", false)
    set(value) {
      preferences.edit {
        putBoolean("userHasSeenNewTrailers", value)
      }
    }

  var trailersLastUpdateDate: LocalDateTime
    get() = loadTrailersLastUpdateDate()
    set(value) {
      preferences.edit {
        // The pattern must match the one loadTrailersLastUpdateDate parses with, or stored dates
        // stop reading back.
        putString("trailersLastUpdateDate", DateFormatter.INSTANCE.formatLocalDateTime("yyyy-MM-dd'T'H:mm:ss.SSS'Z'", value, null))
      }
    }

  // Reads -1 when the key was never written, so callers can tell "unset" apart from any value they
  // stored.
  var abRenderScriptEnabled: Int
    get() = preferences.getInt("renderScriptEnabled", -1)
    set(value) {
      preferences.edit {
        putInt("renderScriptEnabled", value)
      }
    }

  val fanAlertEmail: String
    get() = preferences.getStringOrEmpty("fanAlert.EMAIL")

  val fanAlerts: Map<String, Any?>
    get() {
      val map = preferences.all
      // The "fanAlert" prefix also matches the email entry, so EMAIL and ZIPCODE keys are excluded
      // here; for example "fanAlert.123" is kept while "fanAlert.EMAIL" is dropped.
      return map.filter {
        it.key.startsWith("fanAlert") && !it.key.contains("EMAIL") && !it.key.contains("ZIPCODE")
      }
    }

  private
  // A missing, blank or undecodable locationString yields a default BrabelioLocation. That default
  // then triggers the legacy per-field fallback below.
  fun loadLocation(): BrabelioLocation {
    val locationString = preferences.getStringOrEmpty("locationString")
    var location: BrabelioLocation

    if (locationString.isNullOrBlank())
      location = BrabelioLocation()
    else {
      try {
        // Decoding runs in the reverse order of saveLocation: Base64 to UTF-8 text, then JSON to
        // BrabelioLocation.
        val rawValue = String(BaseEncoding.base64().decode(locationString), Charsets.UTF_8)
        location = Json.decodeFromString(BrabelioLocation.serializer(), rawValue)
      } catch (e: Exception) {
        AppLogger.getInstance().e("SharedPrefsManagerLog", e.message, e)
        location = BrabelioLocation()
      }
    }

    // Fall back to the legacy per-field location keys when no usable location was stored.
    if (isNullOrDefaultOrZero(location)) {
      location.zip = preferences.getStringOrEmpty("ZIP")
      // Coordinates are read as strings because the per-field branch of saveLocation writes them
      // with putString.
      location.latitude = preferences.getString("LAT", "0")?.toDouble() ?: 0.0
      location.longitude = preferences.getString("LON", "0")?.toDouble() ?: 0.0
      location.name = preferences.getStringOrEmpty("NAME")
      location.locality = preferences.getStringOrEmpty("LOCALITY")
      location.adminArea = preferences.getStringOrEmpty("ADMINAREA")
      location.isCurrentLocationSearch = preferences.getBoolean("CURRENT_LOC_SEARCH", false)
      // With no stored time, the fallback is the current clock time at the moment of the read.
      location.establishedLocationTime = preferences.getLong("ESTABLISHED_LOCATION_TIME", System.currentTimeMillis())
    }

    AppLogger.getInstance().d("SharedPrefsManagerLog", "GET_LOCATION: $location")

    return location
  }

  /**
   * @return private stored [LocalDateTime] of when Trailers was last updated.
   */
  private
  fun loadTrailersLastUpdateDate(): LocalDateTime {
    // LocalDateTime.MIN stands for "no stored date" and is returned whenever the key is empty.
    var dateTime = LocalDateTime.MIN

    val date = preferences.getStringOrEmpty("trailersLastUpdateDate")

    if (date.isNotEmpty())
      dateTime = DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", date, null, null, 12, null)

    return dateTime
  }

  /**
   * @return private stored [ArrayList] of [TrackingInfo] or new [ArrayList] on [Exception].
   */
  private
  fun loadVprTrackingList(): ArrayList<TrackingInfo> {
    return try {
      val json = preferences.getStringOrEmpty("vprtrackinglist")

      // A blank stored value gives a new empty list; a deserialization or cast failure is caught
      // below and also gives an empty list.
      if (json.isNullOrBlank()) ArrayList()
      else ObjectSerializer.deserialize(json) as ArrayList<TrackingInfo>
    } catch (e: Exception) {
      AppLogger.getInstance().e("SharedPrefsManagerLog", e.message, e)

      ArrayList()
    }
  }

  private
  fun saveLocation(locationObject: BrabelioLocation?) {
    // A null location leaves whatever is already stored unchanged.
    if (locationObject == null) return

    val rawValue = Json.encodeToString(BrabelioLocation.serializer(), locationObject)
    val encodedLocation = BaseEncoding.base64().encode(rawValue.toByteArray(Charsets.UTF_8))

    if (!encodedLocation.isNullOrEmpty())
      // The encoded string and the removal of every per-field key go into one edit, so
      // loadLocation cannot later fall back to stale field values.
      preferences.edit {
        putString("locationString", encodedLocation)
        remove("ZIP")
        remove("LAT")
        remove("LON")
        remove("NAME")
        remove("LOCALITY")
        remove("SUBLOCALITY")
        remove("ADMINAREA")
        remove("CURRENT_LOC_SEARCH")
        remove("IS_LOCATION_SET")
        remove("ESTABLISHED_LOCATION_TIME")
      }
    else {
      // This branch stores the location field by field and removes locationString, so loadLocation
      // takes its legacy fallback path.
      val latitude = locationObject.latitude
      val longitude = locationObject.longitude
      // Out-of-range coordinates are stored as null.
      val latitudeString = if (latitude > 180.0 || latitude < -180.0) null else latitude.toString()
      val longitudeString = if (longitude > 180.0 || longitude < -180.0) null else longitude.toString()

      preferences.edit {
        with(locationObject) {
          remove("locationString")
          putString("ZIP", zip)
          putString("LAT", latitudeString)
          putString("LON", longitudeString)
          putString("NAME", name)
          putString("LOCALITY", locality)
          putString("SUBLOCALITY", subLocality)
          putString("ADMINAREA", adminArea)
          putBoolean("CURRENT_LOC_SEARCH", isCurrentLocationSearch)
          putBoolean("IS_LOCATION_SET", true)
          putLong("ESTABLISHED_LOCATION_TIME", establishedLocationTime)
        }
      }

      AppLogger.getInstance().d("SharedPrefsManagerLog", "SAVE_LOCATION: $locationObject")
    }
  }

  val deviceUuid: String
    get() {
      // The first read generates a random UUID and persists it; later reads return that same value
      // until clearDeviceUuid blanks it, after which the next read generates a new one.
      var deviceId = preferences.getString("deviceUuid", "")

      if (deviceId.isNullOrEmpty()) {
        deviceId = UUID.randomUUID().toString()
        preferences.edit {
          putString("deviceUuid", deviceId)
        }
      }

      return deviceId ?: ""
    }

  var isFullDenyCam: Boolean
    get() = preferences.getBoolean("fullDenyCam", false)
    set(add) {
      preferences.edit {
        putBoolean("fullDenyCam", add)
      }
    }

  var isFullDenyLoc: Boolean
    get() = preferences.getBoolean("fullDenyLoc", false)
    set(add) {
      preferences.edit {
        putBoolean("fullDenyLoc", add)
      }
    }

  var isNotificationPermissionsOnBoarding: Boolean
    get() = preferences.getBoolean("notificationPermissionsOnBoarding", false)
    set(value) {
      preferences.edit {
        putBoolean("notificationPermissionsOnBoarding", value)
      }
    }

  var isInstallRefSent: Boolean
    get() = preferences.getBoolean("installRefSent", false)
    set(add) {
      preferences.edit {
        putBoolean("installRefSent", add)
      }
    }

  var lastDismissedConcessionsMessageVersion: Int
    get() = preferences.getInt("last_dismissed_concessions_message_version", -1)
    set(value) {
      preferences.edit { putInt("last_dismissed_concessions_message_version", value) }
    }

  var lastLoggedInInteractionTime: Long
    get() = preferences.getLong("lastLoggedInInteractionTime", 0L)
    set(add) {
      preferences.edit {
        putLong("lastLoggedInInteractionTime", add)
      }
    }

  var locationHistory: String
    get() = preferences.getStringOrEmpty("locationHistory")
    set(add) {
      preferences.edit {
        putString("locationHistory", add)
      }
    }

  // Decodes the full location on each read and is true only when isNullOrDefaultOrZero rejects it.
  val isLocationSet: Boolean
    get() = !isNullOrDefaultOrZero(location)

  var sessionStart: Long
    get() = preferences.getLong("sessionstart", 0L)
    set(add) {
      preferences.edit {
        putLong("sessionstart", add)
      }
    }

  // Assigning an empty list is ignored by saveVprTrackingList, so it does not clear a list already
  // stored.
  var vprTrackingList: ArrayList<TrackingInfo>
    get() = loadVprTrackingList()
    set(add) {
      saveVprTrackingList(add)
    }

  var videoPlayedCount: Int
    get() = preferences.getInt("videoplayedcount", 0)
    set(add) {
      preferences.edit {
        putInt("videoplayedcount", add)
      }
    }

  var isUserSignedInOnce: Boolean
    get() = preferences.getBoolean("USER_SIGNED_IN_ONCE", false)
    set(value) {
      preferences.edit {
        putBoolean("USER_SIGNED_IN_ONCE", value)
      }
    }

  val interstitialTime: Long
    get() = preferences.getLong("interstitialTime", 0)

  // Compares the passed version with the stored one, then stores the passed one. Stored 0 and
  // current 5 gives FIRST_RUN_AFTER_INSTALL; stored 4 and current 5 gives FIRST_RUN_AFTER_UPGRADE;
  // stored 6 and current 5 gives NONE. Because the version is saved afterwards, a second call with
  // 5 gives NONE. The equality check runs first, so current 0 with nothing stored gives NONE.
  fun resolveFirstRunState(currentVersion: Int?): FirstRunState =
    when {
      currentVersion == null -> FirstRunState.NONE
      currentVersion == appVersion  -> FirstRunState.NONE
      appVersion == 0 -> FirstRunState.FIRST_RUN_AFTER_INSTALL
      currentVersion > appVersion -> FirstRunState.FIRST_RUN_AFTER_UPGRADE
      else -> FirstRunState.NONE
    }.also {
      // A null version reaches setAppVersion too, which ignores it and keeps the stored version.
      setAppVersion(currentVersion)
    }

  private
  val appVersion: Int
    get() = preferences.getInt("APP_VERSION", 0)

  fun setAppVersion(value: Int?) {
    if (value == null) return

    preferences.edit {
      putInt("APP_VERSION", value)
    }
  }

  // With no stored time the default is "now", so the elapsed time since the last interaction reads
  // as about zero.
  val lastAppInteractionTime: Long
    get() = preferences.getLong("lastAppInteractionTime", AppClock.getInstance().now().toEpochMillis())

  fun setVprTicketRandomized(guid: String?, randomized: Boolean?) {
    if (guid.isNullOrEmpty() || randomized == null) return

    preferences.edit {
      putBoolean(String.format("vprTcktRdm-%s", sha256Hex(guid)), randomized)
    }
  }

  fun isFanAlert(movieId: String?): Boolean =
    if (!movieId.isNullOrEmpty()) {
      // These "fanAlert.<id>" keys are the ones fanAlerts lists and clearFanAlerts removes by
      // prefix.
      preferences.getBoolean("fanAlert.$movieId", false)
    }
    else false

  fun setFanAlert(movieId: String?, value: Boolean?) {
    if (movieId.isNullOrEmpty() || value == null) return

    preferences.edit {
      putBoolean("fanAlert.$movieId", value)
    }
  }

  fun setFanAlertEmail(email: String?) {
    if (email.isNullOrEmpty()) return

    preferences.edit {
      putString("fanAlert.EMAIL", email)
    }
  }

  private fun ratingKey(mediaId: String): String {
    return "${mediaId}_rating"
  }

  private fun reviewKey(mediaId: String): String {
    return "${mediaId}_review"
  }

  // Returns a new UserRating in every case; with a null or empty id it comes back untouched, and
  // missing keys give rating 0.0 and an empty review.
  fun getRating(mediaId: String?): UserRating {
    val storedRating = UserRating()

    if (mediaId.isNullOrEmpty())
      return storedRating

    val ratingKey = ratingKey(mediaId)
    val reviewKey = reviewKey(mediaId)

    val rating = preferences.getFloat(ratingKey, 0f)
    val review = preferences.getStringOrEmpty(reviewKey)

    storedRating.rating = rating.toDouble()
    storedRating.review = review

    return storedRating
  }

  fun saveRating(mediaId: String?, rating: UserRating?) {
    if (mediaId.isNullOrEmpty() || rating == null) return

    val ratingKey = ratingKey(mediaId)
    val reviewKey = reviewKey(mediaId)

    preferences.edit {
      putString(reviewKey, rating.review)
      // The rating is narrowed from Double to Float, so for example 4.1 reads back through
      // getRating as about 4.099999904632568.
      putFloat(ratingKey, rating.rating.toFloat())
    }
  }

  fun clearFanAlerts() {
    preferences.edit {
      // Every key with the "fanAlert" prefix is removed, including the stored alert email; the key
      // list is taken from preferences.all before the edit is applied.
      preferences.all.filterKeys { it.startsWith("fanAlert") }.forEach { remove(it.key) }
    }
  }

  fun clearBiometricPrefs() {
    preferences.edit {
      remove("faceEnabled")
      remove("fingerprintAskAuthenticationDialog")
    }
  }

  fun clearDeviceUuid() {
    preferences.edit {
      // Stores an empty string rather than removing the key; deviceUuid treats empty as absent and
      // generates a new id on its next read.
      putString("deviceUuid", "")
    }
  }

  fun clearSocialLogin() {
    preferences.edit {
      remove("gpUserName")
      remove("gsToken")
      remove("gsEmail")
    }
  }

  fun clearCustomerAuthProvider() {
    preferences.edit {
      remove("CustomerAuthProvider")
    }
  }

  fun updateLastAppInteractionTime() {
    preferences.edit {
      putLong(
        "lastAppInteractionTime",
        AppClock.getInstance().now().toEpochMillis()
      )
    }
  }

  /**
   * Save [ArrayList] of [TrackingInfo] or return if empty.
   */
  private fun saveVprTrackingList(trackList: ArrayList<TrackingInfo>) {
    // An empty list returns early and leaves the previous stored list in place.
    if (isNullOrEmpty(trackList)) return

    var vpr: String

    try {
      vpr = ObjectSerializer.serialize(trackList)
    } catch (e: Exception) {
      AppLogger.getInstance().e("SharedPrefsManagerLog", e.message, e)
      // On a serialization failure an empty string is written, which loadVprTrackingList reads as
      // blank and turns into an empty list.
      vpr = ""
    }

    preferences.edit {
      putString("vprtrackinglist", vpr)
    }
  }

  fun setInterstitialTime() {
    // Uses the same AppClock source as lastAppInteractionTime, so both timestamps share one clock.
    val now = AppClock.getInstance().now().toEpochMillis()
    preferences.edit {
      putLong("interstitialTime", now)
    }
  }

  // The results resolveFirstRunState chooses between; NONE covers a null version, an unchanged
  // version and a lower version.
  enum class FirstRunState {
    FIRST_RUN_AFTER_INSTALL,
    FIRST_RUN_AFTER_UPGRADE,
    NONE
  }
}
