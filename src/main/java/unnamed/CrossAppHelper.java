/*
 * Builds and starts intents that pass work to other apps: navigation to an Address, a ride with
 * the address as drop-off, a prefilled calendar event and a share message for a Performance, and
 * plain links. The address builders pick a street-based or coordinate-based query, pin the intent
 * to one package and set FLAG_ACTIVITY_NEW_TASK so that a non-activity Context can start it.
 * navigateTo chooses a chooser, a single app or a generic geo link, depending on which of two
 * navigation packages are enabled. handleUri, startIfResolvable and openLink ask
 * isIntentResolvable first and start nothing when no activity matches.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.brabelio.R;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nCrossAppHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CrossAppHelper.kt\ncom/brabelio/material/helper/CrossAppHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,203:1\n1#2:204\n1855#3,2:205\n*S KotlinDebug\n*F\n+ 1 CrossAppHelper.kt\ncom/brabelio/material/helper/CrossAppHelper\n*L\n143#1:205,2\n*E\n"})
public final class CrossAppHelper {
    public static final int $stable = 8;

    @NonNull
    public final LocationHelper locationHelper;

    @NonNull
    public final PerformanceHelper performanceHelper;

    @Inject
    public CrossAppHelper(@NonNull PerformanceHelper performanceHelper, @NonNull LocationHelper locationHelper) {
        // A null helper throws here, so both fields are non-null for the life of the object.
        Intrinsics.checkNotNullParameter(performanceHelper, "performanceHelper");
        Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        this.performanceHelper = performanceHelper;
        this.locationHelper = locationHelper;
    }

    public final Intent createGoogleMapsIntent(Address address) {
        String lat = String.valueOf(address.getLatitude());
        String lon = String.valueOf(address.getLongitude());
        String street = address.getStreet();
        String city = address.getCity();
        String query;
        // A non-blank street gives a readable query, and otherwise the coordinates are used.
        // Street 12 Main St in Springfield gives q=12 Main St, Springfield. A blank street with
        // latitude 40.7 and longitude -74.0 gives q=40.7, -74.0.
        if (!StringsKt.isBlank(street)) {
            query = street + ", " + city;
        } else {
            query = lat + ", " + lon;
        }
        StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
        Object[] args = {query};
        String url = String.format("http://maps.google.com/maps?q=%s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Pinning the package means only that app can take the intent. startActivity throws
        // ActivityNotFoundException when it has no matching activity, which is why navigateTo
        // checks that the package is enabled first.
        intent.setPackage("com.google.android.apps.maps");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final Intent createUberIntent(Address address) {
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        // The coordinates become the drop-off and no pickup point is passed. For latitude 40.7 and
        // longitude -74.0 the link ends with dropoff[latitude]=40.7&dropoff[longitude]=-74.0.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.uber.com/ul/?action=setPickup&dropoff[latitude]=" + latitude + "&dropoff[longitude]=" + longitude));
        intent.setPackage("com.ubercab");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final Intent createWazeIntent(Address address) {
        String url;
        String street = address.getStreet();
        if (!StringsKt.isBlank(street)) {
            // Splits on single spaces with no limit, so two adjacent spaces yield an empty word
            // and a doubled %20.
            List words = StringsKt.split(street, new String[]{" "}, false, 0);
            String query = "https://waze.com/ul?q=";
            String separator = "%20";
            // each word of the street is followed by an encoded space
            for (String word : (List<String>) words) {
                query = query + word + separator;
            }
            String state = address.getState();
            String country = address.getCountry();
            String zip = address.getZipCode();
            // Example: street 12 Main St, state CA, country US and zip 90001 give
            // q=12%20Main%20St%20CA%20US%2090001&navigate=yes.
            url = (query + state + separator + country + separator + zip) + "&navigate=yes";
        } else {
            // Without a street, the coordinates go in ll, separated by a comma and a space, as in
            // ll=40.7, -74.0.
            url = "https://waze.com/ul?ll=" + address.getLatitude() + ", " + address.getLongitude() + "&navigate=yes";
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.setPackage("com.waze");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager packageManager;
        List<ResolveInfo> activities;
        // Returns false when the context, the intent or the package manager is null, or when the
        // query finds no activity. 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the
        // query to activities that accept the default category, as startActivity does for implicit
        // intents.
        return (context == null || intent == null || (packageManager = context.getPackageManager()) == null || (activities = packageManager.queryIntentActivities(intent, 65536)).size() <= 0) ? false : true;
    }

    public final void showNavigationChooser(Context context, Address address) {
        Intent wazeIntent = createWazeIntent(address);
        Intent googleMapsIntent = createGoogleMapsIntent(address);
        Intent chooser = Intent.createChooser(googleMapsIntent, "Navigation Chooser");
        // The maps intent is the chooser's main target and is pinned to one package.
        // EXTRA_INITIAL_INTENTS adds the Waze intent as an extra entry, so the chooser offers both
        // apps. No resolvability check is made here.
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{wazeIntent});
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    // A link a web page opens that is no web address (a store, phone or other app's link) goes to
    // the app that takes it; web addresses stay with the page. True when another app was started.
    public final boolean handleUri(@Nullable Context context, @NonNull Uri uri) {
        String scheme = uri.getScheme();
        // A null scheme, or http or https in any case, returns false so the page keeps the link. A
        // tel: or market: link continues to the checks below.
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // isIntentResolvable also returns false for a null context, so reaching startActivity
        // guarantees the context is non-null.
        if (!isIntentResolvable(context, intent)) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public final void startIfResolvable(@Nullable Context context, @Nullable Intent intent) {
        if (isIntentResolvable(context, intent)) {
            Logger2.Companion.getLogger().verbose("CrossAppHelperLog", "Activity found for intent, starting");
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    @NonNull
    public final Intent createCalendarEventIntent(@NonNull Performance performance) {
        Intrinsics.checkNotNullParameter(performance, "performance");
        Movie movie = performance.getMovie();
        Theater theater = performance.getTheater();
        // ACTION_EDIT with the calendar event item type opens an event editor. It is prefilled
        // from the calendar provider extras title, description, eventLocation, beginTime and
        // endTime set below.
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", movie.getTitle());
        intent.putExtra("description", "Showtime: " + DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.getShowTime()));
        intent.putExtra("eventLocation", theater.getName() + ", " + theater.getAddress().getStreet() + ", " + this.locationHelper.formatAddress(theater.getAddress()));
        // The performance start in milliseconds. endTime adds the runtime in the same unit.
        long beginTime = DateTimeUtils.toEpochMillisInDefaultZone$default(this.performanceHelper.getStartDateTime(performance), null, 1, null);
        // two hours in milliseconds, kept when the movie has no runtime
        int runtime = 7200000;
        Logger2.LoggerCompanion companion = Logger2.Companion;
        companion.getLogger().debug("CrossAppHelperLog", "Default runtime : " + runtime);
        try {
            // The runtime is in minutes and is converted only when positive, so zero or a negative
            // value keeps the two-hour default. Example: 125 minutes gives 125 * 60000 = 7,500,000
            // ms. This is int arithmetic, so a runtime above 35,791 minutes would wrap.
            if (performance.getMovie().getRuntime() > 0) {
                runtime = performance.getMovie().getRuntime() * 60000;
            }
            companion.getLogger().debug("CrossAppHelperLog", "Theater runtime : " + runtime);
        } catch (NumberFormatException e) {
            AnalyticsTracker.Companion.recordException(e);
            Logger2.Companion.getLogger().error("CrossAppHelperLog", e.getMessage());
        }
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("endTime", beginTime + runtime);
        return intent;
    }

    @NonNull
    public final Intent createShareIntent(@NonNull String message, @NonNull String title) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "title");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        // Returns the chooser, not the SEND intent, so the caller gets an app picker titled with
        // title. Unlike the address intents, no new-task flag is set.
        Intent chooser = Intent.createChooser(intent, title);
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        return chooser;
    }

    @NonNull
    public final String buildShareMessage(@NonNull Context context, @NonNull Performance performance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(performance, "performance");
        Movie movie = performance.getMovie();
        Theater theater = performance.getTheater();
        String location = theater.getAddress().getStreet();
        String state = theater.getAddress().getState();
        String country = theater.getAddress().getCountry();
        String zip = theater.getAddress().getZipCode();
        // State, country and zip are appended only when all three are non-empty and none is the
        // text null in any case. This keeps a stringified null out of the message. Example: 12
        // Main St with CA, US and 90001 becomes 12 Main St CA, US, 90001. If zip is NULL, the
        // street stands alone.
        if (StringExtensionKt.isNotEmpty(state) && !StringsKt.equals(state, "null", true) && StringExtensionKt.isNotEmpty(country) && !StringsKt.equals(country, "null", true) && StringExtensionKt.isNotEmpty(zip) && !StringsKt.equals(zip, "null", true)) {
            String region = state + ", " + country + ", " + zip;
            location = location + " " + region;
        }
        // Caps the title at 15 characters and the theater name at 25. Taking the smaller of length
        // and cap keeps substring in range for short strings. The Incredible Journey becomes The
        // Incredible with its trailing space, 15 characters.
        int titleLength = movie.getTitle().length() < 15 ? movie.getTitle().length() : 15;
        int nameLength = theater.getName().length() < 25 ? theater.getName().length() : 25;
        StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
        String template = context.getString(R.string.share_message_format);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // The argument order must match share_message_format: title, date as MM/dd/yyyy, time as
        // h:mm a, theater name, location.
        Object[] args = new Object[5];
        String title = movie.getTitle().substring(0, titleLength);
        Intrinsics.checkNotNullExpressionValue(title, "substring(...)");
        args[0] = title;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        args[1] = dateFormatter.formatLocalDate("MM/dd/yyyy", performance.getDate());
        args[2] = dateFormatter.formatLocalTime("h:mm a", performance.getShowTime());
        String theaterName = theater.getName().substring(0, nameLength);
        Intrinsics.checkNotNullExpressionValue(theaterName, "substring(...)");
        args[3] = theaterName;
        args[4] = location;
        String message = String.format(template, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        return message;
    }

    public final void navigateTo(@NonNull Context context, @NonNull Address address) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(address, "address");
        boolean wazeEnabled = FrameworkExtensionKt.isPackageEnabled(context, "com.waze");
        boolean mapsEnabled = FrameworkExtensionKt.isPackageEnabled(context, "com.google.android.apps.maps");
        // With both apps enabled the user picks through the chooser. With exactly one enabled,
        // that app opens directly without a chooser.
        if (wazeEnabled && mapsEnabled) {
            showNavigationChooser(context, address);
            return;
        }
        if (wazeEnabled && !mapsEnabled) {
            context.startActivity(createWazeIntent(address));
            return;
        }
        if (!wazeEnabled && mapsEnabled) {
            context.startActivity(createGoogleMapsIntent(address));
            return;
        }
        // With neither app enabled, a generic geo link is the fallback, but only for a complete
        // address. An incomplete address shows a long toast and starts nothing. The completeness
        // check runs on this path only.
        if (DefaultValues.isIncompleteAddress(address)) {
            FrameworkExtensionKt.showToastResource(context, R.string.message_invalid_address, Toast.LENGTH_LONG);
            return;
        }
        String encodedQuery = StringExtensionKt.urlEncode(address.getStreet() + ", " + address.getCity());
        // geo:lat,lon centers on the coordinates, and q carries the encoded street and city. For
        // example geo:40.7,-74.0?q= is followed by the encoded 12 Main St, Springfield.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + address.getLatitude() + "," + address.getLongitude() + "?q=" + encodedQuery));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.Companion.getLogger().verbose("CrossAppHelperLog", "No activity found for the geo link");
        }
    }

    public final void openLink(@Nullable Context context, @NonNull String link) {
        Uri uri;
        Intrinsics.checkNotNullParameter(link, "link");
        // A parse failure leaves uri null. The VIEW intent then has no data, and resolution alone
        // decides whether anything starts.
        try {
            uri = Uri.parse(link);
        } catch (Exception ignored) {
            uri = null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        startIfResolvable(context, intent);
    }

    public final void startUberRide(@NonNull Context context, @NonNull Address address) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(address, "address");
        // Started without a resolvability check. If the pinned package has no matching activity,
        // ActivityNotFoundException from startActivity reaches the caller.
        context.startActivity(createUberIntent(address));
    }

}
