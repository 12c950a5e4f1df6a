/*
 * Reads the data carried by an Android Intent, from its extras and from its data Uri, and turns it
 * into app values: movie and theater identifiers, offer id, country codes, a date, review and
 * trailer flags. Most readers first check the extras and then the Uri. For a Uri they choose a
 * rule from its scheme (isHttpScheme), a host check (isBrabelioHost) and the shape of its path
 * segments. getIntentVariables runs several of the other readers in sequence and merges their
 * non-blank results into a single map. getReviewInfoBundle also writes the review source into the
 * shared CheckoutSession.INSTANCE, so calling it changes state outside the returned Bundle.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nIntentExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntentExtension.kt\ncom/brabelio/model/core/extension/IntentExtensionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,313:1\n1855#2,2:314\n1855#2,2:317\n1#3:316\n*S KotlinDebug\n*F\n+ 1 IntentExtension.kt\ncom/brabelio/model/core/extension/IntentExtensionKt\n*L\n43#1:314,2\n236#1:317,2\n*E\n"})
public final class IntentExtensionKt {

    // Returns true only if at least one activity that resolves this intent belongs to the package
    // named by AdConfig.Companion.getInstance(). A null intent, a null manager or an empty query
    // result gives false.
    public static final boolean hasOwnPackageActivity(@Nullable Intent intent, @Nullable PackageManager packageManager) {
        if (intent != null && packageManager != null) {
            // Flags 0 means no extra match flags are passed to the query.
            final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
            for (ResolveInfo resolveInfo : activities) {
                // Null ResolveInfo entries or null activityInfo give a null package name, which
                // never equals the configured one, so those entries are skipped without throwing.
                if (Intrinsics.areEqual(resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : null, AdConfig.Companion.getInstance().getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Reads the "date" query parameter as yyyy-MM-dd. Returns null when there is no intent, no
    // data Uri, no such parameter, an empty value, or a value that fails to parse.
    @Nullable
    public static final LocalDate getDateFromIntent(@Nullable Intent intent) {
        String dateParameter;
        Uri data;
        LocalDate value = null;
        // Every missing link in the chain collapses to "", so the length check below is enough to
        // skip parsing.
        if (intent == null || (data = intent.getData()) == null || (dateParameter = data.getQueryParameter("date")) == null) {
            dateParameter = "";
        }
        if (dateParameter.length() > 0) {
            final DateFormatter formatter = DateFormatter.INSTANCE;
            final LocalDate minDate = LocalDate.MIN;
            Intrinsics.checkNotNullExpressionValue(minDate, "MIN");
            // LocalDate.MIN is passed as the fallback for a failed parse and then compared
            // against, so a parse failure becomes null rather than MIN.
            final LocalDate parsed = formatter.parseLocalDate("yyyy-MM-dd", dateParameter, minDate);
            value = !Intrinsics.areEqual(parsed, minDate) ? parsed : value;
        }
        return value;
    }

    // Splits the "ccode" query parameter on commas using splitToArrayList. With no intent, no data
    // Uri or an empty parameter it returns an empty, mutable list, never null.
    @NonNull
    public static final List<String> getCountryCodes(@Nullable Intent intent) {
        final ArrayList<String> value = new ArrayList<>();
        if ((intent != null ? intent.getData() : null) == null) {
            return value;
        }
        final Uri data = intent.getData();
        String countryCodes = data == null ? null : data.getQueryParameter("ccode");
        if (countryCodes == null) {
            countryCodes = "";
        }
        if (StringExtensionKt.isNotEmpty(countryCodes)) {
            value.addAll(StringExtensionKt.splitToArrayList(countryCodes, ","));
        }
        return value;
    }

    // Builds a Movie from the intent and returns null when neither an id nor a title could be
    // found. A non-empty "movie_id" extra takes priority over the Uri. Otherwise the branch is
    // chosen from the scheme, the host check and the path segments, in the order written.
    @Nullable
    public static final Movie getMovieFromIntent(@Nullable Intent intent) {
        final Movie value = new Movie();
        String secondSegment = "";
        if (intent == null) {
            return null;
        }
        // This path returns before the title is ever set, so the final id/title emptiness check is
        // not applied here.
        if (StringExtensionKt.isNotEmpty(intent.getStringExtra("movie_id"))) {
            String movieId = intent.getStringExtra("movie_id");
            if (movieId == null) {
                movieId = "";
            }
            value.setId(movieId);
            return value;
        }
        if (intent.getData() == null) {
            return null;
        }
        final List<String> pathSegments = intent.getData() != null ? intent.getData().getPathSegments() : null;
        // Both segments stay "" unless the path has at least two segments, so a one-segment path
        // can never match the first two branches.
        String firstSegment = pathSegments != null && pathSegments.size() >= 2 ? StringExtensionKt.orEmptyString(CollectionsKt.first(pathSegments)) : "";
        if (pathSegments != null && pathSegments.size() >= 2) {
            secondSegment = StringExtensionKt.orEmptyString(pathSegments.get(1));
        }
        final String idFromPath;
        final boolean httpScheme = FrameworkExtensionKt.isHttpScheme(intent.getData());
        final boolean ownHost = FrameworkExtensionKt.isBrabelioHost(intent.getData());
        if (httpScheme && ownHost && (StringExtensionKt.startsWithNonBlank(secondSegment, "movieoverview") || StringExtensionKt.startsWithNonBlank(secondSegment, "movietimes"))) {
            // Takes everything after the first underscore. For the path /abc_123/movieoverview the
            // first segment is "abc_123", the index is 3 and the id is "123". With no underscore
            // the index is -1 and the whole segment is kept.
            idFromPath = firstSegment.substring(StringsKt.indexOf(firstSegment, "_", 0, false) + 1);
            Intrinsics.checkNotNullExpressionValue(idFromPath, "substring(...)");
            value.setId(idFromPath);
            value.setTitle("");
        } else if (httpScheme && ownHost && (StringExtensionKt.startsWithNonBlank(secondSegment, "movie-overview") || StringExtensionKt.startsWithNonBlank(secondSegment, "movie-times"))) {
            // The same rule with a hyphen: /abc-123/movie-times gives "123".
            idFromPath = firstSegment.substring(StringsKt.indexOf(firstSegment, "-", 0, false) + 1);
            Intrinsics.checkNotNullExpressionValue(idFromPath, "substring(...)");
            value.setId(idFromPath);
            value.setTitle("");
        } else if (httpScheme && ownHost && Intrinsics.areEqual(firstSegment, "movie-trailer")) {
            final String trailerId = pathSegments != null && pathSegments.size() > 2 ? pathSegments.get(2) : null;
            value.setId(trailerId == null ? "" : trailerId);
            value.setTitle("");
        } else if (httpScheme && ownHost) {
            final String movieId = intent.getData() != null ? intent.getData().getQueryParameter("mid") : null;
            value.setId(movieId == null ? "" : movieId);
            final String title = intent.getData() != null ? intent.getData().getQueryParameter("title") : null;
            value.setTitle(title != null ? title : "");
        } else if (ownHost) {
            final String movieId = intent.getData() != null ? intent.getData().getQueryParameter("mid") : null;
            value.setId(movieId == null ? "" : movieId);
            final String title = intent.getData() != null ? intent.getData().getQueryParameter("ttl") : null;
            value.setTitle(title != null ? title : "");
        } else {
            // For any other host the first path segment is the id. An empty or null segment list
            // gives "".
            value.setId(CollectionUtils.isNullOrEmpty(intent.getData() != null ? intent.getData().getPathSegments() : null) ? "" : intent.getData().getPathSegments().get(0));
            final String title = intent.getData() != null ? intent.getData().getQueryParameter("title") : null;
            value.setTitle(title != null ? title : "");
        }
        // An empty id and an empty title together mean nothing usable was found, so null is
        // returned instead of an empty Movie.
        return value.getId().length() != 0 || value.getTitle().length() != 0 ? value : null;
    }

    // Resolves the offer id. The "offerId" extra wins unless it equals defaultValue. Otherwise the
    // "offerid" and then the "offerId" query parameters are tried, and defaultValue is the last
    // resort.
    @NonNull
    public static final String getOfferId(@Nullable Intent intent, @NonNull String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        if (intent != null) {
            final String offerIdExtra = intent.getStringExtra("offerId");
            // An extra equal to defaultValue falls through, so a query parameter can still replace
            // it.
            if (offerIdExtra != null && !Intrinsics.areEqual(offerIdExtra, defaultValue)) {
                return offerIdExtra;
            }
        }

        if (intent != null) {
            final String offerIdParam = getFirstQueryParam(intent, "offerid", "offerId");
            if (offerIdParam != null) {
                return offerIdParam;
            }
        }

        return defaultValue;
    }

    // When bit 0 of mask is set, the passed defaultValue is ignored and "" is used.
    // getIntentVariables calls it with mask 1, so the default there is "".
    public static String getOfferId$default(Intent intent, String defaultValue, int mask, Object marker) {
        return getOfferId(intent, (mask & 1) != 0 ? "" : defaultValue);
    }

    // Scans every query parameter name and returns the pair (partner review, P13N filter). A flag
    // is only ever set to true, never reset, so the order of the parameters does not change the
    // result. With no intent, no data or no names, both flags are false.
    @NonNull
    public static final Pair<Boolean, Boolean> checkReviewFlags(@Nullable Intent intent, @NonNull ValueConfigs values) {
        Intrinsics.checkNotNullParameter(values, "values");
        boolean isPartnerReview = false;
        boolean isP13NFilter = false;
        Uri data;
        Set<String> paramNames;
        if (intent == null
                || (data = intent.getData()) == null
                || (paramNames = data.getQueryParameterNames()) == null) {
            return TuplesKt.to(isPartnerReview, isP13NFilter);
        }
        for (final String param : paramNames) {
            final String name = param == null ? "" : param;
            // getQueryParameter returns the first value for a repeated name, so later duplicates
            // are not checked.
            final String queryValue = intent.getData() != null ? intent.getData().getQueryParameter(param) : null;
            final String value = queryValue != null ? queryValue : "";
            // The name is compared ignoring case, and the value prefix is checked with ignoreCase
            // true. A configured prefix "abc" would therefore accept "ABC-1".
            if (StringExtensionKt.equalsIgnoreCaseNonNull(name, values.getPartnerCampaignParam()) && StringsKt.startsWith(value, values.getPartnerCampaignPrefix(), true)) {
                isPartnerReview = true;
            }
            // The name "fpa" is matched ignoring case, but the value must be exactly "0".
            if (StringExtensionKt.equalsIgnoreCaseNonNull(name, "fpa") && Intrinsics.areEqual(value, "0")) {
                isP13NFilter = true;
            }
        }
        return TuplesKt.to(isPartnerReview, isP13NFilter);
    }

    // Tries the keys in the order given and returns the first value that is present. An empty
    // string counts as present and stops the search. With no keys, no intent or no data the result
    // is null.
    public static final String getFirstQueryParam(Intent intent, String... keys) {
        for (String key : keys) {
            if (intent != null && intent.getData() != null) {
                String value = intent.getData().getQueryParameter(key);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    // Builds review-navigation flags. With a data Uri they come from the query parameters "op",
    // "writereview" and "tab". With no data Uri they come from extras. A null intent gives an
    // empty Bundle.
    @NonNull
    public static final Bundle getReviewInfoBundle(@Nullable Intent intent) {
        final Bundle value = new Bundle();
        if (intent != null) {
            if (intent.getData() != null) {
                final Uri data = intent.getData();
                // Used by orElseCompute when the Uri has no "writereview" parameter. It returns
                // the boolean extra as "true" or "false" when that extra exists, and "" otherwise.
                final Function0 writeReviewDefault = new Function0() {
                    @Override
                    public final String invoke() {
                        return intent.hasExtra("writereview") ? String.valueOf(intent.getBooleanExtra("writereview", false)) : "";
                    }
                };
                final String writeReview = StringExtensionKt.orElseCompute(data.getQueryParameter("writereview"), writeReviewDefault);
                final String operation = data.getQueryParameter("op");
                final String tab = data.getQueryParameter("tab");
                // A submitted review forces write=false and returns at once, so the "op",
                // "writereview" and "tab" handling below is skipped.
                if (intent.getBooleanExtra("review_submitted", false)) {
                    value.putBoolean("DESTINATION_WRITE_REVIEW", false);
                    return value;
                }
                if (!StringExtensionKt.isEmpty(operation)) {
                    value.putBoolean("DESTINATION_WRITE_REVIEW", StringExtensionKt.startsWithNonBlank(operation, "moviereview"));
                    value.putBoolean("DESTINATION_READ_REVIEW", StringExtensionKt.startsWithNonBlank(operation, "readreviews"));
                }
                // This runs after the "op" handling, so "writereview" overrides the write flag
                // that "op" set. Only a value starting with "true" makes it true.
                if (StringExtensionKt.isNotEmpty(writeReview)) {
                    value.putBoolean("DESTINATION_WRITE_REVIEW", StringExtensionKt.startsWithNonBlank(writeReview, "true"));
                }
                if (StringExtensionKt.isNotEmpty(tab)) {
                    // "critic" selects CRITICS and any other non-empty tab selects AUDIENCE. This
                    // writes the shared CheckoutSession state.
                    CheckoutSession.INSTANCE.setReviewSource(Intrinsics.areEqual(tab, "critic") ? ReviewSource.CRITICS : ReviewSource.AUDIENCE);
                }
            }
        }
        // This branch only runs when the Uri is absent, so it never mixes with the Uri branch
        // above.
        if (intent != null && intent.getData() == null) {
            final Function0 writeReviewFallback = new Function0() {
                @Override
                public final String invoke() {
                    return intent.getBooleanExtra("writereview", false) ? "moviereview" : "";
                }

            };
            final Function0 readReviewFallback = new Function0() {
                @Override
                public final String invoke() {
                    return intent.getStringExtra("DESTINATION_READ_REVIEW");
                }
            };
            // The extras are tried in order: DESTINATION_WRITE_REVIEW, then the writereview
            // boolean mapped to "moviereview", then DESTINATION_READ_REVIEW. Only exact
            // "readreviews" or "moviereview" sets a flag.
            final String destinationValue = StringExtensionKt.orElseCompute(StringExtensionKt.orElseCompute(intent.getStringExtra("DESTINATION_WRITE_REVIEW"), writeReviewFallback), readReviewFallback);
            if (Intrinsics.areEqual(destinationValue, "readreviews")) {
                value.putBoolean("DESTINATION_READ_REVIEW", true);
            } else if (Intrinsics.areEqual(destinationValue, "moviereview")) {
                value.putBoolean("DESTINATION_WRITE_REVIEW", true);
            }
            // An UNKNOWN review source is replaced with AUDIENCE. Any source already set is left
            // unchanged.
            if (CheckoutSession.INSTANCE.getReviewSource() == ReviewSource.UNKNOWN) {
                CheckoutSession.INSTANCE.setReviewSource(ReviewSource.AUDIENCE);
            }
        }
        return value;
    }

    // Reads a Serializable extra with the API that matches the running platform. A null intent
    // gives null.
    public static final <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (intent == null) {
            return null;
        }
        // API 33 and later has the typed getSerializableExtra overload. Older versions read the
        // raw extras value and cast it.
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) intent.getSerializableExtra(key, Serializable.class);
        }
        //noinspection deprecation
        Object extra = intent.getExtras() != null ? intent.getExtras().get(key) : null;
        Intrinsics.reifiedOperationMarker(2, "T");
        return (T) extra;
    }

    // Converts the "showtime_date" long extra through DurationFormatter.toLocalDateTime.
    @Nullable
    public static final LocalDateTime getShowtimeDateTime(@Nullable Intent intent) {
        if (intent == null) {
            return null;
        }
        final long showtimeMillis = intent.getLongExtra("showtime_date", -1);
        // The default is -1, so a missing extra, zero or a negative value gives null.
        return showtimeMillis > 0 ? DurationFormatter.toLocalDateTime(showtimeMillis) : null;
    }

    // Never returns null. A null intent, or a Uri that no rule matches, returns a Theater with
    // nothing set.
    @NonNull
    public static final Theater getTheaterFromIntent(@Nullable Intent intent) {
        final Theater result = new Theater();
        if (intent == null) {
            return result;
        }
        // With no data Uri but with extras, the values come from the "tid" and "theater_tmsid"
        // extras. Only non-empty values are set, so the Theater's own defaults stay in place.
        if (intent.getData() == null && intent.getExtras() != null) {
            final String tid = intent.getExtras() != null ? intent.getExtras().getString("tid") : null;
            final String id = tid != null ? tid : "";
            final String theaterTmsId = intent.getExtras() != null ? intent.getExtras().getString("theater_tmsid") : null;
            final String tmsId = theaterTmsId != null ? theaterTmsId : "";
            if (id.length() > 0) {
                result.setId(id);
            }
            if (tmsId.length() > 0) {
                result.setTmsId(tmsId);
            }
        } else {
            // Reached when there is neither data nor extras, so an empty Theater is returned.
            if (intent.getData() == null) {
                return result;
            }
            final List<String> pathSegments = intent.getData().getPathSegments();

            final List<String> segments;
            final String secondSegment;

            if (pathSegments == null) {
                segments = CollectionsKt.emptyList();
            }
            else {
                segments = pathSegments;
            }

            if (segments.size() >= 2) {
                secondSegment = StringExtensionKt.orEmptyString(segments.get(1));
            }
            else {
                secondSegment = "";
            }

            final boolean httpScheme = FrameworkExtensionKt.isHttpScheme(intent.getData());
            final boolean ownHost = FrameworkExtensionKt.isBrabelioHost(intent.getData());

            // For /abc_789/theaterpage the TMS id is "789", the text after the first underscore.
            // With no underscore the whole first segment is used.
            if (httpScheme && ownHost && StringExtensionKt.startsWithNonBlank(secondSegment, "theaterpage") && CollectionUtils.isNotEmpty(segments)) {
                final String firstSegment = CollectionsKt.first(segments);
                final String tmsIdFromPath = firstSegment.substring(StringsKt.indexOf(firstSegment, "_", 0, false) + 1);
                Intrinsics.checkNotNullExpressionValue(tmsIdFromPath, "substring(...)");
                result.setTmsId(tmsIdFromPath);
            } else if (httpScheme && ownHost && StringExtensionKt.startsWithNonBlank(secondSegment, "theater-page") && CollectionUtils.isNotEmpty(segments)) {
                final String firstSegment = CollectionsKt.first(segments);
                final String tmsIdFromPath = firstSegment.substring(StringsKt.indexOf(firstSegment, "-", 0, false) + 1);
                Intrinsics.checkNotNullExpressionValue(tmsIdFromPath, "substring(...)");
                result.setTmsId(tmsIdFromPath);
            } else {
                // Any other Uri uses the "tid" query parameter for the id and "tms_id" for the TMS
                // id, falling back to "tms_tid" through orElseCompute.
                final String tid = intent.getData() != null ? intent.getData().getQueryParameter("tid") : null;
                final String theaterId = tid != null ? tid : "";
                final String tmsId = StringExtensionKt.orElseCompute(
                        intent.getData() != null ? intent.getData().getQueryParameter("tms_id") : null,
                        new Function0() {
                            @Override
                            public final String invoke() {
                                final String tmsTid = intent.getData() != null ? intent.getData().getQueryParameter("tms_tid") : null;
                                return tmsTid == null ? "" : tmsTid;
                            }
                        }
                );
                if (theaterId.length() > 0) {
                    result.setId(theaterId);
                }
                if (tmsId.length() > 0) {
                    result.setTmsId(tmsId);
                }
            }
        }
        return result;
    }

    // Builds trailer autoplay options from the data Uri. With no intent or no data it returns an
    // empty Bundle.
    @NonNull
    public static final Bundle getAutoPlayTrailerBundle(@Nullable Intent intent) {
        final Bundle value = new Bundle();
        if ((intent != null ? intent.getData() : null) == null) {
            return value;
        }
        final Uri data = intent.getData();
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            // The first segment is only read when the path has at least two segments, matching how
            // getMovieFromIntent reads paths.
            final String firstSegment = (pathSegments == null || pathSegments.size() < 2) ? "" : StringExtensionKt.orEmptyString(pathSegments.get(0));
            // && binds tighter than ||, so the value is trailer OR autoplay OR (http AND host AND
            // first segment starts with "movie-trailer"). getBooleanQueryParameter reads "false"
            // and "0" as false, and any other present value as true.
            value.putBoolean(
                    "AUTO_PLAY_TRAILER",
                    data.getBooleanQueryParameter("trailer", false)
                    || data.getBooleanQueryParameter("autoplay", false)
                    || FrameworkExtensionKt.isHttpScheme(data)
                    && FrameworkExtensionKt.isBrabelioHost(data)
                    && StringExtensionKt.startsWithNonBlank(firstSegment, "movie-trailer")
            );
            // Without a "videoindex" parameter the trailer index is 0.
            value.putInt("AUTO_PLAY_TRAILER_INDEX", DefaultValues.asInt(data.getQueryParameter("videoindex"), 0));
            final String mpxId = getFirstQueryParam(intent, "mpxid", "mpxId");
            final String trailerId = mpxId != null ? mpxId : "";
            // The trailer id key is only written when "mpxid" or "mpxId" gave a non-empty value.
            if (!StringExtensionKt.isEmpty(trailerId)) {
                value.putString("AUTO_PLAY_TRAILER_ID", trailerId);
            }
        }
        return value;
    }

    // Gathers movie, theater, offer, chain, and date values into one map. A null intent gives an
    // empty map.
    @NonNull
    public static final Map<String, Object> getIntentVariables(@Nullable Intent intent) {
        if (intent == null) {
            return new LinkedHashMap<>();
        }
        // LinkedHashMap keeps insertion order: movie_id, theater_id, theater_tms_id, offer_id,
        // theater_chain_list, active_date_initial. Keys whose value was skipped are simply absent.
        Map<String, Object> variables = new LinkedHashMap<>();
        final Movie movie = getMovieFromIntent(intent);
        //noinspection unchecked
        StringExtensionKt.ifNotBlank(movie != null ? movie.getId() : null, new Function1() {

            public final void putValue(@NonNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                variables.put("movie_id", it);
            }

            // The callback casts its argument to String and stores it under its key. It returns
            // Unit to satisfy Function1.
            @Override
            public Object invoke(Object value) {
                putValue((String) value);
                return Unit.INSTANCE;
            }
        });
        // getTheaterFromIntent never returns null, so no null check is needed here, unlike the
        // movie above.
        final Theater theater = getTheaterFromIntent(intent);
        //noinspection unchecked
        StringExtensionKt.ifNotBlank(theater.getId2(), new Function1() {

            public final void putValue(@NonNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                variables.put("theater_id", it);
            }

            @Override
            public Object invoke(Object value) {
                putValue((String) value);
                return Unit.INSTANCE;
            }
        });
        //noinspection unchecked
        StringExtensionKt.ifNotBlank(theater.getTmsId(), new Function1() {

            public final void putValue(@NonNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                variables.put("theater_tms_id", it);
            }

            @Override
            public Object invoke(Object value) {
                putValue((String) value);
                return Unit.INSTANCE;
            }
        });
        //noinspection unchecked
        StringExtensionKt.ifNotBlank(getOfferId$default(intent, null, 1, null), new Function1() {

            public final void putValue(@NonNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                variables.put("offer_id", it);
            }

            @Override
            public Object invoke(Object value) {
                putValue((String) value);
                return Unit.INSTANCE;
            }
        });
        // The raw "ccode" string is stored as it is, not split the way getCountryCodes splits it.
        if (intent.getData() != null) {
            final String chainCodes = intent.getData().getQueryParameter("ccode");
            if (chainCodes != null) {
                //noinspection unchecked
                StringExtensionKt.ifNotBlank(chainCodes, new Function1() {

                    public final void putValue(@NonNull String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        variables.put("theater_chain_list", it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        putValue((String) value);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // A valid "date" query parameter takes precedence. Only when it is absent or invalid is
        // the date part of the showtime extra used.
        final LocalDate dateFromIntent = getDateFromIntent(intent);
        LocalDate activeDate = null;
        if (dateFromIntent == null) {
            final LocalDateTime showtime = getShowtimeDateTime(intent);
            if (showtime != null) {
                activeDate = showtime.toLocalDate();
            }
        } else {
            activeDate = dateFromIntent;
        }
        if (activeDate != null) {
            variables.put("active_date_initial", activeDate);
        }
        return variables;
    }
}
