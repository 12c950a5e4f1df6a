/*
 * Assembles one EndpointCall per remote operation without sending anything: each method turns its
 * arguments into a URL, picks a response parser, optionally adds a form POST body and a cache key,
 * attaches a RequestConfig and returns the built call. Three RequestConfig values are created
 * lazily and then reused: a primary and a fallback config built by RequestConfigFactory, and a
 * third that is either a config fetched by the injected task or the fallback, depending on a
 * feature flag. Each public builder has a static companion taking an int mask; when the mask bit
 * for the config parameter is set, that companion substitutes one of the three shared configs and
 * then delegates. The methods share no mutable state beyond those lazy configs, so they can be
 * called in any order.
 */
package unnamed;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every collaborator field is final and assigned once in the constructor, so the only state that
 * changes after construction is the three lazy configs. Kotlin's default lazy is synchronized, so
 * concurrent first calls compute each config once; if an initializer throws, the exception reaches
 * that caller and the next access tries again.
 */
@Keep
@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nFrdiService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FrdiService.kt\ncom/brabelio/model/services/frdi/FrdiService\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,419:1\n1#2:420\n*E\n")
public final class FrdiService {
    public static final int $stable = 8;
    /**
     * Read only inside selectConfig, so its value matters only at the moment the showtime config
     * is first resolved.
     */
    @NotNull
    public final FeatureFlags featureFlags;
    /**
     * Shared by both RequestConfigFactory instances and by the theaters-by-location and
     * theater-calendar parsers.
     */
    @NotNull
    public final ValueConfigs values;
    /**
     * Given to every parser that maps performances or search results: search, movie, theater
     * search, theater details and the grouped-by-movie and by-theater builders.
     */
    @NotNull
    public final AmenityManager amenityManager;
    /**
     * Builds most of the URLs here from model objects, and resolves the templates returned by urls
     * before they are used.
     */
    @NotNull
    public final UrlHelper urlHelper;
    /**
     * Passed to both config factories, and read at build time for the location given to the search
     * and theater-details parsers.
     */
    @NotNull
    public final LocationHelper locationHelper;
    /**
     * Produces every form POST body. Some of its results go straight into formPost, while others
     * are converted with toString first.
     */
    @NotNull
    public final PostBuilder postBuilder;
    /**
     * Passed to nearly every parser that deals with theaters or performances.
     */
    @NotNull
    public final TheaterManager theaterManager;
    @NotNull
    public final DatabaseManager databaseManager;
    @NotNull
    public final CustomerController customerController;
    /**
     * Read only by createPurchase, which hands it to the purchase body builder.
     */
    @NotNull
    public final SharedPrefsManager sharedPrefsManager;
    /**
     * Used only by loadMovieShowtimes, together with movieSort, to turn a single movie into the
     * list the grouped parser receives.
     */
    @NotNull
    public final MovieHelper movieHelper;
    @NotNull
    public final MovieSorter movieSort;
    /**
     * Used only as an argument to the two RequestConfigFactory instances.
     */
    @NotNull
    public final ShapeController shapeController;
    /**
     * Supplies the showtime config when the feature flag is on. Through the lazy, its fetchConfig
     * runs once per successful initialization; calling selectConfig directly runs it again.
     */
    @NotNull
    public final CognitoCallTask cognitoCallTask;
    /**
     * Every URL getter on it is called here with false. Most results pass through
     * urlHelper.resolve, but buildDefaultRequest, searchRequest and searchTheatersByName use the
     * returned string as is.
     */
    @NotNull
    public final BrabelioUrlConfig urls;
    /**
     * Produces the cache key for each cached call. Calls that never set a key are the account,
     * order, login, rewards redemption, rating, purchase, sharing and contact-change requests.
     */
    @NotNull
    public final CacheKeys cacheKeys;
    /**
     * Holds the primary config. It is the default for calls built on the showtimes URL: showtimes,
     * theaters by location, movie showtimes, search results, theater showtimes and the theater
     * calendar.
     */
    @NotNull
    public final Lazy<RequestConfig> primaryConfigLazy;
    /**
     * Holds the fallback config. It is the default for content, search and several posting calls,
     * and it is also what the showtime lazy returns when the flag is off. In that case both
     * getters hand back the same instance.
     */
    @NotNull
    public final Lazy<RequestConfig> fallbackConfigLazy;
    /**
     * Holds the showtime config. It is the default for calls that post an access token or change
     * account or order state, such as loadTheaters, loadRecommendations, createOrder and
     * loadRewards.
     */
    @NotNull
    public final Lazy<RequestConfig> showtimeConfigLazy;

