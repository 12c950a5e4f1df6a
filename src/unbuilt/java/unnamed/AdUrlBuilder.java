/*
 * Builds EndpointCall request descriptions for four lookups: an ad, the base endpoint, a geocode
 * by latitude and longitude, and a geocode by a path string. Each builder method makes a URL and
 * then pairs it with a response parser, a cache key and a configuration through
 * EndpointCall.Builder. The constructor builds one default AdConfiguration from the values and
 * shape controller and keeps only that result, not those two inputs. The static WithDefaults
 * methods take a bit mask and swap in that default when their bit is set; otherwise they pass the
 * caller's configuration through.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.util.Arrays;

@StabilityInferred(parameters = 0)
@Keep2
public final class AdUrlBuilder {
    public static final int STABILITY = 8;

    @NonNull
    public final AdConfiguration configuration;

    @NonNull
    public final CacheKeys cacheKeys;

    @NonNull
    public final UrlHelper urlHelper;

    @NonNull
    public final UrlConfig urls;

    /**
     * All five arguments are checked for null before any field is set, so a null argument fails
     * before the builder exists.
     */
    @Inject
    public AdUrlBuilder(@NonNull UrlConfig urls, @NonNull ValueConfigs values, @NonNull CacheKeys cacheKeys, @NonNull UrlHelper urlHelper, @NonNull ShapeController shapeController) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(cacheKeys, "cacheKeys");
        Intrinsics.checkNotNullParameter(urlHelper, "urlHelper");
        Intrinsics.checkNotNullParameter(shapeController, "shapeController");
        this.urls = urls;
        this.cacheKeys = cacheKeys;
        this.urlHelper = urlHelper;
        // Built once here; every WithDefaults method falls back to this instance when its mask bit
        // is set.
        this.configuration = new AdConfigurationFactory(values, shapeController).build();
    }

    /**
     * The cache key is the full ad URL. Calls that differ in movie, theater, category, type or
     * page id get separate keys.
     */
    @NonNull
    public final EndpointCall buildAdRequest(@Nullable Movie movie, @Nullable Theater theater, @NonNull String adPath, @NonNull String adCat, @NonNull String adType, @Nullable String pageId, boolean ignoreCache, @NonNull AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(adPath, "adPath");
        Intrinsics.checkNotNullParameter(adCat, "adCat");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // movie, theater and pageId may be null and go to the URL helper as they are; in this
        // method ignoreCache only shapes the URL and is not set on the EndpointCall.
        String adUrl = this.urlHelper.buildAdUrl(adPath, adCat, adType, movie, theater, pageId, ignoreCache);
        return new EndpointCall.Builder(adUrl).responseParser(new AdCategoryMapper()).cacheKey(adUrl).configuration(configuration).build();
    }

    // Bit 0x80 of mask selects this builder's own configuration.
    public static EndpointCall buildAdRequestWithDefaults(AdUrlBuilder adUrlBuilder, Movie movie, Theater theater, String adPath, String adCat, String adType, String pageId, boolean ignoreCache, AdConfiguration configuration, int mask, Object unused) {
        // Only bit 0x80 is tested, so mask 0x80 or 0xFF uses the builder's configuration. Mask
        // 0x7F keeps the passed one, which may then be null and is rejected by buildAdRequest's
        // check.
        return adUrlBuilder.buildAdRequest(movie, theater, adPath, adCat, adType, pageId, ignoreCache, (mask & 128) != 0 ? adUrlBuilder.configuration : configuration);
    }

    @NonNull
    public final EndpointCall buildBaseRequest(@NonNull AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The cache key comes from homeKey() rather than from the URL, and HomeMapper parses the
        // response.
        String baseUrl = UrlConfig.getBaseUrlDefault(this.urls, false, 1, null);
        return new EndpointCall.Builder(baseUrl).responseParser(new HomeMapper()).cacheKey(this.cacheKeys.homeKey()).configuration(configuration).build();
    }

    // Bit 1 of mask selects this builder's own configuration.
    public static EndpointCall buildBaseRequestWithDefaults(AdUrlBuilder adUrlBuilder, AdConfiguration configuration, int mask, Object unused) {
        if ((mask & 1) != 0) {
            configuration = adUrlBuilder.configuration;
        }
        return adUrlBuilder.buildBaseRequest(configuration);
    }

    @NonNull
    public final EndpointCall buildLocationRequest(double lat, double lon, @NonNull AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Latitude fills the template's first placeholder and longitude the second, boxed into the
        // array that String.format takes as its arguments.
        Object[] objArr = {Double.valueOf(lat), Double.valueOf(lon)};
        String urlFormat = UrlConfig.getGoogleGeocodeWebServiceUrlDefault(this.urls, false, 1, null);
        String urlString = java.lang.String.format(urlFormat, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(urlString, "format(...)");
        // Keyed by the coordinates through locationKey, and parsed by the same LocationMapper as
        // path lookups.
        return new EndpointCall.Builder(urlString).responseParser(new LocationMapper()).cacheKey(this.cacheKeys.locationKey(lat, lon)).configuration(configuration).build();
    }

    // Bit 4 of mask selects this builder's own configuration.
    public static EndpointCall buildLocationRequestWithDefaults(AdUrlBuilder adUrlBuilder, double lat, double lon, AdConfiguration configuration, int mask, Object unused) {
        if ((mask & 4) != 0) {
            configuration = adUrlBuilder.configuration;
        }
        return adUrlBuilder.buildLocationRequest(lat, lon, configuration);
    }

    @NonNull
    public final EndpointCall buildPathRequest(@Nullable String path, @NonNull AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // path is not null-checked; String.format writes a null argument as the text null for a %s
        // placeholder, and pathKey receives the same null.
        String urlFormat = this.urls.getGoogleGeocodeUrl();
        String urlString = java.lang.String.format(urlFormat, Arrays.copyOf(new Object[]{path}, 1));
        Intrinsics.checkNotNullExpressionValue(urlString, "format(...)");
        return new EndpointCall.Builder(urlString).responseParser(new LocationMapper()).cacheKey(this.cacheKeys.pathKey(path)).configuration(configuration).build();
    }

    // Bit 2 of mask selects this builder's own configuration.
    public static EndpointCall buildPathRequestWithDefaults(AdUrlBuilder adUrlBuilder, String path, AdConfiguration configuration, int mask, Object unused) {
        if ((mask & 2) != 0) {
            configuration = adUrlBuilder.configuration;
        }
        return adUrlBuilder.buildPathRequest(path, configuration);
    }
}
