/*
 * Static helpers that turn loosely typed values into booleans, numbers, dates and trimmed strings,
 * each falling back to a caller-given default on null, the wrong type or a parse failure. Other
 * helpers measure great-circle distance in miles between coordinate holders, convert and format
 * locations, and test movies, theaters, addresses and people for missing fields. Host checks split
 * a comma-separated domain list from ValueConfigs and match each entry against a Uri's host. No
 * method keeps state, so calls may come in any order; setFormats is the only one that changes its
 * argument.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Theater;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nGeneralExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GeneralExtension.kt\ncom/brabelio/model/core/extension/GeneralExtensionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,294:1\n1855#2,2:295\n1855#2,2:297\n1855#2,2:299\n288#2,2:301\n*S KotlinDebug\n*F\n+ 1 GeneralExtension.kt\ncom/brabelio/model/core/extension/GeneralExtensionKt\n*L\n210#1:295,2\n223#1:297,2\n244#1:299,2\n290#1:301,2\n*E\n")
public final class DefaultValues {

    /**
     * Empty string, the same value asString$default falls back to when no default is passed.
     */
    @NonNull
    public static final String EMPTY = "";

    /**
     * Strings go through Boolean.parseBoolean, so only "true" in any letter case gives true, and
     * "yes" or "1" give false rather than the default; Boolean values unwrap, and null or any
     * other type returns defaultValue.
     */
    public static final boolean asBoolean(@Nullable Object value, boolean defaultValue) {
        if (value != null) {
            try {
                if (value instanceof String) {
                    return Boolean.parseBoolean((String) value);
                }
                return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
            } catch (Exception unused) {
            }
        }
        return defaultValue;
    }

    /**
     * Only a String value is parsed, with the month/day/four-digit-year pattern, and both the text
     * and defaultValue go to DateFormatter.parseLocalDate; null or non-String values return
     * defaultValue without parsing.
     */
    @NonNull
    public static final LocalDate asDate(@Nullable Object value, @NonNull LocalDate defaultValue) {
        String text;
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        if (value != null) {
            if (value instanceof String) {
                text = (String) value;
            } else {
                text = null;
            }
            if (text != null) {
                return DateFormatter.INSTANCE.parseLocalDate("MM/dd/yyyy", text, defaultValue);
            }
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * Strings parse with Double.parseDouble, so "2.5" gives 2.5 while "abc" throws
     * NumberFormatException, which is caught to return defaultValue; only Double instances unwrap,
     * so an Integer 3 also yields defaultValue.
     */
    public static final double asDouble(@Nullable Object value, double defaultValue) {
        if (value != null) {
            try {
                if (value instanceof String) {
                    return Double.parseDouble((String) value);
                }
                if (value instanceof Double) {
                    return ((Number) value).doubleValue();
                }
                return defaultValue;
            } catch (Exception unused) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Same scheme as asDouble: Strings parse with Float.parseFloat, only Float instances unwrap,
     * and parse failures, nulls and other types give defaultValue.
     */
    public static final float asFloat(@Nullable Object value, float defaultValue) {
        if (value != null) {
            try {
                if (value instanceof String) {
                    return Float.parseFloat((String) value);
                }
                if (value instanceof Float) {
                    return ((Number) value).floatValue();
                }
                return defaultValue;
            } catch (Exception unused) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Integer.parseInt accepts no spaces or decimals, so " 42" and "4.2" both fail and return
     * defaultValue while "42" gives 42; only Integer instances unwrap, so a Long 42 returns
     * defaultValue too.
     */
    public static final int asInt(@Nullable Object value, int defaultValue) {
        if (value != null) {
            try {
                if (value instanceof String) {
                    return Integer.parseInt((String) value);
                }
                if (value instanceof Integer) {
                    return ((Number) value).intValue();
                }
                return defaultValue;
            } catch (Exception unused) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * As asInt but with Long.parseLong and Long instances; a string outside the long range, such
     * as twenty digits, throws and falls back to defaultValue.
     */
    public static final long asLong(@Nullable Object value, long defaultValue) {
        if (value != null) {
            try {
                if (value instanceof String) {
                    return Long.parseLong((String) value);
                }
                if (value instanceof Long) {
                    return ((Number) value).longValue();
                }
                return defaultValue;
            } catch (Exception unused) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Any non-null value is rendered with toString and trimmed, so the Integer 7 gives "7" and "
     * abc " gives "abc"; defaultValue is trimmed as well when value is null or toString throws.
     */
    @NonNull
    public static final String asString(@Nullable Object value, @NonNull String defaultValue) {
        String trimmed;
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        if (value != null) {
            try {
                trimmed = StringExtensionKt.trimOrEmpty(value.toString());
            } catch (Exception unused) {
                trimmed = StringExtensionKt.trimOrEmpty(defaultValue);
            }
            return trimmed;
        }
        return StringExtensionKt.trimOrEmpty(defaultValue);
    }

    /**
     * Default-argument entry point: when bit 0 of mask is set the caller left out defaultValue,
     * which becomes the empty string before asString runs; marker is not read.
     */
    public static /* synthetic */ String asString$default(Object value, String defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        return asString(value, defaultValue);
    }

    /**
     * Orders amenities by ascending getOrder and breaks ties with String.compareTo on the names,
     * e.g. order 1 "Pool" sorts before order 2 "Bar", and "Bar" before "Pool" when both have order
     * 2.
     */
    @NonNull
    public static final Comparator<Amenity> amenityComparator() {
        return new Comparator<Amenity>() {
            @Override // java.util.Comparator
            public int compare(@Nullable Amenity a1, @Nullable Amenity a2) {
                if (a1 == null) {
                    return a2 == null ? 0 : 1;
                } else if (a2 == null) {
                    return 1;
                } else {
                    if (a1.getOrder() < a2.getOrder()) {
                        return -1;
                    }
                    return a1.getOrder() > a2.getOrder() ? 1 : a1.getName().compareTo(a2.getName());
                }
            }
        };
    }

    /**
     * Prefers the first name, then the email when isBlankOrNull holds for the first name, and
     * returns "" for a null customer or when both fail that test.
     */
    @NonNull
    public static final String preferredName(@Nullable Customer customer) {
        String name = "";
        if (customer != null) {
            if (!StringExtensionKt.isBlankOrNull(customer.getFirstName())) {
                name = customer.getFirstName();
            } else if (!StringExtensionKt.isBlankOrNull(customer.getEmail())) {
                name = customer.getEmail();
            }
        }
        return name;
    }

    /**
     * Returns 0.0 when either point is null, so a zero result does not prove the points coincide.
     * Worked example: two points one degree of latitude apart on one meridian give a ≈ 7.615e-5,
     * atan2 ≈ 0.0087266, and 0.0087266 × 2 × 3958.75587 ≈ 69.09 miles.
     */
    public static final double distanceInMiles(@Nullable Coordinates coordinates, @Nullable Coordinates other) {
        if (coordinates != null) {
            if (other != null) {
                // Haversine distance; 3958.75587 is the earth's radius in miles.
                double latitudeDelta = Math.toRadians(other.getLatitude() - coordinates.getLatitude());
                double longitudeDelta = Math.toRadians(other.getLongitude() - coordinates.getLongitude());
                double latitude = Math.toRadians(coordinates.getLatitude());
                double otherLatitude = Math.toRadians(other.getLatitude());
                // haversine holds the haversine term a. The distance is 2·atan2(√a, √(1−a))·R.
                double haversine = Math.pow(Math.sin(latitudeDelta / 2.0d), 2.0d) + (Math.cos(latitude) * Math.cos(otherLatitude) * Math.pow(Math.sin(longitudeDelta / 2.0d), 2.0d));
                return Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2.0d * 3958.75587d;
            }
            return 0.0d;
        }
        return 0.0d;
    }

    /** distanceInMiles from a point given by its getters (the city-circle test's points) to a place. */
    public static final double distance(@Nullable Locatable point, @Nullable Coordinates place) {
        return distanceInMiles(asCoordinates(point), place);
    }

    /** distanceInMiles from a place to a point given by its getters. */
    public static final double distance(@Nullable Coordinates place, @Nullable Locatable point) {
        return distanceInMiles(place, asCoordinates(point));
    }

    /**
     * Adapts a Locatable to Coordinates with an anonymous wrapper that forwards every getter call
     * to point, so later changes to point show through; null stays null, which makes both distance
     * overloads return 0.0.
     */
    private static Coordinates asCoordinates(@Nullable Locatable point) {
        if (point == null) {
            return null;
        }
        return new Coordinates() {
            @Override
            public double getLatitude() {
                return point.getLatitude();
            }

            @Override
            public double getLongitude() {
                return point.getLongitude();
            }
        };
    }

    /**
     * Copies the address's latitude and longitude into a new location; a null address gives null.
     */
    @Nullable
    public static final BrabelioLocation toLocation(@Nullable Address address) {
        if (address != null) {
            return new BrabelioLocation(address.getLatitude(), address.getLongitude());
        }
        return null;
    }

    /**
     * Locale.US keeps the decimal mark a dot, so the comma stays the only separator; values round
     * to three decimals, e.g. 40.71278 and -74.00597 give "40.713,-74.006". A null location gives
     * "".
     */
    @NonNull
    public static final String formatCoordinates(@Nullable BrabelioLocation brabelioLocation) {
        if (brabelioLocation == null) {
            return "";
        }
        String format = String.format(Locale.US, "%.3f,%.3f", Arrays.copyOf(new Object[]{Double.valueOf(brabelioLocation.getLatitudeValue()), Double.valueOf(brabelioLocation.getLongitudeValue())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Returns the first video in list order whose type is Trailer, or null when the movie, its
     * video list or any such video is absent.
     */
    @Nullable
    public static final Video findTrailer(@Nullable Movie movie) {
        Video trailer = null;
        if (movie != null) {
            List<Video> videos = movie.getVideos();
            if (videos == null) {
                return null;
            }
            Iterator<Video> iterator = videos.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Video video = iterator.next();
                if (video.getType() == VideoType.Trailer) {
                    trailer = video;
                    break;
                }
            }
            return trailer;
        }
        return null;
    }

    /**
     * True only when both coordinates are exactly 0.0; a null location gives false.
     */
    public static final boolean isZeroLocation(@Nullable BrabelioLocation brabelioLocation) {
        return brabelioLocation != null && brabelioLocation.getLatitude() == 0.0d && brabelioLocation.getLongitude() == 0.0d;
    }

    /**
     * Compares the sponsorship's movie id with the movie's own id first, then with each related
     * movie's id, returning on the first match; Intrinsics.areEqual counts two null ids as equal.
     * Null arguments, or no direct match with an empty related list, give false.
     */
    public static final boolean sharesMovieWith(@Nullable Movie movie, @Nullable MobileSponsorship mobileSponsorship) {
        if (movie != null && mobileSponsorship != null) {
            String id = mobileSponsorship.getMovie().getId();
            if (Intrinsics.areEqual(id, movie.getId())) {
                return true;
            }
            if (CollectionUtils.isEmpty(movie.getRelatedMovies())) {
                return false;
            }
            for (Movie relatedMovie : movie.getRelatedMovies()) {
                if (Intrinsics.areEqual(id, relatedMovie.getId())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A null person counts as blank; otherwise StringExtensionKt.isEmpty decides on the name.
     */
    public static final boolean isNameBlank(@Nullable Person person) {
        return person == null || StringExtensionKt.isEmpty(person.getName());
    }

    /**
     * A null holder counts as missing, as does any point whose latitude is exactly 0.0, whatever
     * its longitude.
     */
    public static final boolean isMissingCoordinates(@Nullable Coordinates coordinates) {
        return coordinates == null || coordinates.getLatitude() == 0.0d;
    }

    /**
     * Incomplete when the address is null, any of street, city, state or zip code is empty per
     * StringExtensionKt.isEmpty, or either coordinate is exactly 0.0; the checks short-circuit
     * left to right.
     */
    public static final boolean isIncompleteAddress(@Nullable Address address) {
        return address == null || StringExtensionKt.isEmpty(address.getStreet()) || StringExtensionKt.isEmpty(address.getCity()) || StringExtensionKt.isEmpty(address.getState()) || StringExtensionKt.isEmpty(address.getZipCode()) || address.getLongitude() == 0.0d || address.getLatitude() == 0.0d;
    }

    /**
     * Adds the two id fields and the name to the address checks, so a theater with a null address
     * is always incomplete.
     */
    public static final boolean isIncompleteTheater(@Nullable Theater theater) {
        return theater == null || StringExtensionKt.isEmpty(theater.getId2()) || StringExtensionKt.isEmpty(theater.getTmsId()) || StringExtensionKt.isEmpty(theater.getName()) || isIncompleteAddress(theater.getAddress());
    }

    /**
     * Splits the configured list on commas and tests each entry against the uri's host, checking
     * every entry even after a hit; a null uri, a null host or no entries give false.
     */
    public static final boolean matchesHost(@Nullable Uri uri, @NonNull ValueConfigs values) {
        Intrinsics.checkNotNullParameter(values, "values");
        if (uri == null) {
            return false;
        }
        boolean matched = false;
        for (String domain : StringExtensionKt.splitToArrayList(values.getWhiteListedDomains(), ",")) {
            if (hostMatchesDomain(uri.getHost(), domain)) {
                matched = true;
            }
        }
        return matched;
    }

    private static boolean hostMatchesDomain(@Nullable String host, @Nullable String domain) {
        if (host == null || domain == null) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        String lowerDomain = domain.trim().toLowerCase(Locale.ROOT);
        if (lowerDomain.isEmpty()) {
            return false;
        }
        if (lowerDomain.startsWith(".")) {
            return lowerHost.endsWith(lowerDomain) || lowerHost.equals(lowerDomain.substring(1));
        }
        return lowerHost.equals(lowerDomain) || lowerHost.endsWith("." + lowerDomain);
    }

    /**
     * Replaces the sponsorship targets on the movie, and on each related movie, with the elements
     * of targets. A null or empty list leaves every existing list untouched.
     */
    public static final void setFormats(@Nullable Movie movie, @Nullable List<? extends MobileSponsorship.SponsorshipTarget> targets) {
        // Each list is cleared and refilled in place, so the lists returned by
        // getMobileSponsorshipLocations must allow clear and addAll, and every movie ends up
        // holding the same target objects.
        if (movie != null && !CollectionUtils.isEmpty(targets)) {
            movie.getMobileSponsorshipLocations().clear();
            List<MobileSponsorship.SponsorshipTarget> mobileSponsorshipLocations = movie.getMobileSponsorshipLocations();
            Intrinsics.checkNotNull(targets);
            mobileSponsorshipLocations.addAll(targets);
            if (CollectionUtils.isEmpty(movie.getRelatedMovies())) {
                return;
            }
            for (Movie relatedMovie : movie.getRelatedMovies()) {
                relatedMovie.getMobileSponsorshipLocations().clear();
                relatedMovie.getMobileSponsorshipLocations().addAll(targets);
            }
        }
    }

    /**
     * Throws IllegalArgumentException whose message is argName followed by " is null", e.g. "movie
     * is null"; a non-null value returns silently.
     */
    public static final void requireNotNull(@Nullable Object value, @NonNull String argName) {
        Intrinsics.checkNotNullParameter(argName, "argName");
        if (value == null) {
            throw new IllegalArgumentException(argName + " is null");
        }
    }
}