    /**
     * cacheManager and certPinningServiceProvider are not kept as fields. They are reachable only
     * through the two factory lambdas below, so they are first used when a config is first
     * requested.
     */
    @Inject
    public FrdiService(@NotNull FeatureFlags featureFlags, @NotNull ValueConfigs values, @NotNull AmenityManager amenityManager, @NotNull UrlHelper urlHelper, @NotNull LocationHelper locationHelper, @NotNull PostBuilder postBuilder, @NotNull TheaterManager theaterManager, @NotNull DatabaseManager databaseManager, @NotNull CustomerController customerController, @NotNull SharedPrefsManager sharedPrefsManager, @NotNull CacheManager cacheManager, @NotNull MovieHelper movieHelper, @NotNull MovieSorter movieSort, @NotNull CertPinningServiceProvider certPinningServiceProvider, @NotNull ShapeController shapeController, @NotNull CognitoCallTask cognitoCallTask, @NotNull BrabelioUrlConfig urls, @NotNull CacheKeys cacheKeys) {
        // Each check throws at once, naming the parameter, so a null dependency fails construction
        // instead of surfacing later inside a lazy initializer or a builder method.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amenityManager, "amenityManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHelper, "urlHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postBuilder, "postBuilder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterManager, "theaterManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseManager, "databaseManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerController, "customerController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieHelper, "movieHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieSort, "movieSort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certPinningServiceProvider, "certPinningServiceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeController, "shapeController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cognitoCallTask, "cognitoCallTask");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urls, "urls");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheKeys, "cacheKeys");
        this.featureFlags = featureFlags;
        this.values = values;
        this.amenityManager = amenityManager;
        this.urlHelper = urlHelper;
        this.locationHelper = locationHelper;
        this.postBuilder = postBuilder;
        this.theaterManager = theaterManager;
        this.databaseManager = databaseManager;
        this.customerController = customerController;
        this.sharedPrefsManager = sharedPrefsManager;
        this.movieHelper = movieHelper;
        this.movieSort = movieSort;
        this.shapeController = shapeController;
        this.cognitoCallTask = cognitoCallTask;
        this.urls = urls;
        this.cacheKeys = cacheKeys;
        // Each lazy builds its own factory and calls certPinningServiceProvider.provide()
        // separately. If both configs are used, the provider is asked twice. Nothing is built
        // until the matching getter is first called.
        this.primaryConfigLazy = LazyKt.lazy(() -> new RequestConfigFactory(this.values, certPinningServiceProvider.provide(), cacheManager, this.locationHelper, this.shapeController).buildDefaultConfig());
        this.fallbackConfigLazy = LazyKt.lazy(() -> new RequestConfigFactory(this.values, certPinningServiceProvider.provide(), cacheManager, this.locationHelper, this.shapeController).buildFallbackConfig());
        // selectConfig runs only on the first getShowtimeConfig call, so the flag is read once.
        // Toggling it later does not change this instance's showtime config. With the flag off,
        // this also forces the fallback lazy to initialize.
        this.showtimeConfigLazy = LazyKt.lazy(() -> this.selectConfig());
    }

    /**
     * The first call pays for building the factory and config. Later calls return the cached
     * instance.
     */
    public final RequestConfig getDefaultConfig() {
        return this.primaryConfigLazy.getValue();
    }

    /**
     * Returns the shared fallback instance. It is the same object that getShowtimeConfig returns
     * when the flag was off at first use.
     */
    public final RequestConfig getFallbackConfig() {
        return this.fallbackConfigLazy.getValue();
    }

    /**
     * Resolves through the flag only once; see the lazy assignment in the constructor.
     */
    public final RequestConfig getShowtimeConfig() {
        return this.showtimeConfigLazy.getValue();
    }

    /**
     * Public and uncached. Calling it directly re-reads the flag each time, and with the flag on
     * it fetches a new config on every call. getShowtimeConfig instead caches the first result.
     */
    public final RequestConfig selectConfig() {
        return this.featureFlags.isCognitoConfigEnabled() ? this.cognitoCallTask.fetchConfig() : this.getFallbackConfig();
    }

    /**
     * Mask bit 0 (value 1) marks the first parameter, config, as omitted. For example, mask 1
     * replaces config with the fallback, while mask 0 passes config through and
     * buildDefaultRequest then rejects a null.
     */
    public static EndpointCall buildDefaultRequest$default(FrdiService service, RequestConfig config, int mask, Object marker) {
        if ((mask & 1) != 0) {
            config = service.getFallbackConfig();
        }
        return service.buildDefaultRequest(config);
    }

    /**
     * Uses the curated-movies URL exactly as urls returns it, without resolve. The result shares
     * its parser type with loadHome but uses a different URL and key.
     */
    @NotNull
    public final EndpointCall buildDefaultRequest(@NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urls.getContentCuratedMoviesUrl(false)).responseParser(new MovieListTaskResultsBuilder()).cacheKey(this.cacheKeys.defaultKey()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) corresponds to config as the second parameter. Mask 2 substitutes the
     * fallback, and searchText is always passed through.
     */
    public static EndpointCall searchRequest$default(FrdiService service, String searchText, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.searchRequest(searchText, config);
    }

