/*
 * Builds a UniversalSearchResults object from SAX-style callbacks. startElement creates or looks
 * up Movie, Person, Theater, Amenity and Address objects from attributes and points the matching
 * current field at them. endElement copies the text read by getText() into those objects and, when
 * a list closes, stores the collected list in the state's entity map keyed by class. Movies are
 * shared by id through moviesById, so a related-movie reference and the movie's own element fill
 * one object. While inAppendix is set, movie and relation lists are not reset and no relation
 * objects are created. Each text tag needs its enclosing opening tag to have set the current
 * object first, or the text is dropped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nUniversalSearchResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UniversalSearchResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/UniversalSearchResultsBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,267:1\n1#2:268\n*E\n")
public final class UniversalSearchResultsBuilder extends ResultsBuilder<UniversalSearchResults> {
    public static final int DEFAULT_SIZE = 8;
    /**
     * Looked up by amenity id at each amn start; amenities it does not return are created and
     * registered with it, so ids it knows reuse one object.
     */
    @NonNull
    public final AmenityManager amenityManager;
    /**
     * Id from the latest amn start, or -1 when that element has no id attribute.
     */
    public int amenityId;
    @NonNull
    public ArrayList<Amenity> amenities;
    @Nullable
    public Address currentAddress;
    @Nullable
    public Amenity currentAmenity;
    @Nullable
    public Person currentCastMember;
    @Nullable
    public Movie currentMovie;
    @Nullable
    public Person currentPerformer;
    @Nullable
    public Movie currentRelatedMovie;
    @NonNull
    public String currentRelationId;
    @Nullable
    public Theater currentTheater;
    /**
     * Replaced at dt and at mvs starts outside the appendix, and filled at each mv end. A later
     * reset swaps in a new list instead of clearing, so a list already put into the state is left
     * intact.
     */
    @NonNull
    public List<Movie> movies;
    @NonNull
    public List<Person> performers;
    /**
     * Related movies gathered between a rltns start and end outside the appendix. At rltns end the
     * same list object goes to the current movie and to relatedMoviesById.
     */
    @NonNull
    public List<Movie> pendingRelations;
    @NonNull
    public List<Theater> theaters;
    @NonNull
    public List<Person> cast;
    @Nullable
    public final BrabelioLocation location;
    @NonNull
    public final TheaterManager theaterManager;
    /**
     * Maps a movie id to its single Movie instance. It is shared by mv and rltn starts and never
     * cleared, so one id yields one object for the builder's whole life.
     */
    @NonNull
    public final Map<String, Movie> moviesById;
    /**
     * Each movie whose rltns element closed, in closing order; a movie whose rltns closes twice
     * appears twice.
     */
    @NonNull
    public final List<Movie> moviesWithRelations;
    /**
     * Movie id to the related-movie list given to that movie at rltns end.
     */
    @NonNull
    public final Map<String, List<Movie>> relatedMoviesById;
    @NonNull
    public UniversalSearchResults state;
    /**
     * True between the rltnsapdx start and end tags.
     */
    public boolean inAppendix;
    /**
     * Set at every thtr start but cleared only at the thtrs end. That blocks amenity descriptions
     * from the first theater until the theater list closes.
     */
    public boolean inTheater;

    /**
     * The location may be null; it is only handed on to theaterManager.addTheater for each
     * theater.
     */
    public UniversalSearchResultsBuilder(@Nullable BrabelioLocation location, @NonNull TheaterManager theaterManager, @NonNull AmenityManager amenityManager) {
        super();
        Intrinsics.checkNotNullParameter(theaterManager, "theaterManager");
        Intrinsics.checkNotNullParameter(amenityManager, "amenityManager");

        this.location = location;
        this.theaterManager = theaterManager;
        this.amenityManager = amenityManager;
        state = new UniversalSearchResults();

        relatedMoviesById = new LinkedHashMap();
        moviesWithRelations = new ArrayList();
        moviesById = new LinkedHashMap();
        movies = new ArrayList();
        cast = new ArrayList();
        pendingRelations = new ArrayList();
        // Starts empty so the field is non-null before any rltn element sets it.
        currentRelationId = "";
        theaters = new ArrayList();
        amenities = new ArrayList<>();
        // The same -1 marker asInt falls back to when an amn element lacks an id.
        amenityId = -1;
        performers = new ArrayList();

    }

    /**
     * Sets fields from the element's accumulated text. A null tag or a tag not listed below
     * returns without any change.
     */
    @Override
    public void endElement(@Nullable String tagName) {
        Amenity amenity;
        if (tagName == null) {
            return;
        }

        // Each case checks the full name with equals after matching the hash, so another tag with
        // the same hash is ignored.
        switch (tagName.hashCode()) {
            case -1811766718:
                if (tagName.equals("rltnsapdx")) {
                    inAppendix = false;
                    return;
                }
                return;
            case -893896332:
                if (tagName.equals("mstrlvnt")) {
                    UniversalSearchResults searchState = getState();
                    // When fromKey returns null for the text, including when the text is empty,
                    // the scope falls back to ALL.
                    UniversalSearchResults.Scope scope = UniversalSearchResults.Scope.Companion.fromKey(DefaultValues.asString(getText(), ""));
                    searchState.setScope(scope == null ? UniversalSearchResults.Scope.ALL : scope);
                    return;
                }
                return;
            case -863543236:
                if (tagName.equals("ttlals")) {
                    if (currentMovie == null) {
                        return;
                    }
                    if (currentMovie != null) {
                        currentMovie.setTitleAlias(DefaultValues.asString(getText(), ""));
                        return;
                    }
                    return;
                }
                return;
            case 3185:
                if (tagName.equals("ct")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    // Gives the movie a new list copied from cast. The next ct start swaps cast
                    // for a new list, so each movie keeps only the members read inside its own ct
                    // element.
                    movie.setCast(CollectionsKt.toMutableList(cast));
                    return;
                }
                return;
            case 3477:
                // An mb element with empty text is neither named nor added to cast.
                // currentCastMember then stays set until the next mb start replaces it.
                if (tagName.equals("mb") && getText().length() > 0) {
                    Person person = currentCastMember;
                    if (person != null) {
                        person.setName(DefaultValues.asString(getText(), ""));
                    }
                    Person person2 = currentCastMember;
                    if (person2 != null) {
                        cast.add(person2);
                    }
                    // Cleared so a stray mb end cannot add the same person twice.
                    currentCastMember = null;
                    return;
                }
                return;
            case 3497:
                // currentMovie is not cleared here, so text tags that close after mv still write
                // into the last movie. A movie whose mv element appears twice is added twice as
                // the same object.
                if (tagName.equals("mv")) {
                    Movie movie = currentMovie;
                    if (movie != null) {
                        movies.add(movie);
                        return;
                    }
                    return;
                }
                return;
            case 3519:
                if (tagName.equals("nm")) {
                    Theater theater = currentTheater;
                    if (theater == null) {
                        return;
                    }
                    theater.setName(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 3571:
                if (tagName.equals("pc")) {
                    Address address = currentAddress;
                    if (address == null) {
                        return;
                    }
                    address.setPostalCode(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 3650:
                // Empty runtime text is skipped, but text that is not a plain integer makes
                // Integer.parseInt throw NumberFormatException out of endElement.
                if (tagName.equals("rt") && getText().length() > 0) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setRuntime(Integer.parseInt(getText()));
                    return;
                }
                return;
            case 3681:
                if (tagName.equals("st")) {
                    Address address = currentAddress;
                    if (address == null) {
                        return;
                    }
                    address.setState(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 96706:
                // A description is set only while inTheater is false, the text is not empty and an
                // amenity exists. Amenities read from the first thtr start up to the thtrs end
                // keep their old description.
                if (!tagName.equals("amn") || inTheater || getText().length() <= 0 || (amenity = currentAmenity) == null) {
                    return;
                }
                amenity.setDescription(getText());
                return;
            case 98856:
                if (tagName.equals("cty")) {
                    Address address = currentAddress;
                    if (address == null) {
                        return;
                    }
                    address.setCity(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 101517:
                if (tagName.equals("fmt")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setFormat(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 102507:
                if (tagName.equals("gnr")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setGenre(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 106911:
                if (tagName.equals("lat")) {
                    Address address = currentAddress;
                    if (address != null) {
                        // Text that does not parse as a number takes the fixed fallback given as
                        // the second argument; the same holds for lon below.
                        address.setLat(DefaultValues.asDouble(getText(), 34.0386656));
                        return;
                    }
                    return;
                }
                return;
            case 107339:
                if (tagName.equals("lon")) {
                    Address address = currentAddress;
                    if (address != null) {
                        address.setLon(DefaultValues.asDouble(getText(), -118.4221519));
                        return;
                    }
                    return;
                }
                return;
            case 108522:
                if (!tagName.equals("mvs")) {
                    return;
                }
                // The key is Movie.class, so a later mvs end replaces the entry with whatever list
                // movies holds at that moment.
                getState().getEntities().put(Movie.class, movies);
                return;
            case 110966:
                if (tagName.equals("phn")) {
                    Theater theater2 = currentTheater;
                    if (theater2 == null) {
                        return;
                    }
                    theater2.setPhoneNumber(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 111268:
                if (!tagName.equals("prf")) {
                    return;
                }
                // Runs at each performer's end, not at the prfs end, re-storing the same
                // performers list each time. Performers were already added at their start tag.
                getState().getEntities().put(Person.class, performers);
                return;
            case 113253:
                if (tagName.equals("rtg")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setMpaaRating(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 115180:
                if (tagName.equals("ttl")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setTitle(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 2989410:
                if (tagName.equals("adr1")) {
                    Address address = currentAddress;
                    if (address == null) {
                        return;
                    }
                    address.setAddress1(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 3147552:
                if (tagName.equals("fnbz")) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    movie.setFanBuzz(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 3503178:
                if (tagName.equals("rldt") && getText().length() > 0) {
                    Movie movie = currentMovie;
                    if (movie == null) {
                        return;
                    }
                    // Parsed with the pattern M/d/yyyy, month first. Empty text is skipped so an
                    // existing release date is kept.
                    movie.setReleaseDate(DateFormatter.parseLocalDateDefault(DateFormatter.INSTANCE, "M/d/yyyy", getText(), null, 4, null));
                    return;
                }
                return;
            case 3503668:
                if (tagName.equals("rltn")) {
                    // Cleared so that no later tag can reach the finished related movie.
                    currentRelatedMovie = null;
                    return;
                }
                return;
            case 3559410:
                if (tagName.equals("thtr")) {
                    Address address = currentAddress;
                    if (address != null) {
                        Theater theater = currentTheater;
                        if (theater != null) {
                            theater.setAddress(address);
                        }
                    }
                    // The address is attached only when both the address and the theater exist.
                    // The theater reaches theaterManager.addTheater before its amenities are set
                    // on it.
                    theaterManager.addTheater(currentTheater, location);
                    Theater theater3 = currentTheater;
                    if (theater3 != null) {
                        theater3.setAmenities(amenities);
                    }

                    // Added to theaters, which the thtrs end stores in the state.
                    Theater theater2 = currentTheater;
                    if (theater2 != null) {
                        theaters.add(theater2);
                        return;
                    }
                    return;
                }
                return;
            case 93832461:
                if (tagName.equals("blogo")) {
                    Theater theater4 = currentTheater;
                    if (theater4 == null) {
                        return;
                    }
                    theater4.setBlackLogo(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 106932067:
                if (tagName.equals("prfnm")) {
                    Person person3 = currentPerformer;
                    if (person3 == null) {
                        return;
                    }
                    person3.setName(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            case 108613823:
                // The movie and relatedMoviesById share one list object, so changing one changes
                // the other. With no current movie nothing is recorded.
                if (tagName.equals("rltns")) {
                    Movie movie2 = currentMovie;
                    if (movie2 != null) {
                        movie2.setRelatedMovies(pendingRelations);
                    }
                    Movie movie3 = currentMovie;
                    if (movie3 != null) {
                        relatedMoviesById.put(movie3.getId(), pendingRelations);
                        moviesWithRelations.add(movie3);
                        return;
                    }
                    return;
                }
                return;
            case 110341825:
                if (tagName.equals("thtrs")) {
                    // Ends the span that blocks amenity descriptions and publishes the theater
                    // list under Theater.class.
                    inTheater = false;
                    getState().getEntities().put(Theater.class, theaters);
                    return;
                }
                return;
            case 113226402:
                if (tagName.equals("wlogo")) {
                    Theater theater5 = currentTheater;
                    if (theater5 == null) {
                        return;
                    }
                    theater5.setWhiteLogo(DefaultValues.asString(getText(), ""));
                    return;
                }
                return;
            default:
                return;
        }

    }

    /**
     * Despite its name, uri holds the element name and is matched against tag names. atts may be
     * null; every attribute read then falls back to its default.
     */
    @Override
    public void startElement(@Nullable String uri, @Nullable Attributes atts) {
        if (uri == null) {
            return;
        }

        switch (uri.hashCode()) {
            case -1811766718:
                if (uri.equals("rltnsapdx")) {
                    inAppendix = true;
                    return;
                }
                return;
            case -859430070:
                if (uri.equals("fnbzcnts")) {
                    Movie movie = currentMovie;
                    if (movie != null) {
                        // Each count defaults to 0 when the attribute is missing or atts is null.
                        movie.setCountCantWait(DefaultValues.asInt(atts != null ? atts.getValue("CantWait") : null, 0));
                    }
                    Movie movie2 = currentMovie;
                    if (movie2 != null) {
                        movie2.setCountDontCare(DefaultValues.asInt(atts != null ? atts.getValue("DontCare") : null, 0));
                        return;
                    }
                    return;
                }
                return;
            case 3185:
                if (uri.equals("ct")) {
                    // A new list per ct element keeps one movie's cast out of the next one's.
                    cast = new ArrayList<>();
                    return;
                }
                return;
            case 3216:
                if (uri.equals("dt")) {
                    // Resets movies, performers and theaters. cast, amenities and moviesById are
                    // kept.
                    movies = new ArrayList<>();
                    performers = new ArrayList();
                    theaters = new ArrayList();
                    return;
                }
                return;
            case 3477:
                if (uri.equals("mb")) {
                    // The person stays pending in currentCastMember and joins cast only at its mb
                    // end.
                    Person person = new Person();
                    person.setProfileImageUrl(DefaultValues.asString(atts != null ? atts.getValue("imgehref") : null, ""));
                    person.setId(DefaultValues.asString(atts != null ? atts.getValue("id") : null, ""));
                    currentCastMember = person;
                    return;
                }
                return;
            case 3497:
                if (uri.equals("mv")) {
                    // A missing id becomes "", so every id-less mv shares the single Movie stored
                    // under "". If a rltn with id "42" came earlier, an mv with id "42" reuses and
                    // fills that placeholder.
                    String id = DefaultValues.asString(atts != null ? atts.getValue("id") : null, "");
                    currentMovie = moviesById.get(id);
                    if (currentMovie == null) {
                        currentMovie = new Movie();
                        Movie movie3 = currentMovie;
                        Intrinsics.checkNotNull(movie3);
                        moviesById.put(id, movie3);
                    }

                    Movie movie = currentMovie;
                    if (movie != null) {
                        movie.setId(id);
                    }
                    Movie movie2 = currentMovie;
                    if (movie2 != null) {
                        // Each mv start replaces the poster with a new Photo, even for a movie
                        // that is already known.
                        Photo photo = new Photo();
                        photo.setImageUrl(DefaultValues.asString(atts != null ? atts.getValue("pstr") : null, ""));
                        movie2.setPoster(photo);
                        return;
                    }
                    return;
                }
                return;
            case 96706:
                if (!uri.equals("amn")) {
                    return;
                }
                // An amenity the manager does not return is created with this id and registered,
                // so the next lookup of the same id finds it.
                amenityId = DefaultValues.asInt(atts != null ? atts.getValue("id") : null, -1);
                currentAmenity = amenityManager.findById(amenityId);
                if (currentAmenity == null) {
                    currentAmenity = new Amenity();
                    Amenity amenity = currentAmenity;
                    if (amenity != null) {
                        amenity.setId(String.valueOf(amenityId));
                    }

                    amenityManager.register(currentAmenity);
                }

                String name = DefaultValues.asString(atts != null ? atts.getValue("nm") : null, "");
                // An empty nm attribute leaves an already registered name unchanged.
                if (name.length() > 0) {
                    Amenity amenity = currentAmenity;
                    if (amenity != null) {
                        amenity.setName(name);
                    }
                }

                // Reapplies the id to found amenities as well, keeping it equal to the parsed
                // value.
                Amenity amenity = currentAmenity;
                if (amenity != null) {
                    amenity.setId(String.valueOf(amenityId));
                }

                // Added to the current theater's list whatever inTheater is, and added again if
                // the id repeats within one theater.
                ArrayList<Amenity> arrayList = amenities;
                Amenity amenity2 = currentAmenity;
                Intrinsics.checkNotNull(amenity2);
                arrayList.add(amenity2);
                return;
            case 108522:
                // Inside the appendix the list is not reset, so appendix movies are appended to
                // the list already gathered, and the next mvs end stores that same list.
                if (!uri.equals("mvs") || inAppendix) {
                    return;
                }
                movies = new ArrayList();
                return;
            case 111268:
                if (!uri.equals("prf")) {
                    return;
                }
                // Unlike cast members, a performer joins performers at its start tag, before its
                // name is known.
                Person person2 = new Person();
                person2.setId(DefaultValues.asString(atts != null ? atts.getValue("id") : null, ""));
                person2.setProfileImageUrl(DefaultValues.asString(atts != null ? atts.getValue("pstr") : null, ""));
                currentPerformer = person2;
                List<Person> list = performers;
                Intrinsics.checkNotNull(person2);
                list.add(person2);
                return;
            case 3449423:
                if (uri.equals("prfs")) {
                    performers = new ArrayList();
                    return;
                }
                return;
            case 3503668:
                if (!uri.equals("rltn")) {
                    return;
                }
                // The id is stored even inside the appendix, but objects are only looked up or
                // created outside it and when the id is not empty.
                currentRelationId = DefaultValues.asString(atts != null ? atts.getValue("id") : null, "");
                if (inAppendix || currentRelationId.length() <= 0) {
                    return;
                }
                currentRelatedMovie = moviesById.get(currentRelationId);
                // Creates a Movie that has only an id. A later mv with the same id fills in the
                // same object, and the related list points at it.
                if (currentRelatedMovie == null) {
                    currentRelatedMovie = new Movie();
                    Movie movie4 = currentRelatedMovie;
                    Intrinsics.checkNotNull(movie4);
                    moviesById.put(currentRelationId, movie4);
                }

                Movie movie3 = currentRelatedMovie;
                if (movie3 != null) {
                    movie3.setId(currentRelationId);
                }
                pendingRelations.add(currentRelatedMovie);
                return;
            case 3559410:
                if (!uri.equals("thtr")) {
                    return;
                }
                // Boolean.parseBoolean returns false for null or any text other than true in any
                // case, so missing flags read as false.
                Theater theater = new Theater();
                theater.setId(DefaultValues.asString(atts != null ? atts.getValue("id") : null, ""));
                theater.setTmsId(DefaultValues.asString(atts != null ? atts.getValue("tmsid") : null, ""));
                theater.setSalesStatusEnabled(Boolean.parseBoolean(atts != null ? atts.getValue("iswired") : null));
                theater.setTicketingEnabled(Boolean.parseBoolean(atts != null ? atts.getValue("isticketing") : null));
                String zoneId = DefaultValues.asString(atts != null ? atts.getValue("tz") : null, "");
                boolean usesUtc = Boolean.parseBoolean(atts != null ? atts.getValue("dst") : null);
                // The zone id string and the dst flag go to DateFormatter.getZoneIdDefault, and
                // the id of the zone it returns is stored.
                theater.setTimeZoneId(DateFormatter.getZoneIdDefault(DateFormatter.INSTANCE, zoneId, usesUtc, false, 4, null).getId());
                theater.setChainId(DefaultValues.asString(atts != null ? atts.getValue("chainid") : null, ""));
                theater.setVprAvailable(Boolean.parseBoolean(atts != null ? atts.getValue("vpr") : null));
                // 15 minutes when mtsps is missing or not an integer.
                theater.setMinutesAfterShowtimeToSell(DefaultValues.asInt(atts != null ? atts.getValue("mtsps") : null, 15));
                inTheater = true;
                currentTheater = theater;

                // New amenity list and address for each theater; the previous theater keeps
                // references to its own.
                amenities = new ArrayList();
                currentAddress = new Address();
                return;
            case 108613823:
                if (!uri.equals("rltns")) {
                    return;
                }
                if (!inAppendix) {
                    // Inside the appendix the previous list is kept, because no relations are
                    // collected there.
                    pendingRelations = new ArrayList();
                    return;
                }
                return;
            case 110341825:
                if (!uri.equals("thtrs")) {
                    return;
                }
                // A fresh list per thtrs element, so an earlier stored Theater.class entry is not
                // changed.
                theaters = new ArrayList();
                return;
        }

    }

    @Override
    @NonNull
    public UniversalSearchResults getState() {
        return state;
    }

    @Override
    public void setState(@NonNull UniversalSearchResults state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }
}
