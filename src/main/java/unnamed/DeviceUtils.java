/*
 * Static checks of the device's features, permissions, location providers and network. Most of
 * them ask the PackageManager whether an activity resolves for a probe intent, and a few pass
 * straight through to InboxManager or the session. Every method takes its own context, and the
 * class holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ViewConfiguration;

import java.util.List;

/** Questions about the device the app runs on. */
public final class DeviceUtils {
    /** The smallest screen width (dp) from which a device counts as a tablet. */
    static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceUtils() {
    }

    /** Whether the device has a hardware menu key. */
    public static boolean hasMenuKey(Context context) {
        return ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** Whether the device can place phone calls (it has telephony). */
    public static boolean canCall(Context context) {
        // The system reports FEATURE_TELEPHONY, so a device without a telephony radio answers
        // false.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** Whether the device can send text messages: it has telephony and an app takes an SMS. */
    public static boolean canText(Context context) {
        // canCall runs first and short-circuits, so a device without telephony reports false
        // without querying activities.
        return canCall(context) && canHandle(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")));
    }

    /** Whether an app on the device opens the dialer for a number. */
    public static boolean canDial(Context context) {
        // The tel: probe carries no number, because only the scheme matters for matching a dialer.
        return canHandle(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }

    /** Whether the app may write the user's calendar (a showtime's reminder). */
    public static boolean hasCalendarPermission(Context context) {
        // checkSelfPermission answers for this app's own package, and a revoked runtime permission
        // reads as not granted.
        return context.checkSelfPermission(android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether an app on the device takes shared text. */
    public static boolean hasShareSupport(Context context) {
        return canHandle(context, new Intent(Intent.ACTION_SEND).setType("text/plain"));
    }

    /** Whether the screen is a tablet's (smallest width of 600 dp or more). */
    public static boolean isTablet() {
        // Resources.getSystem needs no context; a smallest width of 600 dp returns true and 599
        // returns false.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    private static boolean canHandle(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which are
        // the ones startActivity could launch for this intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** The token of the account saved on the device (the purchase details ask with it), or null. */
    public static String getAuthToken(InboxManager accountManager) {
        // This passes straight through to InboxManager, and no value is kept here.
        return accountManager.getAuthToken();
    }

    /** The user of the current session (the one signed in now), or null when signed out. */
    public static String getStoredUserId(Context context) {
        // The SessionProvider comes from the injector of the application context, whatever context
        // is passed in.
        return roboguice.RoboGuice.getInjector(context.getApplicationContext())
                .getInstance(SessionProvider.class).getSession(context).getUserId();
    }

    /** Whether an app on the device writes e-mail. */
    public static boolean canSendEmail(Context context) {
        return canHandle(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }

    /** Whether the device can send text messages. */
    public static boolean canSendSms(Context context) {
        return canText(context);
    }

    // the trailer screen
    /**
     * Whether a touch on a playing trailer shows its close button: on devices from Honeycomb on,
     * whose system bar hides in full screen (no hardware back key to rely on).
     */
    public static boolean isCloseButtonOnTouchEnabled() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
    }

    /** The app's version code (0 when the package can't be read). */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package details; the base info is enough to read
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // the location providers the older location screen asks about
    /** The GPS provider is on. */
    public static boolean isGpsEnabled(Context context) {
        // Both provider checks go through isProviderEnabled, which handles a missing service or an
        // unknown provider.
        return isProviderEnabled(context, android.location.LocationManager.GPS_PROVIDER);
    }

    /** The network (cell and Wi-Fi) provider is on. */
    public static boolean isNetworkEnabled(Context context) {
        return isProviderEnabled(context, android.location.LocationManager.NETWORK_PROVIDER);
    }

    /** The device has location services at all (a GPS or network provider). */
    public static boolean hasLocationServices(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as no location services.
        if (manager == null) {
            return false;
        }
        List<String> providers = manager.getAllProviders();
        // Providers are listed whether they are enabled or not, so this tells whether a provider
        // exists, not whether it is on.
        return providers.contains(android.location.LocationManager.GPS_PROVIDER)
                || providers.contains(android.location.LocationManager.NETWORK_PROVIDER);
    }

    private static boolean isProviderEnabled(Context context, String provider) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A null manager and a provider name rejected with IllegalArgumentException both read
            // as off.
            return manager != null && manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The device is connected to a network. */
    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network yields false, and so does a network that exists but is still
        // connecting, through isConnected.
        android.net.NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The device as a video-address request names it: its model, Android version and screen size in pixels. */
    public static String getDeviceInfo(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Fields are joined with semicolons, e.g. MODEL;Android RELEASE;1080x1920 for a 1080 by
        // 1920 pixel screen; width and height follow the current orientation.
        return android.os.Build.MODEL + ";Android " + android.os.Build.VERSION.RELEASE + ";" + metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The id this installation keeps for its device (the VPR claim names the device with it). */
    public static String getDeviceId(InboxManager accountManager) {
        return accountManager.getDeviceId();
    }
}