    /**
     * The same searchText feeds both the URL and the cache key, so identical texts share a cached
     * entry whatever the location is at build time.
     */
    @NotNull
    public final EndpointCall searchRequest(@NotNull String searchText, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchText, "searchText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        // The parser captures the current location at build time, so a location change after this call is not seen by this parser.
        return new EndpointCall.Builder(this.urls.getSearchUrl(searchText, false)).responseParser(new UniversalSearchResultsBuilder(this.locationHelper.getLocation(), this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.searchKey(searchText)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers the third parameter, config. movie and location are forwarded even
     * when null.
     */
    public static EndpointCall buildMovieRequest$default(FrdiService service, Movie movie, BrabelioLocation location, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getFallbackConfig();
        }
        return service.buildMovieRequest(movie, location, config);
    }

    /**
     * movie and location may be null and are handed on unchanged. The cache key depends only on
     * movie, so the same movie requested for two locations maps to one key while the parser sees
     * each location.
     */
    @NotNull
    public final EndpointCall buildMovieRequest(@Nullable Movie movie, @Nullable BrabelioLocation location, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildMovieUrl(movie, location);
        return new EndpointCall.Builder(url).responseParser(new PerformanceListResultsBuilder(location, this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.movieKey(movie)).configuration(config).build();
    }

    /**
     * Unlike the movie and search helpers, this defaults to the showtime config, as the other
     * calls that post an access token do.
     */
    public static EndpointCall loadTheaters$default(FrdiService service, String accessToken, List theaters, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadTheaters(accessToken, theaters, config);
    }

    /**
     * The token travels in the form body built by postBuilder, not in the URL. No cache key is
     * set, so every call of this kind goes out uncached.
     */
    @NotNull
    public final EndpointCall loadTheaters(@NotNull String accessToken, @NotNull List<Theater> theaters, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaters, "theaters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildTheatersUrl(theaters);
        return new EndpointCall.Builder(url).responseParser(new TheatersResultsBuilder()).formPost(this.postBuilder.buildAccessTokenBody(accessToken)).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config. movieId is required by the target method and is checked
     * there.
     */
    public static EndpointCall loadMovie$default(FrdiService service, String movieId, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadMovie(movieId, config);
    }

    /**
     * The id alone determines both the URL and the cache key, so the same id always maps to one
     * cached entry.
     */
    @NotNull
    public final EndpointCall loadMovie(@NotNull String movieId, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "movieId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildMovieIdUrl(movieId);
        return new EndpointCall.Builder(url).responseParser(new MovieDetailResultsBuilder()).cacheKey(this.cacheKeys.movieIdKey(movieId)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config as the fourth parameter. flag is a primitive and always has a
     * value.
     */
    public static EndpointCall loadMovieAvailability$default(FrdiService service, Video video, Movie movie, boolean flag, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadMovieAvailability(video, movie, flag, config);
    }

    /**
     * The URL helper receives movie, flag and video in that order, not in parameter order. The
     * cache key uses video only, so calls that differ only in movie or flag share a key.
     */
    @NotNull
    public final EndpointCall loadMovieAvailability(@Nullable Video video, @Nullable Movie movie, boolean flag, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildMovieAvailabilityUrl(movie, flag, video);
        return new EndpointCall.Builder(url).responseParser(new MovieAvailabilityResultsBuilder()).cacheKey(this.cacheKeys.videoKey(video)).configuration(config).build();
    }

    /**
     * Defaults to the primary config, like the other calls built on the showtimes URL.
     */
    public static EndpointCall loadShowtimes$default(FrdiService service, LocalDateTime time, BrabelioLocation location, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadShowtimes(time, location, config);
    }

    /**
     * The URL helper takes location before time, the reverse of this method's parameters. The same
     * pair also forms the cache key.
     */
    @NotNull
    public final EndpointCall loadShowtimes(@Nullable LocalDateTime time, @Nullable BrabelioLocation location, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        return new EndpointCall.Builder(url).responseParser(new ShowtimesResultsBuilder()).cacheKey(this.cacheKeys.showtimesKey(location, time)).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and selects the showtime config.
     */
    public static EndpointCall loadRecommendations$default(FrdiService service, String accessToken, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadRecommendations(accessToken, config);
    }

    /**
     * Fills the recommendations template, resolves it, then posts the access token.
     * recommendationsKey takes no arguments, so the key is the same for every token.
     */
    @NotNull
    public final EndpointCall loadRecommendations(@NotNull String accessToken, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        UrlHelper urlHelper = this.urlHelper;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The single format argument is the integer 50. Each format specifier in the template
        // receives it, and String.format ignores it if the template has no specifier.
        Object[] formatArgs = new Object[]{50};
        // Arrays.copyOf passes a fresh one-element array as the varargs.
        String url = String.format(this.urls.getRecommendationsUrl(false), Arrays.copyOf(formatArgs, formatArgs.length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        // Formatting happens before resolve, so the resolver receives the URL with its placeholder
        // already filled.
        String resolvedUrl = urlHelper.resolve(url);
        return new EndpointCall.Builder(resolvedUrl).responseParser(new RecommendationsResultsBuilder()).formPost(this.postBuilder.buildAccessTokenBody(accessToken)).cacheKey(this.cacheKeys.recommendationsKey()).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config, which defaults to the primary config.
     */
    public static EndpointCall loadTheatersByLocation$default(FrdiService service, BrabelioLocation location, LocalDateTime time, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadTheatersByLocation(location, time, config);
    }

    /**
     * Builds the same URL as loadShowtimes for the same location and time. What differs is the
     * parser, which also receives values and location, and the cache key.
     */
    @NotNull
    public final EndpointCall loadTheatersByLocation(@Nullable BrabelioLocation location, @Nullable LocalDateTime time, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        return new EndpointCall.Builder(url).responseParser(new TheatersByLocationResultsBuilder(this.values, location, this.theaterManager)).cacheKey(this.cacheKeys.theatersByLocationKey(location, time)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config as the fourth parameter.
     */
    public static EndpointCall loadMovieShowtimes$default(FrdiService service, BrabelioLocation location, LocalDateTime time, Movie movie, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadMovieShowtimes(location, time, movie, config);
    }

    /**
     * Only movie decides the movie list. location and time reach the URL, the parser and the key.
     */
    @NotNull
    public final EndpointCall loadMovieShowtimes(@Nullable BrabelioLocation location, @Nullable LocalDateTime time, @Nullable Movie movie, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        // A null movie skips sorting altogether. A non-null movie is sorted by the helper with the
        // injected sorter. Either way, the null check below ensures the parser never receives
        // null.
        List<Movie> movies = movie != null ? this.movieHelper.sortMovies(movie, this.movieSort) : null;
        if (movies == null) {
            movies = CollectionsKt.emptyList();
        }
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        // The fourth to seventh constructor arguments are the builder's own defaults, while the
        // movie list is passed as given.
        return new EndpointCall.Builder(url).responseParser(new PerformancesByMovieGroupResultsBuilder(location, this.theaterManager, this.amenityManager, false, 0.0, false, CollectionsKt.emptyList(), movies)).cacheKey(this.cacheKeys.movieShowtimesKey(movie, location, time)).configuration(config).build();
    }

    /**
     * Bit 4 (value 0x10) covers config, the fifth parameter, and defaults to the primary config.
     */
    public static EndpointCall loadSearchResults$default(FrdiService service, List movies, List theaters, LocalDateTime time, BrabelioLocation location, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x10) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadSearchResults(movies, theaters, time, location, config);
    }

    /**
     * Shares the showtimes URL but configures the grouped parser differently from
     * loadMovieShowtimes. It passes true, 30.0 and true, and forwards the given theaters instead
     * of an empty list.
     */
    @NotNull
    public final EndpointCall loadSearchResults(@Nullable List<Movie> movies, @Nullable List<Theater> theaters, @Nullable LocalDateTime time, @Nullable BrabelioLocation location, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        // Null movie or theater lists become empty lists for the parser only. For example, movies
        // null and theaters [t] give the parser [] and [t], while the cache key below still
        // receives null and [t].
        PerformancesByMovieGroupResultsBuilder performancesByMovieGroupResultsBuilder = new PerformancesByMovieGroupResultsBuilder(location, this.theaterManager, this.amenityManager, true, 30.0, true, theaters == null ? CollectionsKt.emptyList() : theaters, movies == null ? CollectionsKt.emptyList() : movies);
        return new EndpointCall.Builder(url).responseParser(performancesByMovieGroupResultsBuilder).cacheKey(this.cacheKeys.searchResultsKey(movies, theaters, location, time)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config and substitutes the fallback.
     */
    public static EndpointCall loadTheaterSearch$default(FrdiService service, BrabelioLocation location, LocalDateTime time, String searchText, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadTheaterSearch(location, time, searchText, config);
    }

    /**
     * A null searchText becomes an empty string in the URL, but the cache key receives the raw
     * value. Null and an empty string therefore yield the same URL yet may yield different keys.
     */
    @NotNull
    public final EndpointCall loadTheaterSearch(@Nullable BrabelioLocation location, @Nullable LocalDateTime time, @Nullable String searchText, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildTheaterSearchUrl(location, time, searchText == null ? "" : searchText);
        return new EndpointCall.Builder(url).responseParser(new PerformanceListResultsBuilder(location, this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.theaterSearchKey(searchText, location, time)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config, the fourth parameter, and defaults to the primary config.
     */
    public static EndpointCall loadTheaterShowtimes$default(FrdiService service, LocalDateTime time, Theater theater, BrabelioLocation location, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadTheaterShowtimes(time, theater, location, config);
    }

    /**
     * The parser receives the theater and location, but the cache key uses only theater and time.
     * Two locations for the same theater and time therefore share a key.
     */
    @NotNull
    public final EndpointCall loadTheaterShowtimes(@Nullable LocalDateTime time, @Nullable Theater theater, @Nullable BrabelioLocation location, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        return new EndpointCall.Builder(url).responseParser(new PerformancesByTheaterBulkResultsBuilder(theater, location, this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.theaterShowtimesKey(theater, time)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and substitutes the fallback.
     */
    public static EndpointCall loadTheaterDetails$default(FrdiService service, Theater theater, LocalDateTime time, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadTheaterDetails(theater, time, config);
    }

    /**
     * The parser takes the location from locationHelper when the call is built, not from any
     * argument. Only theater and time shape the URL and the key.
     */
    @NotNull
    public final EndpointCall loadTheaterDetails(@Nullable Theater theater, @Nullable LocalDateTime time, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildTheaterDetailsUrl(theater, time);
        return new EndpointCall.Builder(url).responseParser(new PerformanceListResultsBuilder(this.locationHelper.getLocation(), this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.theaterDetailsKey(theater, time)).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and substitutes the fallback.
     */
    public static EndpointCall loadMovieDetails$default(FrdiService service, Person person, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadMovieDetails(person, config);
    }

    /**
     * Builds its URL from a template plus the person's id rather than through urlHelper. It parses
     * with the person parser and is cached per person.
     */
    @NotNull
    public final EndpointCall loadMovieDetails(@Nullable Person person, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        UrlHelper urlHelper = this.urlHelper;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // When person is null, the argument is null, and String.format renders a null argument as
        // the text null for conversions such as %s.
        Object[] formatArgs = new Object[]{person != null ? person.getId() : null};
        String url = String.format(this.urls.getMovieDetailsUrl(false), Arrays.copyOf(formatArgs, formatArgs.length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        String resolvedUrl = urlHelper.resolve(url);
        return new EndpointCall.Builder(resolvedUrl).responseParser(new PersonResultsBuilder()).cacheKey(this.cacheKeys.personKey(person)).configuration(config).build();
    }

    /**
     * Bit 6 (value 0x40) covers config as the seventh parameter. The six order arguments before it
     * are forwarded unchanged.
     */
    public static EndpointCall createOrder$default(FrdiService service, String accessToken, int first, int second, float amount, String firstExtra, String secondExtra, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x40) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.createOrder(accessToken, first, second, amount, firstExtra, secondExtra, config);
    }

    /**
     * Posts the order body, converted with toString, to the resolved purchase-history URL.
     * orderKey takes no arguments, so every order call shares one key.
     */
    @NotNull
    public final EndpointCall createOrder(@NotNull String accessToken, int first, int second, float amount, @Nullable String firstExtra, @Nullable String secondExtra, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getPurchaseHistoryUrl(false))).responseParser(new OrderResultsBuilder()).formPost(this.postBuilder.buildOrderBody(accessToken, first, second, amount, firstExtra, secondExtra).toString()).cacheKey(this.cacheKeys.orderKey()).configuration(config).build();
    }

    /**
     * Bit 6 (value 0x40) covers config and selects the showtime config.
     */
    public static EndpointCall createCheckout$default(FrdiService service, String identifier, int first, int second, float amount, String firstExtra, String secondExtra, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x40) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.createCheckout(identifier, first, second, amount, firstExtra, secondExtra, config);
    }

    /**
     * The checkout body is built by the postBuilder helper's static mask-based variant. Mask 1
     * marks its first argument, the null here, as omitted, so identifier fills the second slot.
     */
    @NotNull
    public final EndpointCall createCheckout(@Nullable String identifier, int first, int second, float amount, @Nullable String firstExtra, @Nullable String secondExtra, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        // A null identifier is posted as given, but it becomes an empty string for the cache key,
        // so null and an empty string share a key.
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getPurchaseHistoryUrl(false))).responseParser(new OrderResultsBuilder()).formPost(PostBuilder.buildCheckoutBody$default(this.postBuilder, null, identifier, first, second, amount, firstExtra, secondExtra, 1, null).toString()).cacheKey(this.cacheKeys.checkoutKey(identifier == null ? "" : identifier)).configuration(config).build();
    }

    /**
     * Bit 6 (value 0x40) covers config, as in createCheckout.
     */
    public static EndpointCall createCheckoutWithAccount$default(FrdiService service, String identifier, int first, int second, float amount, String firstExtra, String secondExtra, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x40) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.createCheckoutWithAccount(identifier, first, second, amount, firstExtra, secondExtra, config);
    }

    /**
     * Same URL and parser as createCheckout, but identifier goes in the first body slot, and mask
     * 2 marks the second slot, given as null, as omitted. The cache key comes from a different key
     * method.
     */
    @NotNull
    public final EndpointCall createCheckoutWithAccount(@Nullable String identifier, int first, int second, float amount, @Nullable String firstExtra, @Nullable String secondExtra, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getPurchaseHistoryUrl(false))).responseParser(new OrderResultsBuilder()).formPost(PostBuilder.buildCheckoutBody$default(this.postBuilder, identifier, null, first, second, amount, firstExtra, secondExtra, 2, null).toString()).cacheKey(this.cacheKeys.checkoutWithAccountKey(identifier == null ? "" : identifier)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and selects the showtime config.
     */
    public static EndpointCall submitMovieRating$default(FrdiService service, String accessToken, Movie movie, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.submitMovieRating(accessToken, movie, config);
    }

    /**
     * Posts a rating body built from the token and movie. No cache key is set, so each submission
     * is sent independently.
     */
    @NotNull
    public final EndpointCall submitMovieRating(@NotNull String accessToken, @NotNull Movie movie, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movie, "movie");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getMovieRatingUrl(false))).responseParser(new MovieOrderResultsBuilder()).formPost(this.postBuilder.buildMovieRatingBody(accessToken, movie)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and defaults to the primary config.
     */
    public static EndpointCall loadTheaterCalendar$default(FrdiService service, LocalDateTime time, BrabelioLocation location, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getDefaultConfig();
        }
        return service.loadTheaterCalendar(time, location, config);
    }

    /**
     * Uses the showtimes URL again, with a calendar parser that receives values, location and
     * theaterManager. The key comes from location and time.
     */
    @NotNull
    public final EndpointCall loadTheaterCalendar(@Nullable LocalDateTime time, @Nullable BrabelioLocation location, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urlHelper.buildShowtimesUrl(location, time);
        return new EndpointCall.Builder(url).responseParser(new TheaterCalendarResultsBuilder(this.values, location, this.theaterManager)).cacheKey(this.cacheKeys.theaterCalendarKey(location, time)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config. Unlike most customer calls, it falls back to the fallback
     * config rather than the showtime one.
     */
    public static EndpointCall createCustomerLogin$default(FrdiService service, Customer customer, String source, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getFallbackConfig();
        }
        return service.createCustomerLogin(customer, source, config);
    }

    /**
     * Posts a login body built from the customer and source to the resolved create-account URL. No
     * access token is sent and no cache key is set.
     */
    @NotNull
    public final EndpointCall createCustomerLogin(@NotNull Customer customer, @NotNull String source, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getCreateAccountUrl(false))).responseParser(new CustomerResultsBuilder()).formPost(this.postBuilder.buildLoginBody(customer, source).toString()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and substitutes the fallback.
     */
    public static EndpointCall searchTheatersByName$default(FrdiService service, String searchText, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.searchTheatersByName(searchText, config);
    }

    /**
     * Builds the URL directly from urls without resolve, as searchRequest does. It shares
     * searchRequest's parser type but uses its own cache key.
     */
    @NotNull
    public final EndpointCall searchTheatersByName(@NotNull String searchText, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchText, "searchText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        String url = this.urls.getSearchTheatersUrl(searchText, false);
        return new EndpointCall.Builder(url).responseParser(new UniversalSearchResultsBuilder(this.locationHelper.getLocation(), this.theaterManager, this.amenityManager)).cacheKey(this.cacheKeys.searchTheatersKey(searchText)).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and selects the showtime config.
     */
    public static EndpointCall loadAccount$default(FrdiService service, String accessToken, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadAccount(accessToken, config);
    }

    /**
     * Posts the account body to the lookup URL. applyCoupon and loadCustomerProfile post to the
     * same URL with different bodies. No cache key is set.
     */
    @NotNull
    public final EndpointCall loadAccount(@NotNull String accessToken, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getLookupBrabelioUrl(false))).responseParser(new AccountResultsBuilder()).formPost(this.postBuilder.buildAccountBody(accessToken)).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and selects the showtime config.
     */
    public static EndpointCall createProfileUpdate$default(FrdiService service, String accessToken, Customer customer, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.createProfileUpdate(accessToken, customer, config);
    }

    /**
     * Posts the profile body to the update-account URL. profileKey takes no arguments, so every
     * profile update shares one key.
     */
    @NotNull
    public final EndpointCall createProfileUpdate(@NotNull String accessToken, @NotNull Customer customer, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getUpdateAccountUrl(false))).responseParser(new AccountResultsBuilder()).formPost(this.postBuilder.buildProfileBody(accessToken, customer).toString()).cacheKey(this.cacheKeys.profileKey()).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and selects the showtime config.
     */
    public static EndpointCall redeemRewards$default(FrdiService service, String accessToken, List rewards, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.redeemRewards(accessToken, rewards, config);
    }

    /**
     * The rewards list goes into the body together with the token. It is not checked for
     * emptiness, so an empty list is posted as built, and no cache key is set.
     */
    @NotNull
    public final EndpointCall redeemRewards(@NotNull String accessToken, @NotNull List<RewardCard> rewards, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewards, "rewards");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getSaveLoyaltyCardUrl(false))).responseParser(new RewardsResultsBuilder()).formPost(this.postBuilder.buildRewardsBody(accessToken, rewards).toString()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and selects the showtime config.
     */
    public static EndpointCall loadRewards$default(FrdiService service, String accessToken, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadRewards(accessToken, config);
    }

    /**
     * Uses the same parser as redeemRewards but a search URL and a loyalty body. rewardsKey takes
     * no arguments, so the key does not vary by token.
     */
    @NotNull
    public final EndpointCall loadRewards(@NotNull String accessToken, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getSearchLoyaltyCardUrl(false))).responseParser(new RewardsResultsBuilder()).formPost(this.postBuilder.buildLoyaltyBody(accessToken).toString()).cacheKey(this.cacheKeys.rewardsKey()).configuration(config).build();
    }

    /**
     * Bit 0 (value 1) covers config, the only parameter.
     */
    public static EndpointCall loadHome$default(FrdiService service, RequestConfig config, int mask, Object marker) {
        if ((mask & 1) != 0) {
            config = service.getFallbackConfig();
        }
        return service.loadHome(config);
    }

    /**
     * Same parser as buildDefaultRequest, but this URL is resolved and keyed with homeKey.
     */
    @NotNull
    public final EndpointCall loadHome(@NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getHomeUrl(false))).responseParser(new MovieListTaskResultsBuilder()).cacheKey(this.cacheKeys.homeKey()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and substitutes the fallback.
     */
    public static EndpointCall redeemReward$default(FrdiService service, RewardCard reward, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.redeemReward(reward, config);
    }

    /**
     * The reward alone produces the URL. There is no form body and no cache key, so this call
     * carries nothing except what the URL holds.
     */
    @NotNull
    public final EndpointCall redeemReward(@NotNull RewardCard reward, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.buildRewardUrl(reward)).responseParser(new RewardsResultsBuilder()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and selects the showtime config.
     */
    public static EndpointCall loadCustomerProfile$default(FrdiService service, Customer customer, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadCustomerProfile(customer, config);
    }

    /**
     * Posts a body built from the customer object alone, with no access token, to the lookup URL.
     * No cache key is set.
     */
    @NotNull
    public final EndpointCall loadCustomerProfile(@NotNull Customer customer, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getLookupBrabelioUrl(false))).responseParser(new AccountResultsBuilder()).formPost(this.postBuilder.buildCustomerBody(customer).toString()).configuration(config).build();
    }

    /**
     * Bit 2 (value 4) covers config and selects the showtime config.
     */
    public static EndpointCall createMovieOrder$default(FrdiService service, String accessToken, Movie movie, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.createMovieOrder(accessToken, movie, config);
    }

    /**
     * Same parser as submitMovieRating but a different URL and body builder. It is not cached.
     */
    @NotNull
    public final EndpointCall createMovieOrder(@NotNull String accessToken, @NotNull Movie movie, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movie, "movie");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getAddToMyMoviesUrl(false))).responseParser(new MovieOrderResultsBuilder()).formPost(this.postBuilder.buildMovieOrderBody(accessToken, movie)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config and selects the showtime config. This is the only difference
     * from replaceCustomer and swapCustomer, which default to the fallback.
     */
    public static EndpointCall updateCustomerContact$default(FrdiService service, String accessToken, Customer oldCustomer, Customer newCustomer, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.updateCustomerContact(accessToken, oldCustomer, newCustomer, config);
    }

    /**
     * Posts a swap body built from the token plus the old and new customer. replaceCustomer and
     * swapCustomer assemble the identical request.
     */
    @NotNull
    public final EndpointCall updateCustomerContact(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getUpdateAccountUrl(false))).responseParser(new CustomerResultsBuilder()).formPost(this.postBuilder.buildSwapBody(accessToken, oldCustomer, newCustomer).toString()).configuration(config).build();
    }

    public static EndpointCall applyCoupon$default(FrdiService service, String accessToken, String cardToken, RequestConfig config, int mask, Object marker) {
        if ((mask & 4) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.applyCoupon(accessToken, cardToken, config);
    }

    @NotNull
    public final EndpointCall applyCoupon(@NotNull String accessToken, @NotNull String cardToken, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getLookupBrabelioUrl(false))).responseParser(new AccountResultsBuilder()).formPost(this.postBuilder.buildCouponBody(accessToken, cardToken)).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config and substitutes the fallback.
     */
    public static EndpointCall replaceCustomer$default(FrdiService service, String accessToken, Customer oldCustomer, Customer newCustomer, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getFallbackConfig();
        }
        return service.replaceCustomer(accessToken, oldCustomer, newCustomer, config);
    }

    /**
     * Builds the same call as updateCustomerContact and swapCustomer for the same arguments.
     */
    @NotNull
    public final EndpointCall replaceCustomer(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getUpdateAccountUrl(false))).responseParser(new CustomerResultsBuilder()).formPost(this.postBuilder.buildSwapBody(accessToken, oldCustomer, newCustomer).toString()).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and substitutes the fallback.
     */
    public static EndpointCall createPurchase$default(FrdiService service, TrackingInfo trackingInfo, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getFallbackConfig();
        }
        return service.createPurchase(trackingInfo, config);
    }

    /**
     * trackingInfo may be null and is forwarded with sharedPrefsManager, so the body can also draw
     * on stored preferences. No cache key is set.
     */
    @NotNull
    public final EndpointCall createPurchase(@Nullable TrackingInfo trackingInfo, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getPurchaseUrl(false))).responseParser(new PurchaseResultsBuilder()).formPost(this.postBuilder.buildPurchaseBody(trackingInfo, this.sharedPrefsManager).toString()).configuration(config).build();
    }

    /**
     * Bit 3 (value 8) covers config and substitutes the fallback.
     */
    public static EndpointCall swapCustomer$default(FrdiService service, String accessToken, Customer oldCustomer, Customer newCustomer, RequestConfig config, int mask, Object marker) {
        if ((mask & 8) != 0) {
            config = service.getFallbackConfig();
        }
        return service.swapCustomer(accessToken, oldCustomer, newCustomer, config);
    }

    /**
     * Same request as replaceCustomer for the same arguments, including the default config.
     */
    @NotNull
    public final EndpointCall swapCustomer(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getUpdateAccountUrl(false))).responseParser(new CustomerResultsBuilder()).formPost(this.postBuilder.buildSwapBody(accessToken, oldCustomer, newCustomer).toString()).configuration(config).build();
    }

