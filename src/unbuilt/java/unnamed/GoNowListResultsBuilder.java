/*
 * Builds a PerformanceListResultsModel from a tag-based XML response, reacting to one start or end
 * tag at a time. Start tags open or reuse theater and movie objects keyed by their id attribute,
 * create one Performance per prf element, and set flags that later tags read. End tags write
 * element text into whichever movie, theater, performance or address is current. Two collectors,
 * attributeFilter and performanceAttributeFilter, see each tag before the switch and can swallow
 * it. When dt closes, the gathered performances and the last current movie and theater are copied
 * into state, so earlier tags must already have set those fields in document order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Photo;
import com.brabelio.model.core.Theater;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Results builder which handles GoNowList responses.
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nGoNowListResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GoNowListResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/GoNowListResultsBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,258:1\n1#2:259\n*E\n"})
public final class GoNowListResultsBuilder extends ResultsBuilder<PerformanceListResultsModel> {

    public static final int DEFAULT_COUNT = 8;

    // Theaters seen so far, keyed by the thtr id attribute, so a repeated id reuses and updates
    // the same Theater object instead of making a second one.
    @NonNull
    public final Map<String, Theater> theatersById;
    // Receives each theater, together with location, when its thtr element closes while an address
    // is set.
    @NonNull
    public final TheaterManager theaterManager;
    // The model being filled: format list when attributeFilter's key closes, itemized dates when
    // an sdr outside mvs closes, and performances, movie and theater when dt closes.
    @NonNull
    public PerformanceListResultsModel state;
    // Movies keyed by the mv id attribute, so every mv with the same id updates one shared Movie.
    @NonNull
    public final LinkedHashMap<String, Movie> moviesById;
    // Every Performance created by a prf start tag, in document order; copied into state when dt
    // closes.
    @NonNull
    public final List<Performance> performances;
    // Dates gathered from sd elements; handed off and replaced by a fresh list each time an sdr
    // element closes.
    @NonNull
    public ArrayList<LocalDate> showDates;
    // Configured concession amenity ids as strings; an amn id is added as an amenity only if its
    // decimal string is in this list.
    @NonNull
    public final List<String> amenityIds;
    // Collects values under its own key; when that key closes, they replace the current
    // performance's attribute ids.
    @NonNull
    public final PerformanceElementHandler performanceAttributeFilter;
    // Passed to theaterManager with every theater registered when a thtr element closes.
    @Nullable
    public final BrabelioLocation location;
    // Range created by an sdr start tag inside mvs; it receives showDates when that sdr closes.
    @Nullable
    public DateRange dateRange;

    public boolean inDateRange;
    // Current theater, set at each thtr start and not cleared at thtr end, so a later prf, blogo
    // or wlogo still applies to the last theater seen.
    @Nullable
    public Theater theater;
    // Current movie, set at each mv start and never cleared here, so prf end and dt end use
    // whichever mv started most recently.
    @Nullable
    public Movie movie;
    // Current performance from the latest prf start tag; rst and performance attribute ids apply
    // to it until the next prf.
    @Nullable
    public Performance performance;
    // Fresh Address for each theater, set at thtr start and nulled at thtr end, so lat and lon
    // outside a theater are dropped.
    @Nullable
    public Address address;
    // Set while inside <mvs>; show date ranges there go to the current date range
    public boolean inMovieSection;
    // Set while inside <thtr>
    public boolean inTheater;
    // This is used to detect if the rtg tag is under <fnrtg>
    public boolean inFinalRating;
    // Collects values under its own key; when that key closes, they replace the state's format
    // list.
    @NonNull
    public final StringValueCollector attributeFilter;

    // Starts from an empty model, empty lookup maps and empty performance and date lists; only the
    // amenity ids are read from the configuration.
    public GoNowListResultsBuilder(
            @NonNull ValueConfigs values,
            @Nullable BrabelioLocation location,
            @NonNull TheaterManager theaterManager
    ) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(theaterManager, "theaterManager");
        this.location = location;
        this.theaterManager = theaterManager;
        this.state = new PerformanceListResultsModel(
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, 131071, null
        );
        this.theatersById = new LinkedHashMap();
        this.moviesById = new LinkedHashMap();
        this.performances = new ArrayList();
        this.showDates = new ArrayList();
        // Splits the configured ids on commas; for a setting like "3,5", an amn id of 3 or 5 is
        // kept and any other id is ignored.
        this.amenityIds = StringExtensionKt.splitToList(values.getConcessionsAmenityIds(), ",");
        this.attributeFilter = new StringValueCollector(null, 1, null);
        this.performanceAttributeFilter = new PerformanceElementHandler(null, 1, null);
    }

    // Handles an opening tag: null or empty names are ignored, the collectors get the tag first,
    // then the tag name selects a branch that reads attributes into the current objects.
    @Override
    public void onStartTag(@Nullable String name, @Nullable Attributes attributes) {
        if (name == null || name.length() == 0) {
            return;
        }
        // A tag consumed by either collector skips the switch, so the switch only sees names the
        // collectors pass on.
        if (this.attributeFilter.consumeStartTag(name, attributes)) {
            return;
        }
        if (this.performanceAttributeFilter.consumeStartTag(name, attributes)) {
            return;
        }
        // Dispatches on the name's hash; each case still checks equals because different names can
        // share a hash, and unmatched names do nothing.
        switch (name.hashCode()) {
            case 3497:
                if (name.equals("mv")) {
                    // A missing id attribute becomes the empty-string key, so all such movies
                    // share one map entry.
                    String id = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
                    this.movie = this.moviesById.get(id);
                    if (this.movie == null) {
                        Movie newMovie = new Movie(
                                null, null, null, null, null,
                                0, null, null, null, null,
                                null, null, null, null, null,
                                null, null, null, 0, 0,
                                0, null, 0x3fffff, null
                        );
                        this.movie = newMovie;
                        Map<String, Movie> map = this.moviesById;
                        Intrinsics.checkNotNull(newMovie);
                        map.put(id, newMovie);
                    }
                    // Poster and tmsid are taken only from mv elements outside a thtr, so a movie
                    // reference nested in a theater does not overwrite them.
                    if (!this.inTheater) {
                        Movie currentMovie = this.movie;
                        if (currentMovie != null) {
                            Photo photo = new Photo(null, null, null, 7, null);
                            photo.setUrl(DefaultValues.asString(attributes != null ? attributes.getValue("pstr") : null, ""));
                            currentMovie.setPoster(photo);
                        }
                        Movie tmsMovie = this.movie;
                        if (tmsMovie != null) {
                            tmsMovie.setTmsId(DefaultValues.asString(attributes != null ? attributes.getValue("tmsid") : null, ""));
                        }
                    }
                    Movie currentMovie2 = this.movie;
                    if (currentMovie2 != null) {
                        // The id is set on every visit, including when the movie was reused from
                        // the map.
                        currentMovie2.setId(id);
                        return;
                    }
                    return;
                }
                return;
            case 96706:
                // Amenities count only inside a thtr element with a current theater; amn anywhere
                // else is ignored.
                if (name.equals("amn") && this.inTheater && this.theater != null) {
                    try {
                        // A missing id gets -1, which is neither 17 nor, unless configured, a
                        // listed amenity, so the tag has no effect.
                        int i = DefaultValues.asInt(attributes != null ? attributes.getValue("id") : null, -1);
                        // Id 17 turns on barcode support and is not stored as an amenity.
                        if (17 == i) {
                            Theater currentTheater = this.theater;
                            if (currentTheater != null) {
                                currentTheater.setBarcodeEnabled(true);
                                return;
                            }
                            return;
                        } else if (this.amenityIds.contains(String.valueOf(i))) {
                            Theater currentTheater2 = this.theater;
                            if (currentTheater2 != null) {
                                ArrayList<Amenity> arrayList = currentTheater2.getAmenities();
                                if (arrayList != null) {
                                    // Nothing is stored if the theater's amenity list is null.
                                    arrayList.add(new Amenity(i, 0, null, null, null, null, 62, null));
                                }
                            }
                            return;
                        } else {
                            return;
                        }
                    } catch (NumberFormatException e) {
                        AppLogger.Companion.getLogger().debug("GoNowListResultsBuilderLog", "Failed to read amenity iD");
                        return;
                    }
                } else {
                    return;
                }
            case 108522:
                if (!name.equals("mvs")) {
                    return;
                }
                this.inMovieSection = true;
                return;
            case 111268:
                if (name.equals("prf")) {
                    // Each prf makes a new Performance, even if its sid repeats, and appends it to
                    // performances.
                    String prShowtimeId = DefaultValues.asString(attributes != null ? attributes.getValue("sid") : null, "");
                    boolean prSoldOut = DefaultValues.asBoolean(attributes != null ? attributes.getValue("so") : null, false);
                    Performance perf = new Performance(null, null, null, null, null, null, false, null,
                            null, null, null, null, 4095, null);
                    perf.setShowtimeId(prShowtimeId);
                    perf.setSoldOut(prSoldOut);
                    DateParser dateParser = DateParser.INSTANCE;
                    // Start time and start date come from separate st and sd attributes; a later
                    // rst child can add full start and end date-times.
                    perf.setStartTime(dateParser.parseTime(DefaultValues.asString(attributes != null ? attributes.getValue("st") : null, "")));
                    perf.setStartDate(DateParser.parseDate$default(dateParser, DefaultValues.asString(attributes != null ? attributes.getValue("sd") : null, ""), null, 2, null));
                    perf.setMovieMessage(DefaultValues.asString(attributes != null ? attributes.getValue("mm") : null, ""));
                    this.performance = perf;
                    List<Performance> list = this.performances;
                    Intrinsics.checkNotNull(perf);
                    list.add(perf);
                    return;
                }
                return;
            case 3559410:
                if (name.equals("thtr")) {
                    // Each thtr start replaces address with a new Address, so coordinates never
                    // carry over from the previous theater.
                    this.inTheater = true;
                    String theaterId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
                    this.address = new Address(null, null, null, null, 0.0d, 0.0d, 63, null);
                    // A theater whose id was already seen is reused from the map rather than
                    // created again.
                    this.theater = this.theatersById.get(theaterId);
                    if (this.theater == null) {
                        Theater newTheater = new Theater();
                        this.theater = newTheater;
                        Map<String, Theater> theatersMap = this.theatersById;
                        Intrinsics.checkNotNull(newTheater);
                        theatersMap.put(theaterId, newTheater);
                    }
                    Theater currentTheater3 = this.theater;
                    if (currentTheater3 != null) {
                        // Attributes are applied again on every thtr start, so a repeated theater
                        // keeps the values of its last occurrence, including fallbacks for
                        // attributes that occurrence omits.
                        currentTheater3.setId(theaterId);
                        currentTheater3.setTmsId(DefaultValues.asString(attributes != null ? attributes.getValue("tmsid") : null, ""));
                        currentTheater3.setSalesStatusEnabled(DefaultValues.asBoolean(attributes != null ? attributes.getValue("iswired") : null, false));
                        currentTheater3.setTicketingEnabled(DefaultValues.asBoolean(attributes != null ? attributes.getValue("isticketing") : null, false));
                        String timeZone = DefaultValues.asString(attributes != null ? attributes.getValue("tz") : null, "");
                        boolean isDst = DefaultValues.asBoolean(attributes != null ? attributes.getValue("dst") : null, false);
                        // The zone id is built from the tz text plus the dst flag.
                        currentTheater3.setTimeZoneId(DateFormatter.zoneIdFor$default(DateFormatter.INSTANCE, timeZone, isDst, false, 4, null));
                        currentTheater3.setChainId(DefaultValues.asString(attributes != null ? attributes.getValue("chainid") : null, ""));
                        currentTheater3.setVprAvailable(DefaultValues.asBoolean(attributes != null ? attributes.getValue("vpr") : null, false));
                        // 15 is passed as the fallback when mtsps is absent.
                        currentTheater3.setMinutesAfterShowtimeToSell(DefaultValues.asInt(attributes != null ? attributes.getValue("mtsps") : null, 15));
                        return;
                    }
                    return;
                }
                return;
            case 97589405:
                if (name.equals("fnrtg")) {
                    this.inFinalRating = true;
                    return;
                }
                return;
            case 113235:
                // Applied only when a performance is current and the tag has at least one
                // attribute.
                if (name.equals("rst") && this.performance != null && attributes != null && attributes.getLength() > 0) {
                    try {
                        String startDateText = DefaultValues.asString(attributes != null ? attributes.getValue("sd") : null, "");
                        String startTimeText = DefaultValues.asString(attributes != null ? attributes.getValue("st") : null, "");
                        DateParser dateParser2 = DateParser.INSTANCE;
                        // Start is built from sd plus st and end from ed plus et, and both are
                        // parsed before any setter runs, so a failure in either leaves the
                        // performance unchanged.
                        LocalDateTime startDateTime = dateParser2.parseDateTime(startDateText, startTimeText);
                        LocalDateTime endDateTime = dateParser2.parseDateTime(DefaultValues.asString(attributes != null ? attributes.getValue("ed") : null, ""), DefaultValues.asString(attributes != null ? attributes.getValue("et") : null, ""));
                        Performance currentPerf = this.performance;
                        if (currentPerf != null) {
                            currentPerf.setStartDateTime(startDateTime);
                        }
                        Performance currentPerf2 = this.performance;
                        if (currentPerf2 != null) {
                            currentPerf2.setEndDateTime(endDateTime);
                        }
                        Performance currentPerf3 = this.performance;
                        if (currentPerf3 != null) {
                            currentPerf3.setMessage(DefaultValues.asString(attributes != null ? attributes.getValue("msg") : null, ""));
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        AppLogger.Companion.getLogger().error("GoNowListResultsBuilderLog", e2.getLocalizedMessage());
                        return;
                    }
                } else {
                    return;
                }
            case 113729:
                if (name.equals("sdr")) {
                    // Start and end dates come from sdt and edt, but a DateRange is created only
                    // inside mvs; outside it, the sd children feed the state's itemized dates when
                    // sdr closes.
                    this.inDateRange = true;
                    DateParser dateParser3 = DateParser.INSTANCE;
                    LocalDate startDate = DateParser.parseDate$default(dateParser3, DefaultValues.asString(attributes != null ? attributes.getValue("sdt") : null, ""), null, 2, null);
                    LocalDate endDate = DateParser.parseDate$default(dateParser3, DefaultValues.asString(attributes != null ? attributes.getValue("edt") : null, ""), null, 2, null);
                    if (this.inMovieSection) {
                        this.dateRange = new DateRange(startDate, endDate);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Handles a closing tag, reading the element's text through getText and writing it into the
    // current movie, theater, address or state.
    @Override
    public void onEndTag(@Nullable String name) {
        if (name == null || name.length() == 0) {
            return;
        }
        // The key checks run before consumeValue, so a collector's collected values are copied out
        // when its own key element closes.
        if (Intrinsics.areEqual(name, this.attributeFilter.getKey())) {
            // Clear then addAll, so only the latest collected set remains in the format list.
            getState().getFormatList().clear();
            getState().getFormatList().addAll(this.attributeFilter.getValues());
        } else if (Intrinsics.areEqual(name, this.performanceAttributeFilter.getKey())) {
            // The current performance's attribute ids are replaced, not merged; if its list is
            // null, nothing is stored.
            Performance currentPerformance = this.performance;
            if (currentPerformance != null) {
                List<String> attributeIds = currentPerformance.getAttributeIds();
                if (attributeIds != null) {
                    attributeIds.clear();
                }
            }
            Performance currentPerformance2 = this.performance;
            if (currentPerformance2 != null) {
                List<String> attributeIds2 = currentPerformance2.getAttributeIds();
                if (attributeIds2 != null) {
                    attributeIds2.addAll(this.performanceAttributeFilter.getValues());
                }
            }
        }
        // Text for elements a collector claims goes to that collector, and the switch is skipped.
        if (this.attributeFilter.consumeValue(name, getText())) {
            return;
        }
        if (this.performanceAttributeFilter.consumeValue(name, getText())) {
            return;
        }
        // Same hash dispatch as in onStartTag, confirmed by equals in each case.
        switch (name.hashCode()) {
            case 115180:
                // Sets the title on whichever movie started last, whether or not a theater is
                // open.
                if (name.equals("ttl") && this.movie != null) {
                    Movie currentMovie = this.movie;
                    if (currentMovie != null) {
                        currentMovie.setTitle(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case 1515366293:
                if (name.equals("rtgcmnt") && this.movie != null) {
                    Movie currentMovie2 = this.movie;
                    if (currentMovie2 != null) {
                        currentMovie2.setMpaaRatingComment(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case 3216:
                if (name.equals("dt")) {
                    // Closing dt appends all performances to the state's list and also registers
                    // them under PerformanceResults.
                    getState().getPerformances().addAll(this.performances);
                    getState().setPerformancesBySource(ResultType.PerformanceResults, this.performances);
                    Movie finalMovie = this.movie;
                    if (finalMovie != null) {
                        // The model gets a single movie and theater: the last current ones, not
                        // one per performance.
                        getState().setMovie(finalMovie);
                    }
                    Theater finalTheater = this.theater;
                    if (finalTheater != null) {
                        getState().setTheater(finalTheater);
                        return;
                    }
                    return;
                }
                return;
            case 3519:
                // Names count only inside a thtr element, so an nm outside a theater is ignored.
                if (name.equals("nm") && this.inTheater && this.theater != null) {
                    Theater currentTheater = this.theater;
                    if (currentTheater != null) {
                        currentTheater.setName(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case 3665:
                if (name.equals("sd")) {
                    // Each sd text is parsed and held in showDates until the enclosing sdr closes.
                    this.showDates.add(DateParser.parseDate$default(DateParser.INSTANCE, DefaultValues.asString(getText(), ""), null, 2, null));
                    return;
                }
                return;
            case 106911:
                if (name.equals("lat")) {
                    Address currentAddress = this.address;
                    if (currentAddress != null) {
                        // Writes only between thtr start and end, because address is null
                        // otherwise; the second argument is a fixed fallback coordinate.
                        currentAddress.setLatitude(DefaultValues.asDouble(getText(), 34.0386656d));
                        return;
                    }
                    return;
                }
                return;
            case 107339:
                if (name.equals("lon")) {
                    Address currentAddress2 = this.address;
                    if (currentAddress2 != null) {
                        // Same rule as latitude: only while a theater's address exists, with a
                        // fixed fallback value.
                        currentAddress2.setLongitude(DefaultValues.asDouble(getText(), -118.4221519d));
                        return;
                    }
                    return;
                }
                return;
            case 108522:
                if (name.equals("mvs")) {
                    this.inMovieSection = false;
                    return;
                }
                return;
            case 111268:
                // Links the performance to the most recently started movie and theater, because
                // neither field is cleared between elements.
                if (name.equals("prf")) {
                    Movie currentMovie3 = this.movie;
                    if (currentMovie3 != null) {
                        Performance currentPerf = this.performance;
                        if (currentPerf != null) {
                            currentPerf.setMovie(currentMovie3);
                        }
                    }
                    Theater currentTheater2 = this.theater;
                    if (currentTheater2 != null) {
                        Performance currentPerf2 = this.performance;
                        if (currentPerf2 != null) {
                            currentPerf2.setTheater(currentTheater2);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 113253:
                // A rating inside fnrtg is ignored, and text that isBlankOrNull rejects does not
                // overwrite an existing rating.
                if (name.equals("rtg") && !this.inFinalRating && !StringExtensionKt.isBlankOrNull(getText())) {
                    Movie currentMovie4 = this.movie;
                    if (currentMovie4 != null) {
                        currentMovie4.setMpaaRating(getText());
                        return;
                    }
                    return;
                }
                return;
            case 113729:
                if (name.equals("sdr")) {
                    this.inDateRange = false;
                    // Inside mvs the list object itself goes to the current range; outside, its
                    // dates are appended to the state's itemized dates. For example, an sdr
                    // outside mvs with two sd children adds two dates.
                    if (this.inMovieSection) {
                        DateRange currentRange = this.dateRange;
                        if (currentRange != null) {
                            currentRange.setShowDates(this.showDates);
                        }
                    } else {
                        getState().getItemizedDates().addAll(this.showDates);
                    }
                    // A new list is needed because the range may still hold the old one; the next
                    // sdr starts empty.
                    this.showDates = new ArrayList();
                    return;
                }
                return;
            case 3559410:
                if (name.equals("thtr")) {
                    this.inTheater = false;
                    Address currentAddress3 = this.address;
                    // The theater is registered with the manager only if this thtr set an address,
                    // and it is registered again on each repeated occurrence.
                    if (currentAddress3 != null) {
                        Theater currentTheater3 = this.theater;
                        if (currentTheater3 != null) {
                            currentTheater3.setAddress(currentAddress3);
                        }
                        this.theaterManager.addTheater(this.theater, this.location);
                    }
                    // Clearing address makes lat and lon tags after this theater have no effect.
                    this.address = null;
                    return;
                }
                return;
            case 93832461:
                // No inTheater check, so a blogo after a theater closes still sets the last
                // theater's logo.
                if (name.equals("blogo")) {
                    Theater currentTheater4 = this.theater;
                    if (currentTheater4 != null) {
                        currentTheater4.setBlackLogo(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case 97589405:
                if (name.equals("fnrtg")) {
                    this.inFinalRating = false;
                    return;
                }
                return;
            case 113226402:
                // Like blogo, this applies to the last theater even after its thtr element has
                // closed.
                if (name.equals("wlogo")) {
                    Theater currentTheater5 = this.theater;
                    if (currentTheater5 != null) {
                        currentTheater5.setWhiteLogo(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case -863543236:
                // Sets the alias on whichever movie started last.
                if (name.equals("ttlals")) {
                    Movie currentMovie5 = this.movie;
                    if (currentMovie5 != null) {
                        currentMovie5.setTitleAlias(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Returns the model this builder fills; every write in onEndTag goes through this getter.
    @Override
    @NonNull
    public PerformanceListResultsModel getState() {
        return this.state;
    }

    @Override
    public void setState(@NonNull PerformanceListResultsModel performanceListResultsModel) {
        Intrinsics.checkNotNullParameter(performanceListResultsModel, "<set-?>");
        this.state = performanceListResultsModel;
    }
}
