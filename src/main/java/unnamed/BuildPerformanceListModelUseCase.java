/*
 * Turns a performance search result into the UI model for the showtimes list. build sends results
 * with no movie or with an error to buildErrorResult, which maps known error codes to exception,
 * date-range or no-showtimes results; everything else goes to buildPerformanceLists. That method
 * narrows results by film format and by theater filter, falling back to the unfiltered data and
 * recording a NoShowtimesCause when a filter leaves nothing. It then builds one section per
 * theater, holding a format group for each movie that has performances there and a row set per
 * amenity group. Comma-separated suppression lists, read once in the constructor, decide through
 * passesMovieFilter and passesTheaterFilter whether seat-map previews are offered.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.AnnotatedString;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nPerformancesUseCases.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PerformancesUseCases.kt\ncom/brabelio/domain/usecases/BuildPerformanceListModelUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,507:1\n766#2:508\n857#2,2:509\n1864#2,2:511\n1855#2,2:513\n1855#2:515\n1855#2:516\n1855#2,2:517\n1002#2,2:519\n288#2,2:521\n1856#2:523\n1856#2:524\n1866#2:525\n288#2,2:526\n288#2,2:528\n288#2,2:530\n288#2,2:532\n288#2,2:535\n766#2:538\n857#2,2:539\n13330#3:534\n13331#3:537\n*S KotlinDebug\n*F\n+ 1 PerformancesUseCases.kt\ncom/brabelio/domain/usecases/BuildPerformanceListModelUseCase\n*L\n286#1:508\n286#1:509,2\n306#1:511,2\n312#1:513,2\n322#1:515\n336#1:516\n342#1:517,2\n358#1:519,2\n360#1:521,2\n336#1:523\n322#1:524\n306#1:525\n425#1:526,2\n426#1:528,2\n427#1:530,2\n432#1:532,2\n438#1:535,2\n448#1:538\n448#1:539,2\n437#1:534\n437#1:537\n*E\n"})
public final class BuildPerformanceListModelUseCase {
    public static final int $stable = 8;

    // Movie ids from getSeatMapSuppressMovieIds; a movie whose id matches one of them makes
    // passesMovieFilter return false.
    @NotNull
    public final List<String> movieIdFilter;

    @NotNull
    public final FeatureFlags featureFlags;

    @NotNull
    public final FormatExtractor formatExtractor;

    @NotNull
    public final MovieHelper movieHelper;

    @NotNull
    public final MovieSorter movieSort;

    @NotNull
    public final PerformanceFilter performanceFilter;

    @NotNull
    public final PerformanceHelper performanceHelper;

    // Config object passed in as values; supplies the four suppression strings read in the
    // constructor and the preview button text.
    @NotNull
    public final ValueConfigs requestParams;

    // Chain codes from getSeatMapSuppressChainCodes, compared with each theater's chain id.
    @NotNull
    public final List<String> theaterFilterTokens;

    // Ids from getSeatMapSuppressTheaterIds, compared with each theater's id2.
    @NotNull
    public final List<String> theaterIdFilter;

    // Holds the TMS ids from getSeatMapSuppressTheaterTmsIds, not names, and is compared with each
    // theater's tmsId.
    @NotNull
    public final List<String> theaterNameFilter;

    @Inject
    public BuildPerformanceListModelUseCase(@NotNull MovieSorter movieSort, @NotNull MovieHelper movieHelper, @NotNull ValueConfigs values, @NotNull FeatureFlags featureFlags, @NotNull PerformanceHelper performanceHelper, @NotNull FormatExtractor extractAvailableFormats, @NotNull PerformanceFilter filterPerformances) {
        Intrinsics.checkNotNullParameter(movieSort, "movieSort");
        Intrinsics.checkNotNullParameter(movieHelper, "movieHelper");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        Intrinsics.checkNotNullParameter(performanceHelper, "performanceHelper");
        Intrinsics.checkNotNullParameter(extractAvailableFormats, "extractAvailableFormats");
        Intrinsics.checkNotNullParameter(filterPerformances, "filterPerformances");
        this.movieSort = movieSort;
        this.movieHelper = movieHelper;
        this.requestParams = values;
        this.featureFlags = featureFlags;
        this.performanceHelper = performanceHelper;
        this.formatExtractor = extractAvailableFormats;
        this.performanceFilter = filterPerformances;
        // Each string is split on commas without trimming, so "10, 20" gives "10" and " 20"; the
        // comparisons later use equalsTrimmed. The empty check is needed because splitting an
        // empty string yields a list holding one empty string rather than an empty list.
        this.theaterIdFilter = this.requestParams.getSeatMapSuppressTheaterIds().length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(this.requestParams.getSeatMapSuppressTheaterIds(), new String[]{","}, false, 0);
        this.theaterNameFilter = this.requestParams.getSeatMapSuppressTheaterTmsIds().length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(this.requestParams.getSeatMapSuppressTheaterTmsIds(), new String[]{","}, false, 0);
        this.theaterFilterTokens = this.requestParams.getSeatMapSuppressChainCodes().length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(this.requestParams.getSeatMapSuppressChainCodes(), new String[]{","}, false, 0);
        this.movieIdFilter = this.requestParams.getSeatMapSuppressMovieIds().length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(this.requestParams.getSeatMapSuppressMovieIds(), new String[]{","}, false, 0);
    }

    // Used by the showtime comparator inside buildPerformanceLists to reach performanceHelper.
    public static final PerformanceHelper access$getPerformanceHelper$p(BuildPerformanceListModelUseCase useCase) {
        return useCase.performanceHelper;
    }

    // Maps the error code of results to a UI result, comparing codes with equalsIgnoreCaseNonNull.
    // When results is null, has no error, or carries a code not listed here, it logs and returns
    // an ExceptionResult with empty header texts; build takes that path when results has no movie
    // but no error either.
    public final PerformancesListUiModel buildErrorResult(PerformanceListMode mode, PerformanceListResultsModel results, PerformancesCoordinator.MessagingInfo messagingInfo) {
        String message;
        String buttonText;
        if (results != null && results.hasError()) {
            // Only the two release-date branches use this date.
            final LocalDate businessDateStart = results.getBusinessDateStart();
            ValidationError validationError = results.error();
            String errorCode = validationError != null ? validationError.getErrorCode() : null;
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "GENERAL_NETWORK_ERROR")) {
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.ExceptionResult(new PerformancesListUiModel.ShowtimesException.HeaderException(messagingInfo.getErrorCheckInternet(), StringExtensionKt.htmlToSpanned(messagingInfo.getErrorConnecting()), messagingInfo.getTapToRetry())));
            }
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_EMPTY_LOCATION")) {
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.ExceptionResult(new PerformancesListUiModel.ShowtimesException.HeaderMessageException(messagingInfo.getErrNoLocation(), StringExtensionKt.htmlToSpanned(messagingInfo.getErrorConnecting()), messagingInfo.getTapToRetry())));
            }
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_HAS_SHOWTIMES_FUTURE_RELEASE")) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // compareTo of zero means the business date is exactly tomorrow; any other date
                // takes the generic future branch, whose button text is just the date in the "EEE,
                // MMM d" pattern.
                if (businessDateStart.compareTo(dateFormatter.getTomorrowDate()) == 0) {
                    message = messagingInfo.getTomorrowShowtime();
                    Object[] dateArgs = {dateFormatter.formatLocalDate("MMM d", businessDateStart)};
                    // getTomorrowButton is used as a format string with the "MMM d" date as its
                    // only argument.
                    buttonText = String.format(messagingInfo.getTomorrowButton(), Arrays.copyOf(dateArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(buttonText, "format(...)");
                } else {
                    message = messagingInfo.getFutureShowtime();
                    Object[] dateArgs = {dateFormatter.formatLocalDate("EEE, MMM d", businessDateStart)};
                    buttonText = String.format("%s", Arrays.copyOf(dateArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(buttonText, "format(...)");
                }
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult(getAvailableDates(results), results.getBusinessDateStart(), new PerformancesListUiModel.ShowtimesException.ButtonOnlyException(message, buttonText)));
            }
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_HAS_SHOWTIMES_PAST_RELEASE")) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // The past-release message and its button each get the date in their own pattern:
                // the long "MMMM d, yyyy" form in the message and the short "MMM d" form in the
                // button.
                Object[] pastDateArgs = {dateFormatter.formatLocalDate("MMMM d, yyyy", businessDateStart)};
                Object[] seeDateArgs = {dateFormatter.formatLocalDate("MMM d", businessDateStart)};
                String pastMessage = String.format(messagingInfo.getPastShowtime(), Arrays.copyOf(pastDateArgs, 1));
                Intrinsics.checkNotNullExpressionValue(pastMessage, "format(...)");
                String seeShowtimesText = String.format(messagingInfo.getSeeShowtimesButton(), Arrays.copyOf(seeDateArgs, 1));
                Intrinsics.checkNotNullExpressionValue(seeShowtimesText, "format(...)");
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult(getAvailableDates(results), results.getBusinessDateStart(), new PerformancesListUiModel.ShowtimesException.MessageOnlyException(pastMessage, seeShowtimesText)));
            }
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_EMPTY_SHOWTIMES_GENERAL")) {
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.NoShowtimesCauseResult(PerformancesListUiModel.NoShowtimesCause.NoShowtimesExist, CollectionsKt.emptyList()));
            }
            // Both no-showtimes release codes return only the movie, with no dates or messaging.
            if (StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_NO_SHOWTIMES_PAST_RELEASE") || StringExtensionKt.equalsIgnoreCaseNonNull(errorCode, "ERROR_NO_SHOWTIMES_FUTURE_RELEASE")) {
                return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.MovieResult(results.getMovie()));
            }
        }
        Logger2.Companion.getInstance().e("+PerfCompBuildPerformanceListModelUseCaseLog", "Results builder should not have reached end");
        return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.ExceptionResult(new PerformancesListUiModel.ShowtimesException.HeaderException("", "", "")));
    }

    // Prefers the itemized dates for the movie's related movies from movieHelper, and falls back
    // to the result's own itemized dates when that list is null or empty; a null results gives
    // null.
    public final List<LocalDate> getAvailableDates(PerformanceListResultsModel results) {
        List<LocalDate> relatedDates;
        List<LocalDate> itemizedDates = null;
        if (results != null) {
            relatedDates = results.getItemizedDatesForMovies(this.movieHelper.getRelatedMovies(results.getMovie()));
        } else {
            relatedDates = null;
        }
        if (CollectionUtils.isNullOrEmpty(relatedDates)) {
            if (results != null) {
                itemizedDates = results.getItemizedDates();
            }
        } else {
            itemizedDates = relatedDates;
        }
        return itemizedDates;
    }

    // Expects a non-null results with a movie, as build ensures. noShowtimesCause stays None
    // unless a filter had to be dropped: PerformanceFilter when the format filter removes every
    // performance, TheaterRelatedFilter when no theater passes theaterFilter; in both cases the
    // unfiltered data is used instead.
    public final PerformancesListUiModel buildPerformanceLists(PerformanceListMode mode, PerformanceListResultsModel results, String bullet, TheaterFilter theaterFilter, boolean favoritesFilterOn, List<FilmFormat> formats, List<Theater> favoriteTheaters) {
        List<Theater> theaters;
        boolean theaterFilterApplied;
        Logger2.Companion.getInstance().verbose("+PerfCompBuildPerformanceListModelUseCaseLog", "Building Performance Lists");
        PerformancesListUiModel.NoShowtimesCause noShowtimesCause = PerformancesListUiModel.NoShowtimesCause.None;
        PerformanceListResultsModel performanceListResultsModel;
        // An empty format list means no format filtering; the emptiness check below looks only at
        // performances of source PerformanceResults.
        if (formats.isEmpty()) {
            performanceListResultsModel = results;
        } else {
            performanceListResultsModel = this.performanceFilter.filter(results, formats);
            // Fall back to the unfiltered results when the format filter leaves nothing.
            if (CollectionUtils.isNullOrEmpty(performanceListResultsModel.getPerformancesBySource(ResultType.PerformanceResults))) {
                noShowtimesCause = PerformancesListUiModel.NoShowtimesCause.PerformanceFilter;
                performanceListResultsModel = results;
            }
        }
        if (theaterFilter == null) {
            theaters = performanceListResultsModel.getPerformanceTheaters();
            theaterFilterApplied = false;
        } else {
            Iterable<Theater> allTheaters = performanceListResultsModel.getPerformanceTheaters();
            Function1<Theater, Boolean> predicate = theaterFilter.getPredicate();
            Collection<Theater> matchingTheaters = new ArrayList<>();
            for (Theater theater : allTheaters) {
                if (predicate.invoke(theater).booleanValue()) {
                    matchingTheaters.add(theater);
                }
            }
            theaters = CollectionsKt.toList(matchingTheaters);
            // With no matches the filter is ignored and theaterFilterApplied stays false, so no
            // section can be flagged as last filtered.
            if (!theaters.isEmpty()) {
                theaterFilterApplied = true;
            } else {
                noShowtimesCause = PerformancesListUiModel.NoShowtimesCause.TheaterRelatedFilter;
                theaters = performanceListResultsModel.getPerformanceTheaters();
                theaterFilterApplied = false;
            }
        }
        new FavoriteTheaterSorter().sortByFavorites(theaters, favoriteTheaters);
        Movie movie = performanceListResultsModel.getMovie();
        // Movie list derived by movieHelper from the result's movie and ordered with movieSort;
        // the same list drives every theater.
        List<Movie> matchingMovies = this.movieHelper.getSortedMovies(movie, this.movieSort);
        List theaterSections = new ArrayList();
        // Lets isLastFiltered recognise the final theater section.
        int lastIndex = theaters.size() - 1;
        int index = 0;
        for (Object item : theaters) {
            int nextIndex = index + 1;
            // Index guard of the indexed loop: a wrapped int index throws instead of going
            // negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Theater theater = (Theater) item;
            List<PerformancesListUiModel.PerformancesByFormatGroup> movieSections = new ArrayList<>();
            boolean isFavoriteTheater = CollectionUtils.containsMatch(favoriteTheaters, new TheaterMatchPredicate(theater));
            // Performance groups per movie id for this theater; movies with an empty id are never
            // stored and so produce no format group.
            Hashtable theaterPerformances = new Hashtable();
            boolean isHidden = false;
            for (Movie currMovie : matchingMovies) {
                if (StringExtensionKt.isNotEmpty(currMovie.getId())) {
                    List<PerformanceGroup> groupsForTheaterMovie = performanceListResultsModel.getGroupsForTheaterMovie(theater, currMovie);
                    theaterPerformances.put(currMovie.getId(), groupsForTheaterMovie);
                }
                // isHidden latches to true once any movie fails passesMovieFilter, so one
                // suppressed movie blocks previews for every movie at this theater. With the
                // movie-id flag off passesMovieFilter returns false, so any non-empty movie list
                // sets it.
                if (!isHidden && passesMovieFilter(currMovie)) {
                    isHidden = false;
                } else {
                    isHidden = true;
                }
            }
            boolean theaterNotVisible = isHidden;
            for (Movie currMovie : matchingMovies) {
                List<PerformanceGroup> amenityGroupPerformances = null;
                if (StringExtensionKt.isNotEmpty(currMovie.getId())) {
                    amenityGroupPerformances = (List) theaterPerformances.get(currMovie.getId());
                }
                if (CollectionUtils.isNotEmpty(amenityGroupPerformances)) {
                    String movieFormat = currMovie.getDisplayFormat();
                    // True only when the theater flag is on and the theater matches none of the
                    // three suppression lists.
                    boolean isTheaterVisible = passesTheaterFilter(theater);
                    List<PerformancesListUiModel.PerformancesByAmenityGroup> amenityGroups = new ArrayList<>();
                    if (amenityGroupPerformances != null) {
                        for (PerformanceGroup performanceAmenityGroup : amenityGroupPerformances) {
                            AnnotatedString formattedAmenities = PerformanceRowMapper.formatAmenities(performanceAmenityGroup.getAmenities(), bullet);
                            Iterator<Performance> groupPerformances = performanceAmenityGroup.iterator();
                            String expirationDay = "";
                            String expirationTime = "";
                            // Starts true and drops to false at the first performance
                            // isValidForDisplay rejects; expirationDay and expirationTime keep the
                            // last valid performance before that, in the group's order before
                            // sorting. For valid A, valid B, invalid C, valid D the result is B's
                            // values and false; an all-valid group gives the last performance's
                            // values and true.
                            boolean availableUnavailable = true;
                            while (groupPerformances.hasNext()) {
                                Performance groupPerformance = groupPerformances.next();
                                if (!this.performanceHelper.isValidForDisplay(groupPerformance)) {
                                    availableUnavailable = false;
                                } else if (availableUnavailable) {
                                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                                    expirationDay = dateFormatter.formatLocalDate("E", groupPerformance.getDate());
                                    expirationTime = dateFormatter.formatLocalTime("E", groupPerformance.getTime());
                                }
                            }
                            // Order the group's performances by showtime.
                            if (performanceAmenityGroup.size() > 1) {
                                CollectionsKt.sortWith(performanceAmenityGroup, new Comparator() {
                                    @Override
                                    public final int compare(Object first, Object second) {
                                        Performance p1 = (Performance) first;
                                        LocalDateTime showtime = BuildPerformanceListModelUseCase.access$getPerformanceHelper$p(BuildPerformanceListModelUseCase.this).toLocalDateTime(p1);
                                        Performance p2 = (Performance) second;
                                        return DateTimeComparator.compare(showtime, BuildPerformanceListModelUseCase.access$getPerformanceHelper$p(BuildPerformanceListModelUseCase.this).toLocalDateTime(p2));
                                    }
                                });
                            }
                            // Rows are built after the sort, so they follow showtime order.
                            List performanceItems = PerformanceRowMapper.buildPerformanceItems(performanceAmenityGroup, mode, this.featureFlags, this.performanceHelper);
                            // First row in Available state; having one is a preview condition.
                            Object firstAvailable = null;
                            for (Object performanceItem : performanceItems) {
                                if (((PerformancesListUiModel.PerformanceItem) performanceItem).getState() == PerformanceState.Available) {
                                    firstAvailable = performanceItem;
                                    break;
                                }
                            }
                            // A preview needs all four: one of the required amenities, no movie
                            // suppression at this theater, the theater passing
                            // passesTheaterFilter, and at least one available row.
                            boolean previewAvailable = hasRequiredAmenity(performanceAmenityGroup) && !theaterNotVisible && isTheaterVisible && firstAvailable != null;
                            boolean isTicketed = theater.getSalesStatusEnabled();
                            String previewButtonText = this.requestParams.getSeatMapPreviewButtonText();
                            // Movie and theater for the preview come from the group's first
                            // performance, which after sorting is the earliest; an empty group
                            // gives nulls.
                            Performance performance = (Performance) CollectionsKt.firstOrNull((List) performanceAmenityGroup);
                            Movie previewMovie = performance != null ? performance.getMovie() : null;
                            Performance performance2 = (Performance) CollectionsKt.firstOrNull((List) performanceAmenityGroup);
                            // Only performances still on sale, per filterPastPerformances, go into
                            // the preview data.
                            PerformancesListUiModel.PreviewData previewData = new PerformancesListUiModel.PreviewData(previewMovie, performance2 != null ? performance2.getTheater() : null, filterPastPerformances(performanceAmenityGroup));
                            amenityGroups.add(new PerformancesListUiModel.PerformancesByAmenityGroup(formattedAmenities, previewButtonText, performanceItems, previewAvailable, isTicketed, availableUnavailable, expirationDay, expirationTime, previewData));
                        }
                    }
                    movieSections.add(new PerformancesListUiModel.PerformancesByFormatGroup(movieFormat, amenityGroups));
                }
            }
            String theaterName = theater.getName();
            String distanceText = theater.getDistanceText();
            String id2 = theater.getId2();
            String tmsId = theater.getTmsId();
            // True only for the last theater section, and only when the favorites filter is on and
            // a theater filter matched at least one theater.
            boolean isLastFiltered = favoritesFilterOn && theaterFilterApplied && theaterFilter != null && index == lastIndex;
            theaterSections.add(new PerformancesListUiModel.FormatGroupsSection.TheaterFormatSection(theaterName, distanceText, isFavoriteTheater, isLastFiltered, id2, tmsId, movieSections));
            index = nextIndex;
        }
        // A dropped format filter discards the built sections and returns only the cause and
        // available dates; a dropped theater filter still returns the full sections with the cause
        // attached.
        if (noShowtimesCause == PerformancesListUiModel.NoShowtimesCause.PerformanceFilter) {
            return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.NoShowtimesCauseResult(noShowtimesCause, getAvailableDates(performanceListResultsModel)));
        }
        return new PerformancesListUiModel(mode, new PerformancesListUiModel.ShowtimesResult.PerformancesResult(getAvailableDates(performanceListResultsModel), this.formatExtractor.extract(performanceListResultsModel), theaterSections, noShowtimesCause));
    }

    // Default-argument bridge: when bit 1<<n of mask is set, parameter n takes its default. For
    // example, mask = 4 | 16 = 20 gives bullet " • " and a null theater filter.
    public static PerformancesListUiModel buildWithDefaults$default(BuildPerformanceListModelUseCase useCase, PerformanceListMode listMode, PerformanceListResultsModel results, String bullet, PerformancesCoordinator.MessagingInfo messagingInfo, TheaterFilter theaterFilter, boolean favoritesFilterOn, List formats, List favoriteTheaters, int mask, Object marker) {
        return useCase.build(listMode, results, (mask & 4) != 0 ? " • " : bullet, messagingInfo, (mask & 16) != 0 ? null : theaterFilter, (mask & 32) != 0 ? false : favoritesFilterOn, (mask & 64) != 0 ? CollectionsKt.emptyList() : formats, (mask & 128) != 0 ? CollectionsKt.emptyList() : favoriteTheaters);
    }

    // Same default-argument bridge for buildPerformanceLists, which has no messagingInfo
    // parameter: bit 4 is bullet, 8 theaterFilter, 16 favoritesFilterOn, 32 formats, 64
    // favoriteTheaters. For example mask 40 (8 | 32) passes a null theater filter and an empty
    // format list.
    public static PerformancesListUiModel buildPerformanceListsWithDefaults$default(BuildPerformanceListModelUseCase useCase, PerformanceListMode listMode, PerformanceListResultsModel results, String bullet, TheaterFilter theaterFilter, boolean favoritesFilterOn, List formats, List favoriteTheaters, int mask, Object marker) {
        return useCase.buildPerformanceLists(listMode, results, (mask & 4) != 0 ? " • " : bullet, (mask & 8) != 0 ? null : theaterFilter, (mask & 16) != 0 ? false : favoritesFilterOn, (mask & 32) != 0 ? CollectionsKt.emptyList() : formats, (mask & 64) != 0 ? CollectionsKt.emptyList() : favoriteTheaters);
    }

    // Checks the required amenity ids from performanceHelper in order and returns true at the
    // first one the group carries, matching the id's decimal text exactly against Amenity.getId;
    // required id 12 matches "12" but not "012". A null or empty id array gives false.
    public final boolean hasRequiredAmenity(PerformanceGroup group) {
        final Ref.BooleanRef hasRequiredAmenity = new Ref.BooleanRef();
        int[] requiredAmenityIds = this.performanceHelper.getRequiredAmenityIds();
        if (requiredAmenityIds != null) {
            for (int id : requiredAmenityIds) {
                Iterable amenities = group.getAmenities();
                Object match = null;
                Iterator it = amenities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element = it.next();
                    Amenity amenity = (Amenity) element;
                    if (String.valueOf(id).equals(amenity.getId())) {
                        match = element;
                        break;
                    }
                }
                hasRequiredAmenity.element = match != null;
                if (hasRequiredAmenity.element) {
                    return true;
                }
            }
        }
        return false;
    }

    // Returns false whenever the movie-id flag is off, true when the suppression list is empty,
    // and otherwise true only if no entry matches the movie id under equalsTrimmed.
    public final boolean passesMovieFilter(Movie movie) {
        boolean matched = false;
        if (!this.featureFlags.isMovieIdFilterEnabled()) {
            return false;
        }
        List<String> movieIds = this.movieIdFilter;
        if (!movieIds.isEmpty()) {
            Iterator<String> it = movieIds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String filterItem = it.next();
                if (StringExtensionKt.equalsTrimmed(filterItem, movie.getId())) {
                    matched = true;
                    break;
                }
            }
            return !matched;
        }
        return true;
    }

    // Returns false when the theater flag is off; otherwise the theater fails at the first list it
    // matches: id2 against theaterIdFilter, tmsId against theaterNameFilter, chain id against
    // theaterFilterTokens. Empty lists are skipped, so with all three empty every theater passes.
    public final boolean passesTheaterFilter(Theater theater) {
        Object idMatch;
        Object tmsIdMatch;
        if (!this.featureFlags.isTheaterFilterEnabled()) {
            return false;
        }
        boolean chainMatched = false;
        if (!this.theaterIdFilter.isEmpty()) {
            Iterable theaterIds = this.theaterIdFilter;
            Iterator it = theaterIds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    idMatch = null;
                    break;
                } else {
                    idMatch = it.next();
                    if (StringExtensionKt.equalsTrimmed((String) idMatch, theater.getId2())) {
                        break;
                    }
                }
            }
            // idMatch is non-null only when the loop stopped on a matching entry.
            if (idMatch != null) {
                return false;
            }
        }
        if (!this.theaterNameFilter.isEmpty()) {
            Iterable tmsIds = this.theaterNameFilter;
            Iterator it2 = tmsIds.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    tmsIdMatch = null;
                    break;
                } else {
                    tmsIdMatch = it2.next();
                    if (StringExtensionKt.equalsTrimmed((String) tmsIdMatch, theater.getTmsId())) {
                        break;
                    }
                }
            }
            if (tmsIdMatch != null) {
                return false;
            }
        }
        List<String> chainCodes = this.theaterFilterTokens;
        if (!chainCodes.isEmpty()) {
            Iterator<String> it3 = chainCodes.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                String token = it3.next();
                if (StringExtensionKt.equalsTrimmed(token, theater.getChainId())) {
                    chainMatched = true;
                    break;
                }
            }
            return !chainMatched;
        }
        return true;
    }

    // Null results, a result without a movie, or one with an error go to buildErrorResult;
    // anything else goes to buildPerformanceLists. The short-circuit means buildPerformanceLists
    // never receives a null results.
    @NotNull
    public final PerformancesListUiModel build(@NotNull PerformanceListMode mode, @Nullable PerformanceListResultsModel results, @NotNull String bullet, @NotNull PerformancesCoordinator.MessagingInfo messagingInfo, @Nullable TheaterFilter theaterFilter, boolean favoritesFilterOn, @NotNull List<FilmFormat> formats, @NotNull List<Theater> favoriteTheaters) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(bullet, "bullet");
        Intrinsics.checkNotNullParameter(messagingInfo, "messagingInfo");
        Intrinsics.checkNotNullParameter(formats, "formats");
        Intrinsics.checkNotNullParameter(favoriteTheaters, "favoriteTheaters");
        return ((results != null ? results.getMovie() : null) == null || results.hasError()) ? buildErrorResult(mode, results, messagingInfo) : buildPerformanceLists(mode, results, bullet, theaterFilter, favoritesFilterOn, formats, favoriteTheaters);
    }

    // Keeps a performance if its showtime hour is 0 or it is still after the current time from
    // AppSettings minus the theater's minutes-after-showtime-to-sell. At 19:00 with a 30-minute
    // window the cutoff is 18:30: 18:45 stays, 18:15 is dropped, and 00:10 always stays.
    public final List<Performance> filterPastPerformances(PerformanceGroup group) {
        Collection kept = new ArrayList();
        for (Performance performance : group) {
            LocalDateTime showtime = this.performanceHelper.toLocalDateTime(performance);
            if (showtime.getHour() == 0 || showtime.isAfter(AppSettings.Companion.getInstance().getCurrentDateTime().minusMinutes(performance.getTheater().getMinutesAfterShowtimeToSell()))) {
                kept.add(performance);
            }
        }
        return (List) kept;
    }
}