    /**
     * Bit 4 (value 0x10) covers config as the fifth parameter.
     */
    public static EndpointCall emailTickets$default(FrdiService service, String email, BrabelioLocation location, String movieId, boolean flag, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x10) != 0) {
            config = service.getFallbackConfig();
        }
        return service.emailTickets(email, location, movieId, flag, config);
    }

    /**
     * Unlike most calls here, location is required non-null. It goes into the body with email,
     * movieId and flag, and the call is not cached.
     */
    @NotNull
    public final EndpointCall emailTickets(@NotNull String email, @NotNull BrabelioLocation location, @NotNull String movieId, boolean flag, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "movieId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getSponsoredFanAlertSignUpUrl(false))).responseParser(new EmailTicketsResultsBuilder()).formPost(this.postBuilder.buildEmailBody(email, location, movieId, flag)).configuration(config).build();
    }

    /**
     * Bit 1 (value 2) covers config and selects the showtime config.
     */
    public static EndpointCall loadCustomerSettings$default(FrdiService service, String accessToken, RequestConfig config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = service.getShowtimeConfig();
        }
        return service.loadCustomerSettings(accessToken, config);
    }

    /**
     * Posts the plain token body to the settings URL. The key takes no arguments, so it is the
     * same for every token.
     */
    @NotNull
    public final EndpointCall loadCustomerSettings(@NotNull String accessToken, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getCustomerSettingsUrl(false))).responseParser(new AccountResultsBuilder()).formPost(this.postBuilder.buildAccessTokenBody(accessToken)).cacheKey(this.cacheKeys.customerSettingsKey()).configuration(config).build();
    }

    /**
     * Bit 4 (value 0x10) covers config and substitutes the fallback.
     */
    public static EndpointCall shareMovie$default(FrdiService service, String email, BrabelioLocation location, String movieId, boolean flag, RequestConfig config, int mask, Object marker) {
        if ((mask & 0x10) != 0) {
            config = service.getFallbackConfig();
        }
        return service.shareMovie(email, location, movieId, flag, config);
    }

    /**
     * Has the same argument shape as emailTickets but its own URL, parser and body builder. It is
     * not cached either.
     */
    @NotNull
    public final EndpointCall shareMovie(@NotNull String email, @NotNull BrabelioLocation location, @NotNull String movieId, boolean flag, @NotNull RequestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "movieId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return new EndpointCall.Builder(this.urlHelper.resolve(this.urls.getShareMovieUrl(false))).responseParser(new ShareMovieResultsBuilder()).formPost(this.postBuilder.buildShareBody(email, location, movieId, flag)).configuration(config).build();
    }
}
