/*
 * Parses a configuration response into a results holder and two collaborators. parseResponse
 * handles four blocks, each only if its key is present. It stores app upgrade data in the holder,
 * and hands app_config to the config helper as a key-to-value map. It turns home_sections into
 * HomeSection values chosen by card_type and stores them in the holder. It passes valid city
 * circles to the city circle store. Sections and movie overrides get their shared fields from
 * applySectionFields and pass the same visibility filter.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.brabelio.compose.home.HomeSection;
import com.brabelio.model.core.CityCircle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SourceDebugExtension({"SMAP\nSpotlightResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpotlightResultsBuilder.kt\ncom/brabelio/model/services/config/resultsbuilder/SpotlightResultsBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,164:1\n20#2,6:165\n20#2,6:171\n36#2,6:177\n20#2,6:183\n20#2,6:189\n*S KotlinDebug\n*F\n+ 1 SpotlightResultsBuilder.kt\ncom/brabelio/model/services/config/resultsbuilder/SpotlightResultsBuilder\n*L\n56#1:165,6\n102#1:171,6\n133#1:177,6\n141#1:183,6\n150#1:189,6\n*E\n"})
@StabilityInferred(parameters = 0)
public final class SpotlightResultsBuilder extends BaseResponseBuilder<ResultsHolder> {
    public static final int cardLimit = 8;

    @NonNull
    public final ConfigHelper configHelper;

    @NonNull
    public final CityCircleStore cityCircleController;

    @NonNull
    public final ResultsHolder resultsHolder;

    public SpotlightResultsBuilder(@NonNull ConfigHelper configHelper, @NonNull CityCircleStore cityCircleController) {
        Intrinsics.p(configHelper, "configHelper");
        Intrinsics.p(cityCircleController, "cityCircleController");
        this.configHelper = configHelper;
        this.cityCircleController = cityCircleController;
        // The holder is created once here and filled in place by parseResponse, so
        // getResultsHolder returns the same instance across parses.
        this.resultsHolder = new ResultsHolder(null, null, null, 7, null);
    }

    // Copies the fields that every section kind shares. The JSON name becomes the title and title
    // becomes the subtitle, each empty when missing. required_features become the tags, and
    // show_divider, which defaults to true, sets visibility.
    public final void applySectionFields(JSONObject json, HomeSection homeSection) throws JSONException {
        String name = json.optString("name", "");
        Intrinsics.o(name, "optString(...)");
        homeSection.setTitle(name);
        String title = json.optString("title", "");
        Intrinsics.o(title, "optString(...)");
        homeSection.setSubtitle(title);
        homeSection.setItems(JsonArrayRanges.parseItems(json));
        homeSection.setPaddings(parsePaddings(json));
        homeSection.setTags(parseRequiredFeatures(json));
        homeSection.setVisible(json.optBoolean("show_divider", true));
    }

    // Builds an insertion-ordered map from upper-cased chain id to logo URL; an absent or empty
    // array gives an empty map. Ids differing only in case, such as "abc" and "ABC", collapse to
    // the key "ABC": the later URL wins, and the key keeps its first position.
    public final Map<String, String> parseChainLogos(JSONObject json) throws JSONException {
        Map chainLogos = new LinkedHashMap();
        JSONArray logoUrls = json.optJSONArray("chain_logo_urls");
        if (logoUrls != null && logoUrls.length() > 0) {
            kotlin.ranges.c range = JsonArrayRanges.indices(logoUrls);
            int index = range.d();
            int last = range.e();
            // index runs up to last inclusive, and the loop breaks right after last is handled, so
            // the increment never steps past it. The same loop shape recurs below.
            if (index <= last) {
                while (true) {
                    // getJSONObject throws JSONException when an element is not an object, so one
                    // bad entry aborts the whole method.
                    JSONObject logo = logoUrls.getJSONObject(index);
                    String chainId = logo.optString("chain_id");
                    Intrinsics.o(chainId, "optString(...)");
                    Locale locale = Locale.US;
                    Intrinsics.o(locale, "US");
                    // The US locale keeps the upper-casing free of locale-specific case rules, so
                    // the same id always yields the same key.
                    String chainKey = chainId.toUpperCase(locale);
                    Intrinsics.o(chainKey, "toUpperCase(...)");
                    String url = logo.optString("url");
                    Intrinsics.o(url, "optString(...)");
                    chainLogos.put(chainKey, url);
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        return chainLogos;
    }

    // Collects movie overrides for a grid or carousel section; entries failing the override_type
    // test against "movie" are skipped. A missing index becomes -1 and a missing movie_id becomes
    // "".
    public final List<HomeSection.MovieGridSection> parseOverrides(JSONObject json) throws JSONException {
        List overrides = new ArrayList();
        JSONArray overridesArray = json.optJSONArray("overrides");
        if (overridesArray != null && overridesArray.length() > 0) {
            kotlin.ranges.c range = JsonArrayRanges.indices(overridesArray);
            int index = range.d();
            int last = range.e();
            if (index <= last) {
                while (true) {
                    JSONObject overrideJson = overridesArray.getJSONObject(index);
                    if (Intrinsics.g(overrideJson.optString("override_type"), "movie")) {
                        int targetIndex = overrideJson.optInt("index", -1);
                        String movieId = overrideJson.optString("movie_id");
                        Intrinsics.o(movieId, "optString(...)");
                        HomeSection.MovieGridSection movieGridSection = new HomeSection.MovieGridSection(targetIndex, movieId);
                        applySectionFields(overrideJson, movieGridSection);
                        // An override is kept only when hasVisibleItems and isDateCheckOnly are
                        // both true, the same filter applied to whole sections.
                        if (movieGridSection.hasVisibleItems() && movieGridSection.isDateCheckOnly()) {
                            overrides.add(movieGridSection);
                        }
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        return overrides;
    }

    // Adds a pair only for each padding key present, always in the order start, top, end, bottom.
    // For example {"padding_top":8} yields [(Top, 8)]. A present value that optInt cannot convert
    // becomes 0.
    public final List<Pair<PaddingSide, Integer>> parsePaddings(JSONObject json) {
        List paddings = new ArrayList();
        if (json.has("padding_start")) {
            paddings.add(PairFactory.of(PaddingSide.Start, Integer.valueOf(json.optInt("padding_start"))));
        }
        if (json.has("padding_top")) {
            paddings.add(PairFactory.of(PaddingSide.Top, Integer.valueOf(json.optInt("padding_top"))));
        }
        if (json.has("padding_end")) {
            paddings.add(PairFactory.of(PaddingSide.End, Integer.valueOf(json.optInt("padding_end"))));
        }
        if (json.has("padding_bottom")) {
            paddings.add(PairFactory.of(PaddingSide.Bottom, Integer.valueOf(json.optInt("padding_bottom"))));
        }
        return paddings;
    }

    // Each element is read with optString, so a numeric feature such as 5 is stored as the text
    // "5". An absent or empty array gives an empty list.
    public final List<String> parseRequiredFeatures(JSONObject json) {
        JSONArray features = json.optJSONArray("required_features");
        List requiredFeatures = new ArrayList();
        if (features != null && features.length() > 0) {
            kotlin.ranges.c range = JsonArrayRanges.indices(features);
            int index = range.d();
            int last = range.e();
            if (index <= last) {
                while (true) {
                    String feature = features.optString(index);
                    Intrinsics.o(feature, "optString(...)");
                    requiredFeatures.add(feature);
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        return requiredFeatures;
    }

    // Returns the single holder that parseResponse writes into, so callers see the results of the
    // latest parse.
    @Override
    @NonNull
    public ResultsHolder getResultsHolder() {
        return this.resultsHolder;
    }

    // Blocks run in a fixed order: upgrade data, config, home sections, then city circles. A
    // JSONException thrown partway through leaves the earlier blocks applied and the later ones
    // untouched.
    @Override
    public void parseResponse(@NonNull JSONObject jsonObject) throws JSONException {
        Intrinsics.p(jsonObject, "jsonObject");
        List sections = new ArrayList();
        JSONObject upgradeData = jsonObject.optJSONObject("app_upgrade_data");
        if (upgradeData != null) {
            getResultsHolder().setAppUpgradeData(new AppUpgradeData(upgradeData));
        }
        JSONObject appConfig = jsonObject.optJSONObject("app_config");
        if (appConfig != null) {
            // Keys that fail StringExtensionKt.isNotEmpty are dropped. Values are passed as raw
            // JSON values, so nested objects and arrays reach the helper unconverted.
            HashMap map = new HashMap();
            Iterator<String> keys = appConfig.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = appConfig.get(key);
                if (StringExtensionKt.isNotEmpty(key)) {
                    Intrinsics.m(key);
                    Intrinsics.m(value);
                    map.put(key, value);
                }
            }
            // applyConfig is called whenever app_config is present, even with an empty map when no
            // key survives.
            this.configHelper.applyConfig(map);
        }
        JSONArray homeSections = jsonObject.optJSONArray("home_sections");
        if (homeSections != null) {
            if (homeSections.length() > 0) {
                kotlin.ranges.c range = JsonArrayRanges.indices(homeSections);
                int index = range.d();
                int last = range.e();
                if (index <= last) {
                    while (true) {
                        JSONObject sectionJson = homeSections.getJSONObject(index);
                        String cardType = sectionJson.optString("card_type");
                        HomeSection section = null;
                        if (cardType != null) {
                            // A card type outside these cases, including a missing one read as "",
                            // leaves section null and the entry is dropped. The default max_count
                            // is 10 for movie and featured lists, 5 for theaters and 20 for coming
                            // soon; today_show_times defaults to no slider and 3 rows.
                            switch (cardType) {
                                case "banner_ad":
                                    section = HomeSection.BlankSection.INSTANCE;
                                    break;
                                case "rt_movie_list":
                                    section = new HomeSection.SpacerSection(sectionJson.optInt("max_count", 10));
                                    break;
                                case "featured_movies_list":
                                    section = new HomeSection.CarouselSection(sectionJson.optInt("max_count", 10), parseOverrides(sectionJson));
                                    break;
                                case "global_offers":
                                    section = ((HomeSection.LoadingSection) null).INSTANCE;
                                    break;
                                case "offers":
                                    section = HomeSection.PlaceholderSection.INSTANCE;
                                    break;
                                case "today_show_times":
                                    section = new HomeSection.ToggleSection(sectionJson.optBoolean("show_slider", false), sectionJson.optInt("max_rows", 3));
                                    break;
                                case "theaters_list":
                                    section = new HomeSection.ChainLogosSection(sectionJson.optInt("max_count", 5), parseChainLogos(sectionJson));
                                    break;
                                case "studio_banner":
                                    section = HomeSection.RetrySection.INSTANCE;
                                    break;
                                case "coming_soon_movies_list":
                                    section = new HomeSection.GridSection(sectionJson.optInt("max_count", 20), parseOverrides(sectionJson));
                                    break;
                                case "loyalty_banner":
                                    section = ((HomeSection.BannerSection) null).INSTANCE;
                                    break;
                            }
                        }
                        // Singleton sections share one instance, so applySectionFields overwrites
                        // that shared object's fields each time its card type appears.
                        if (section != null) {
                            applySectionFields(sectionJson, section);
                            // A section is kept only when isDateCheckOnly and hasVisibleItems are
                            // both true.
                            if (section.isDateCheckOnly() && section.hasVisibleItems()) {
                                sections.add(section);
                            }
                        }
                        if (index == last) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
            }
            // ErrorSection is appended whenever home_sections is present. An empty array, or one
            // where every entry was dropped, therefore stores the list [ErrorSection].
            sections.add(HomeSection.ErrorSection.INSTANCE);
            getResultsHolder().getHomeSections().setSections(sections);
        }
        // Only circles whose isValid is true are logged by name and kept. An empty or fully
        // invalid array still passes an empty list to setCityCircles.
        JSONArray cityCircles = jsonObject.optJSONArray("location_city_circles");
        if (cityCircles != null) {
            List circleList = new ArrayList();
            if (cityCircles.length() > 0) {
                kotlin.ranges.c circleRange = JsonArrayRanges.indices(cityCircles);
                int circleIndex = circleRange.d();
                int circleLast = circleRange.e();
                if (circleIndex <= circleLast) {
                    while (true) {
                        JSONObject circleJson = cityCircles.getJSONObject(circleIndex);
                        CityCircle cityCircle = new CityCircle(circleJson);
                        if (cityCircle.isValid()) {
                            Logger2.Companion.getInstance().verbose("SpotlightServiceAgentLog", "Configuration Overrides -- City Circle Found: " + cityCircle.getName());
                            circleList.add(cityCircle);
                        }
                        if (circleIndex == circleLast) {
                            break;
                        } else {
                            circleIndex++;
                        }
                    }
                }
            }
            this.cityCircleController.setCityCircles(circleList);
        }
    }
}
