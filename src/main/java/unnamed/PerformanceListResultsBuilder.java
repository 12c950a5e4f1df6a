/*
 * Turns SAX-style start and end element callbacks into a PerformanceListResultsModel, and
 * registers Theater objects with the TheaterManager as it goes. startElement opens objects such as
 * theaters, movies, performances, photos, videos, members, amenities and date ranges, and raises
 * the matching in* flags. endElement fills those objects from getText(), attaches finished
 * children to their parents and lowers the flags. The current* fields and in* flags are the only
 * context shared between the two callbacks, so each child element must end before its parent does.
 * Two value collectors see every element first, and any element they consume skips the tag switch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xml.sax.Attributes;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nPerformanceListTaskResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PerformanceListTaskResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/PerformanceListTaskResultsBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,486:1\n1#2:487\n1855#3,2:488\n*S KotlinDebug\n*F\n+ 1 PerformanceListTaskResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/PerformanceListTaskResultsBuilder\n*L\n468#1:488,2\n*E\n")
public final class PerformanceListResultsBuilder extends ResultsBuilder<PerformanceListResultsModel> {
	public static final int $stable = 8;

	/**
	 * currentPhoto, currentVideo and currentMember are created on their start element. Each is set
	 * back to null once its end element has added it to photos, videos, or crew/cast.
	 */
	public @Nullable Photo currentPhoto;

	public @Nullable Video currentVideo;

	public @Nullable Person currentMember;

	/**
	 * Replaced on every "mv" start but never cleared at "mv" end. Later elements outside the
	 * movie, such as "fmt", "rt" or "dt", still write to the last movie opened.
	 */
	public @Nullable Movie currentMovie;

	/**
	 * Never cleared at "prf" end. The "amns", "rst" and collector paths check inPerformance before
	 * using it.
	 */
	public @Nullable Performance currentPerformance;

	/**
	 * Replaced on each "thtr" start and never cleared. "phn" has no inTheater check, so it writes
	 * to whichever theater was opened last.
	 */
	public @Nullable Theater currentTheater;

	public @Nullable Amenity currentAmenity;

	/**
	 * A fresh Address is created at every "thtr" start and is attached to the theater at "thtr"
	 * end.
	 */
	public @Nullable Address currentAddress;

	/**
	 * Each in* flag is set true by its start element and read by later callbacks to decide where
	 * text or children belong.
	 */
	public boolean inPerformance;

	public boolean inTheater;

	public boolean inCrew;

	public boolean inMovie;

	public boolean inPhoto;

	public boolean inVideo;

	public boolean inMember;

	public boolean inDateRange;

	public boolean inTheaters;

	/**
	 * Set only for an "mvs" opened while inside "thtr". While it is set, "sd" and "sdr" leave
	 * currentDates and datesByMovie alone, so per-movie dates come only from an "mvs" outside
	 * theaters.
	 */
	public boolean inTheaterMovies;

	/**
	 * True inside any "mvs". It decides whether "sdr" writes the business date range and itemized
	 * dates to the state, or collects per-movie dates instead.
	 */
	public boolean inMoviesSection;

	/**
	 * While true, "rltns" and "rltn" neither replace relatedMovies nor add entries to it, and
	 * "fmt" also copies the format onto related movies whose id matches currentMovie.
	 */
	public boolean inRelationsAppendix;

	public final @Nullable BrabelioLocation location;

	public final @NonNull TheaterManager theaterManager;

	public final @NonNull AmenityManager amenityManager;

	public @NonNull PerformanceListResultsModel state;

	/**
	 * Keyed by the "thtr" id attribute. A later "thtr" with the same id reuses the same Theater
	 * and overwrites its attributes instead of creating a duplicate.
	 */
	public final @NonNull HashMap<String, Theater> theatersById;

	/**
	 * Replaced at each "amns" start. "amn" appends to it, and "amns" end hands the whole list to
	 * the current performance when inside both theater and performance.
	 */
	public @NonNull ArrayList<Amenity> amenities;

	/**
	 * Lets a movie that appears in several sections resolve to one Movie instance, the same way
	 * theatersById does for theaters.
	 */
	public final @NonNull LinkedHashMap<String, Movie> moviesById;

	/**
	 * Maps a movie id to its distinct show dates. It is copied into the state's
	 * itemized-dates-by-movie map at the end of an "mvs" that is not inside a theater.
	 */
	public final @NonNull HashMap<String, List<LocalDate>> datesByMovie;

	/**
	 * Renewed at each "sdr" start in an outer movies section. "sd" inside "mv" adds a date only if
	 * it is not already present, so "sd" dates 05/01, 05/01, 05/02 leave two entries.
	 */
	public @NonNull List<LocalDate> currentDates;

	/**
	 * Renewed at both "crw" start and "crw" end. A "mb" that ends while inCrew is set goes here;
	 * any other "mb" goes to cast.
	 */
	public @NonNull ArrayList<Person> crew;

	public @NonNull ArrayList<Photo> photos;

	public @NonNull ArrayList<Video> videos;

	/**
	 * Collects "rl" text. "rls" end assigns this list as the current member's roles, and each
	 * "rls" start begins a new list.
	 */
	public @NonNull ArrayList<String> releases;

	/**
	 * Every "prf" is appended here and the list is never cleared. A "dt" end copies everything
	 * gathered so far into the state.
	 */
	public final @NonNull List<Performance> performances;

	public @NonNull ArrayList<Person> cast;

	/**
	 * Receives every "sd" date in any section, duplicates included. An "sdr" end outside a movies
	 * section publishes it as the state's itemized dates, and every "sdr" end starts a new list.
	 */
	public @NonNull ArrayList<LocalDate> dates;

	public @Nullable Movie relatedMovie;

	public @NonNull List<Movie> relatedMovies;

	/**
	 * Holds currentMovie as it was at the latest "rltn" outside the appendix. At "dt" end this
	 * value is preferred over currentMovie as the state's movie.
	 */
	public @Nullable Movie previousMovie;

	public @NonNull String relationId;

	/**
	 * Consulted before the tag switch in both callbacks; a true return from its onStartElement or
	 * onEndElement means the element is consumed. When its tag ends, its values replace the
	 * state's format list.
	 */
	public final @NonNull StringValueCollector stringCollector;

	/**
	 * Works the same way as stringCollector, but its values become the current performance's tags,
	 * and only inside both "thtr" and "prf".
	 */
	public final @NonNull PerformanceElementHandler performanceCollector;

	/**
	 * Stores the location and the two managers and starts every collection empty. Nothing in this
	 * class resets performances, moviesById or theatersById, so a reused instance carries earlier
	 * results forward.
	 */
	public PerformanceListResultsBuilder(@Nullable BrabelioLocation location, @NonNull TheaterManager theaterManager, @NonNull AmenityManager amenityManager) {
		super();
		this.location = location;
		this.theaterManager = theaterManager;
		this.amenityManager = amenityManager;
		this.state = new PerformanceListResultsModel();
		this.theatersById = new HashMap();
		this.amenities = new ArrayList();
		this.moviesById = new LinkedHashMap();
		this.datesByMovie = new HashMap();
		this.currentDates = new ArrayList();
		this.crew = new ArrayList();
		this.photos = new ArrayList();
		this.videos = new ArrayList();
		this.releases = new ArrayList();
		this.performances = new ArrayList();
		this.cast = new ArrayList();
		this.dates = new ArrayList();
		this.relatedMovies = new ArrayList();
		this.relationId = "";
		this.stringCollector = new StringValueCollector(null, 1, null);
		this.performanceCollector = new PerformanceElementHandler(null, 1, null);
	}

	/**
	 * Closes the named element. It first copies values from a collector whose tag just ended, then
	 * lets each collector consume the end. Otherwise it applies getText() to the open object or
	 * attaches the finished child to its parent.
	 */
	@Override
	public void endElement(@Nullable String name) {
		// Empty names are ignored before any collector or flag is touched.
		if (StringExtensionKt.isEmpty(name)) {
			return;
		}
		// This copy runs before the collectors' onEndElement calls below, which may return early.
		// Clearing first means the last occurrence of the tag wins.
		if (Intrinsics.areEqual(name, this.stringCollector.getTagName())) {
			getState().getFormatList().clear();
			getState().getFormatList().addAll(this.stringCollector.getValues());
		} else if (Intrinsics.areEqual(name, this.performanceCollector.getTagName()) && ((this.inTheater) && (this.inPerformance))) {
			if (this.currentPerformance != null) {
				List<String> tags = currentPerformance.getTags();
				if (tags != null) {
					tags.clear();
				}
			}
			if (this.currentPerformance != null) {
				List<String> tags = currentPerformance.getTags();
				if (tags != null) {
					tags.addAll(this.performanceCollector.getValues());
				}
			}
		}
		// A true return means the collector handled this tag, so the switch is skipped.
		if (this.stringCollector.onEndElement(name, this.getText())) {
			return;
		}
		if (this.performanceCollector.onEndElement(name, this.getText())) {
			return;
		}
		switch(name) {
			case "crw":
				if (this.currentMovie != null) {
					currentMovie.setDirectors(this.crew);
				}
				this.crew = new ArrayList<Person>();
				this.inCrew = false;
				break;
			// The cast list is handed over by reference and not renewed here. A later "mb" ending
			// outside "crw" still appends to it until the next "ct" start.
			case "ct":
				if (this.currentMovie != null) {
					currentMovie.setCast(this.cast);
				}
				break;
			case "mb":
				if (this.currentMember != null) {
					java.util.ArrayList<Person> listToAddTo = (this.inCrew) ? this.crew : this.cast;
					listToAddTo.add(this.currentMember);
					this.currentMember = null;
				}
				this.inMember = false;
				break;
			// An open member takes precedence over a theater. A "nm" inside "mb" inside "thtr"
			// names the person, and a "nm" outside both is ignored.
			case "nm":
				if (this.inMember) {
					if (this.currentMember != null) {
						this.currentMember.setName(DefaultValues.asString(this.getText(), ""));
					}
				} else if (this.inTheater && (this.currentTheater != null)) {
					this.currentTheater.setName(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "ttlals":
				if (this.currentMovie != null) {
					currentMovie.setTitleAlias(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "syn":
				if (this.currentMovie != null) {
					currentMovie.setSynopsisShort(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "synl":
				if (this.currentMovie != null) {
					currentMovie.setSynopsisLong(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "gnr":
				if (this.currentMovie != null) {
					currentMovie.setGenre(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "rtgcmnt":
				if (this.currentMovie != null) {
					currentMovie.setMpaaRatingComment(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "rtg":
				if (this.currentMovie != null) {
					currentMovie.setMpaaRating(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "mv":
				this.inMovie = false;
				break;
			case "ttl":
				if (this.currentMovie != null) {
					currentMovie.setTitle(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "rldt":
				// Blank text leaves any earlier release date in place. Unparsable text falls back
				// to LocalDate.MIN.
				if (!StringExtensionKt.isBlankOrNull(this.getText())) {
					String date = DefaultValues.asString(this.getText(), "");
					if (this.currentMovie != null) {
						DateFormatter dateFormatter = DateFormatter.INSTANCE;
						currentMovie.setReleaseDate(dateFormatter.parseLocalDate("MM/dd/yyyy", date, LocalDate.MIN));
					}
				}
				break;
			case "fnbz":
				if (this.currentMovie != null) {
					currentMovie.setFanBuzz(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "rt":
				if (this.currentMovie != null) {
					currentMovie.setRuntime(DefaultValues.asInt(this.getText(), -1));
				}
				break;
			// Copies all performances gathered so far into the state. If a "rltn" recorded
			// previousMovie, that movie becomes the state's movie rather than the last one opened.
			case "dt":
				getState().getPerformances().addAll(performances);
				getState().getPerformanceListMap().put(ResultType.PerformanceResults, performances);
				if (this.currentMovie != null) {
					PerformanceListResultsModel state = this.getState();
					Movie resultMovie = this.previousMovie;
					if (resultMovie == null) {
						resultMovie = this.currentMovie;
					}
					state.setMovie(resultMovie);
				}
				if (this.currentTheater != null) {
					this.getState().setTheater(this.currentTheater);
				}
				break;
			case "lon":
				// Applied only inside "thtr". The constant is the fallback handed to asDouble, and
				// "lat" below follows the same pattern.
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setLon(DefaultValues.asDouble(this.getText(), -118.4221519));
				}
				break;
			case "lat":
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setLat(DefaultValues.asDouble(this.getText(), 34.0386656));
				}
				break;
			// Attaches the photo list and then replaces it, so photos seen later cannot land on
			// this movie's list.
			case "phts":
				if (this.currentMovie != null) {
					currentMovie.setPhotos(this.photos);
				}
				this.photos = new ArrayList<Photo>();
				break;
			case "pht":
				this.inPhoto = false;
				if (this.currentPhoto != null) {
					this.photos.add(this.currentPhoto);
				}
				this.currentPhoto = null;
				break;
			// Inside "pht" the text is a photo caption; anywhere else it becomes the title of the
			// open video, if there is one.
			case "cap":
				if (this.inPhoto) {
					if (this.currentPhoto != null) {
						currentPhoto.setCaption(DefaultValues.asString(this.getText(), ""));
					}
				} else if (this.currentVideo != null) {
					currentVideo.setTitle(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "vdos":
				if (this.currentMovie != null) {
					currentMovie.setVideos(this.videos);
				}
				this.videos = new ArrayList<Video>();
				break;
			case "vdo":
				this.inVideo = false;
				if (this.currentVideo != null) {
					this.videos.add(this.currentVideo);
				}
				this.currentVideo = null;
				break;
			case "vdourl":
				if (this.currentVideo != null) {
					currentVideo.setUrl(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "thtrs":
				break;
			// currentAddress is set at every "thtr" start and never cleared, so each opened
			// theater gets its address and is passed to theaterManager with the builder's
			// location.
			case "thtr":
				this.inTheater = false;
				if (this.currentAddress != null) {
					if (this.currentTheater != null) {
						this.currentTheater.setAddress(this.currentAddress);
					}
					this.theaterManager.addTheater(this.currentTheater, this.location);
				}
				break;
			case "adr1":
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setAddress1(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "cty":
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setCity(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "st":
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setState(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "phn":
				if (this.currentTheater != null) {
					this.currentTheater.setPhone(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "pc":
				if (this.inTheater && (this.currentAddress != null)) {
					this.currentAddress.setPostalCode(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "wlogo":
				if (this.inTheater && (this.currentTheater != null)) {
					this.currentTheater.setWhiteLogo(DefaultValues.asString(this.getText(), ""));
				}
				break;
			case "blogo":
				if (this.inTheater && (this.currentTheater != null)) {
					this.currentTheater.setBlackLogo(DefaultValues.asString(this.getText(), ""));
				}
				break;
			// Only an "mvs" outside a theater publishes datesByMovie. Both flags are cleared
			// whichever kind of "mvs" ends.
			case "mvs":
				if (!this.inTheaterMovies) {
					getState().getItemizedDatesByMovie().putAll(this.datesByMovie);
				}
				this.inTheaterMovies = false;
				this.inMoviesSection = false;
				break;
			case "amns":
				if ((this.inTheater) && (this.inPerformance) && (this.currentPerformance != null)) {
					this.currentPerformance.setAmenities(this.amenities);
				}
				break;
			case "amn":
				// Non-empty text becomes the amenity's description. Only amenities outside "prf"
				// are added to the theater; those inside reach the performance through the
				// amenities list at "amns" end.
				if (this.getText().length() > 0) {
					if (this.currentAmenity != null) {
						this.currentAmenity.setDescription(this.getText());
					}
				}
				if ((this.inTheater) && (!this.inPerformance) && (this.currentAmenity != null) && (this.currentTheater != null)) {
					this.currentTheater.addAmenity(this.currentAmenity);
				}
				break;
			// Links the performance to the movie and theater opened most recently, so "prf" must
			// follow its "mv" and "thtr" starts.
			case "prf":
				if ((this.currentMovie != null) && (this.currentPerformance != null)) {
					this.currentPerformance.setMovie(this.currentMovie);
				}
				if ((this.currentTheater != null) && (this.currentPerformance != null)) {
					this.currentPerformance.setTheater(this.currentTheater);
				}
				this.inPerformance = false;
				break;
			// In an outer movies section this stores the movie's dates under its id; outside any
			// movies section it publishes the collected dates. Renewing dates afterward keeps
			// ranges from mixing.
			case "sdr":
				this.inDateRange = false;
				if (this.inMoviesSection) {
					if (!this.inTheaterMovies) {
						if (this.currentMovie != null) {
							this.datesByMovie.put(this.currentMovie.getId(), this.currentDates);
						}
					}
				} else {
					getState().getItemizedDates().clear();
					getState().getItemizedDates().addAll(this.dates);
				}
				this.dates = new ArrayList<LocalDate>();
				break;
			case "rltnsapdx":
				this.inRelationsAppendix = false;
				break;
			// Inside the appendix relatedMovies is left as it was, so the movie keeps the list
			// built by the earlier "rltns".
			case "rltns":
				if ((!this.inRelationsAppendix) && (this.currentMovie != null)) {
					currentMovie.setRelatedMovies(this.relatedMovies);
				}
				break;
			case "rltn":
				if (!this.inRelationsAppendix) {
					this.relatedMovie = null;
				}
				break;
			case "rl":
				this.releases.add(DefaultValues.asString(this.getText(), ""));
				break;
			case "rls":
				if (this.currentMember != null) {
					this.currentMember.setRoles(this.releases);
				}
				break;
			// Sets the format on currentMovie. Inside the appendix, for example, a "fmt" under
			// movie id 12 also updates every related-movie entry whose id is 12.
			case "fmt":
				if (this.currentMovie != null) {
					AppLogger.Companion.getInstance().debug("PerformanceListTaskResultsBuilderLog", "setting format from FORMAT tag " + this.getText());
					this.currentMovie.setFormat(DefaultValues.asString(this.getText(), ""));
					if (this.inRelationsAppendix) {
						for (Movie next : this.relatedMovies) {
							if (Intrinsics.areEqual(next.getId(), currentMovie.getId())) {
								next.setFormat(DefaultValues.asString(this.getText(), ""));
							}
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the named element. It gives the collectors first refusal, then creates the object for
	 * the tag or raises its flag, reading values from the attributes; a null attributes object is
	 * treated like missing values.
	 */
	@Override
	public void startElement(@Nullable String localName, @Nullable Attributes attributes) {
        Person member;
		if (StringExtensionKt.isEmpty(localName)) {
			return;
		}
		if (this.stringCollector.onStartElement(localName, attributes)) {
			return;
		}
		if (this.performanceCollector.onStartElement(localName, attributes)) {
			return;
		}
		switch(localName) {
            case "rltnsapdx":
				this.inRelationsAppendix = true;
				break;
            case "rltns":
				// Starts a new relation list only outside the appendix. Inside it, the existing
				// list is kept so "fmt" can update its entries.
				if (!this.inRelationsAppendix) {
					this.relatedMovies = new ArrayList<Movie>();
				}
				break;
            case "rltn":
				// The id is always recorded. Outside the appendix, a Movie carrying only that id
				// is added to relatedMovies and the current movie is remembered as previousMovie.
				this.relationId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
				if (!this.inRelationsAppendix) {
					this.relatedMovie = new Movie();
					this.relatedMovie.setId(this.relationId);
					this.relatedMovies.add(this.relatedMovie);
					this.previousMovie = this.currentMovie;
				}
				break;
            case "sd":
				// Every date goes into dates. Only one inside "mv" and outside a theater's "mvs"
				// is added to currentDates, and only if it is not already present.
				java.time.LocalDate showDate = DateFormatter.parseLocalDateDefault(DateFormatter.INSTANCE, "MM/dd/yyyy", attributes != null ? attributes.getValue("dt") : null, (LocalDate) null, 4, null);
				this.dates.add(showDate);
				if (this.inMovie) {
					if (!this.inTheaterMovies) {
						if (!this.currentDates.contains(showDate)) {
							this.currentDates.add(showDate);
						}
					}
				}
				break;
            // Both range ends fall back to LocalDate.MIN when missing or unparsable. They become
            // the state's business dates only outside a movies section.
            case "sdr":
				this.inDateRange = true;
				DateFormatter dateFormatter = DateFormatter.INSTANCE;
				String startValue = attributes != null ? attributes.getValue("sdt") : null;
				LocalDate minDate = java.time.LocalDate.MIN;
				LocalDate startDate = dateFormatter.parseLocalDate("MM/dd/yyyy", startValue, minDate);
				String endValue = attributes != null ? attributes.getValue("edt") : null;
				LocalDate endDate = dateFormatter.parseLocalDate("MM/dd/yyyy", endValue, minDate);
				if (!this.inMoviesSection) {
					getState().setBusinessDateStart(startDate);
					getState().setBusinessDateEnd(endDate);
				}
				if (this.inMoviesSection && !this.inTheaterMovies) {
					this.currentDates = new ArrayList<LocalDate>();
				}
				break;
            case "mvs":
				if (this.inTheater) {
					this.inTheaterMovies = true;
				}
				this.inMoviesSection = true;
				break;
			case "thtrs":
				this.inTheaters = true;
				break;
			// Reuses a theater already seen under this id; every attribute is rewritten each time.
			// The time zone id is resolved from "tz" together with the "dst" flag, and "mtsps"
			// defaults to 15.
			case "thtr":
				this.inTheater = true;
				String theaterId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
				this.currentAddress = new Address();
				this.currentTheater = this.theatersById.get(theaterId);
				if (this.currentTheater == null) {
					this.currentTheater = new Theater();
					this.theatersById.put(theaterId, this.currentTheater);
				}
				if (this.currentTheater != null) {
					this.currentTheater.setId(DefaultValues.asString(theaterId, ""));
					this.currentTheater.setTmsId(DefaultValues.asString(attributes != null ? attributes.getValue("tmsid") : null, ""));
					this.currentTheater.setWired(DefaultValues.asBoolean(attributes != null ? attributes.getValue("iswired") : null, false));
					this.currentTheater.setTicketing(DefaultValues.asBoolean(attributes != null ? attributes.getValue("isticketing") : null, false));
					String timezone = DefaultValues.asString(attributes != null ? attributes.getValue("tz") : null, "");
					boolean dstObserved = DefaultValues.asBoolean(attributes != null ? attributes.getValue("dst") : null, false);
					this.currentTheater.setTimeZone(DateFormatter.getZoneIdDefault(DateFormatter.INSTANCE, timezone, dstObserved, false, 4, null).getId());
					this.currentTheater.setChainId(DefaultValues.asString(attributes != null ? attributes.getValue("chainid") : null, ""));
					this.currentTheater.setVpr(DefaultValues.asBoolean(attributes != null ? attributes.getValue("vpr") : null, false));
					this.currentTheater.setMtsps(DefaultValues.asInt(attributes != null ? attributes.getValue("mtsps") : null, 15));
				}
				break;
            case "mv":
				String movieId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
				this.currentMovie = this.moviesById.get(movieId);
				if (this.currentMovie == null) {
					this.currentMovie = new Movie();
					this.moviesById.put(movieId, this.currentMovie);
				}
				// Poster and tmsId are set only outside "thtr". A movie that is referenced again
				// inside a theater keeps the poster from its earlier, outer "mv" element.
				if (!this.inTheater) {
					String photoUrl = DefaultValues.asString(attributes != null ? attributes.getValue("pstr") : null, "");
					Photo posterPhoto = new Photo(photoUrl, "", "");
					if (this.currentMovie != null) {
						this.currentMovie.setPoster(posterPhoto);
					}
					if (this.currentMovie != null) {
						this.currentMovie.setTmsId(DefaultValues.asString(attributes != null ? attributes.getValue("tmsid") : null, ""));
					}
				}
				if (this.currentMovie != null) {
					this.currentMovie.setId(movieId);
				}
				this.inMovie = true;
				break;
            case "phts":
				this.photos = new ArrayList<Photo>();
				break;
            case "pht":
				this.inPhoto = true;
				Photo photo = new Photo(DefaultValues.asString(attributes != null ? attributes.getValue("img") : null, ""), DefaultValues.asString(attributes != null ? attributes.getValue("cpyrt") : null, ""), "");
				this.currentPhoto = photo;
				break;
            case "vdos":
				this.videos = new ArrayList<Video>();
				break;
            case "vdo":
				this.inVideo = true;
				Video video = new Video();
				video.setSourceId(DefaultValues.asString(attributes != null ? attributes.getValue("srcid") : null, ""));
				video.setReleaseId(DefaultValues.asString(attributes != null ? attributes.getValue("releaseid") : null, ""));
				video.setProviderId(DefaultValues.asString(attributes != null ? attributes.getValue("prvid") : null, ""));
				video.setType(StringExtensionKt.parseMediaType(attributes != null ? attributes.getValue("typ") : null));
				// Runtime falls back to -1 when "rntm" is absent or not an integer.
				video.setRuntime(DefaultValues.asInt(attributes != null ? attributes.getValue("rntm") : null, -1));
				this.currentVideo = video;
				break;
            case "img":
				if ((this.inVideo) && (this.currentVideo != null)) {
					this.currentVideo.setImageUrl(DefaultValues.asString(attributes != null ? attributes.getValue("href") : null, ""));
				}
				break;
            case "crw":
				this.crew = new ArrayList<Person>();
				this.inCrew = true;
				break;
            case "amns":
				this.amenities = new ArrayList<Amenity>();
				break;
            case "amn":
				// The amenity is built from the attributes with the amenityManager and appended
				// right away, so it is already in amenities before its text arrives at "amn" end.
				Amenity amenity = createAmenity(attributes, this.amenityManager);
				this.currentAmenity = amenity;
				this.amenities.add(this.currentAmenity);
				break;
            // Show date and time come from "sd" and "st". The performance is appended to
            // performances immediately, before its end element links it to a movie and theater.
            case "prf":
				this.inPerformance = true;
				Performance performance = new Performance();
				performance.setShowDate(DateParser.parseDate$default(DateParser.INSTANCE, DefaultValues.asString(attributes != null ? attributes.getValue("sd") : null, ""), null, 2, null));
				performance.setShowTime(DateParser.INSTANCE.parseTime(DefaultValues.asString(attributes != null ? attributes.getValue("st") : null, "")));
				performance.setSessionId(DefaultValues.asString(attributes != null ? attributes.getValue("sid") : null, ""));
				performance.setSoldOut(DefaultValues.asBoolean(attributes != null ? attributes.getValue("so") : null, false));
				performance.setMm(DefaultValues.asString(attributes != null ? attributes.getValue("mm") : null, ""));
				this.currentPerformance = performance;
				this.performances.add(this.currentPerformance);
				break;
            // Both counts default to 0 when absent.
            case "fnbzcnts":
				if (this.currentMovie != null) {
					this.currentMovie.setCountCantWait(DefaultValues.asInt(attributes != null ? attributes.getValue("CantWait") : null, 0));
				}
				if (this.currentMovie != null) {
					this.currentMovie.setCountDontCare(DefaultValues.asInt(attributes != null ? attributes.getValue("DontCare") : null, 0));
				}
				break;
            case "rst":
				// Runs only inside "prf" when at least one attribute is present. Both date-times
				// are parsed before any setter runs, so a parse failure is logged and leaves every
				// restriction field unchanged.
				if (this.inPerformance && attributes != null && attributes.getLength() > 0) {
					if (this.currentPerformance != null) {
						try {
							String startDay = DefaultValues.asString(attributes != null ? attributes.getValue("sd") : null, "");
							String startTime = DefaultValues.asString(attributes != null ? attributes.getValue("st") : null, "");
							java.time.LocalDateTime start = DateParser.INSTANCE.parseDateTime(startDay, startTime);
							String endDay = DefaultValues.asString(attributes != null ? attributes.getValue("ed") : null, "");
							String endTime = DefaultValues.asString(attributes != null ? attributes.getValue("et") : null, "");
							LocalDateTime end = DateParser.INSTANCE.parseDateTime(endDay, endTime);
							this.currentPerformance.setRestrictionStart(start);
							this.currentPerformance.setRestrictionEnd(end);
							this.currentPerformance.setRestrictionMessage(DefaultValues.asString(attributes != null ? attributes.getValue("msg") : null, ""));
						} catch (java.lang.Exception ex) {
							AppLogger.Companion.getInstance().error("PerformanceListTaskResultsBuilderLog", ex.getLocalizedMessage());
						}
					}
				}
				break;
            case "rls":
				this.releases = new ArrayList<String>();
				break;
            case "ct":
				this.cast = new ArrayList<Person>();
				break;
            // Only the id comes from attributes. Name and roles are filled in later by "nm" and
            // "rls" end, and the person joins crew or cast at "mb" end.
            case "mb":
				this.inMember = true;
				member = new Person(DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, ""), "", "", "", "", "", null, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
				this.currentMember = member;
				break;
		}
	}

	@Override
	public @NonNull PerformanceListResultsModel getState() {
		return this.state;
	}

	@Override
	public void setState(@NonNull PerformanceListResultsModel state) {
		this.state = state;
	}
}
