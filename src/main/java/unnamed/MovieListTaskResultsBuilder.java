/*
 * Turns start-tag and end-tag callbacks into MovieListTaskResults. startTag opens contexts and
 * creates entities from attributes, and endTag fills those entities from the element text read
 * through getText() and attaches finished ones to their parents. Movies are registered by id in
 * moviesById, so a movie seen in several lists or as a related title stays one shared object. When
 * a list element closes, storeMovies files the collected movies under the category toCategory
 * derives from currentListKey. Sponsorships, cast, crew, photos and notifications follow the same
 * open, fill and close pattern through the current* fields, so the builder relies on tags arriving
 * properly nested.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import static unnamed.CollectionExtensions.distinct;
import static unnamed.CollectionExtensions.isNotEmpty;
import static unnamed.DefaultValues.asDate;
import static unnamed.DefaultValues.asInt;
import static unnamed.DefaultValues.asString;
import static unnamed.StringExtensionKt.orDefaultIfBlank;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Photo;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Builds {@link MovieListTaskResults} from the movie list XML.
 */
public final class MovieListTaskResultsBuilder extends ResultsBuilder<MovieListTaskResults> {

    /**
     * Target of storeMovies and the mssr end tag. setResults replaces it, after which later merges
     * go into the new object.
     */
    @NonNull
    public MovieListTaskResults results = new MovieListTaskResults();

    /**
     * Every movie created by an mv or rltn tag, keyed by its id attribute in insertion order, so a
     * later tag with the same id reuses the existing object.
     */
    public final Map<String, Movie> moviesById = new LinkedHashMap<>();

    /**
     * Movie whose child tags are being read. An empty ttl sets it to null, after which that
     * movie's remaining child tags are ignored and its mv end adds nothing.
     */
    @Nullable
    public Movie currentMovie;

    /**
     * Opened by rltn. Outside the appendix, closing rltn writes the text as its format and clears
     * it.
     */
    @Nullable
    public Movie currentRelatedMovie;

    /**
     * Opened by spnsrshp. The next mv to close is attached to it and the sponsorship goes into
     * sponsorships, instead of the movie going into movies.
     */
    @Nullable
    public MobileSponsorship currentSponsorship;

    /**
     * Member between mb tags. Its name comes from nm, and it joins crew or cast when mb closes.
     */
    @Nullable
    public Person currentPerson;

    /**
     * Photo between pht tags. It also takes cap text whenever inExtendedDetails is false.
     */
    @Nullable
    public Photo currentPhoto;

    /**
     * Created by a notifications tag. Each notification is appended when its element closes.
     */
    @Nullable
    public NotificationList notificationList;

    @Nullable
    public Notification currentNotification;

    /**
     * Movies closed since the last mvs or lst start, which each replace it with a new list.
     * storeMovies receives it when a list ends.
     */
    @NonNull
    public List<Movie> movies = new ArrayList<>();

    /**
     * Sponsorships gathered since mssr started. Added to the results' sponsorships when mssr
     * closes, if the list isn't empty.
     */
    @NonNull
    public List<MobileSponsorship> sponsorships = new ArrayList<>();

    /**
     * Set by list start tags and mapped to a ResultType by toCategory. lst, npg, npgbp, css and a
     * non-empty mssr reset it to empty when they close.
     */
    @NonNull
    public String currentListKey = "";

    /**
     * Filled from mb tags while inCrew is set. Set as the movie's directors when crw closes.
     */
    @NonNull
    public ArrayList<Person> crew = new ArrayList<>();

    /**
     * Filled from mb tags outside a crew list. Set as the movie's cast when ct closes.
     */
    @NonNull
    public ArrayList<Person> cast = new ArrayList<>();

    @NonNull
    public ArrayList<Photo> photos = new ArrayList<>();

    /**
     * Filled from rltn tags. Handed to currentMovie and replaced on both the start and the end of
     * rltns.
     */
    @NonNull
    public List<Movie> relatedMovies = new ArrayList<>();

    /**
     * Collected from movieid text for the open condition. Condition start and end both reset it
     * together with theaterTmsId.
     */
    @NonNull
    public String movieId = "";

    @NonNull
    public String theaterTmsId = "";

    /**
     * Set between spnsrextdetails tags, so that cap text goes to the sponsorship instead of the
     * photo.
     */
    public boolean inExtendedDetails;
    /**
     * Set inside rltnsapdx. While it is set, closing rltn neither writes a format nor clears
     * currentRelatedMovie.
     */
    public boolean inRelatedAppendix;
    /**
     * Set between crw tags. Decides whether a closed mb joins crew or cast.
     */
    public boolean inCrew;

    @Override
    public void startTag(@Nullable String localName, @Nullable Attributes attrs) {
        // A null local name is ignored. With null attrs, each attribute read takes the default
        // passed to asString or asInt.
        if (localName == null) {
            return;
        }

        switch (localName) {
            case "mv":
                String movieId = asString(attrs != null ? attrs.getValue("id") : null, "");
                // Reusing the registered object means a movie first met as a related title gets
                // its full data here rather than being duplicated. Its id, tmsid and poster are
                // overwritten each time an mv with that id starts.
                currentMovie = moviesById.get(movieId);
                if (currentMovie == null) {
                    currentMovie = new Movie();
                }

                currentMovie.setId(movieId);
                currentMovie.setTmsId(asString(attrs != null ? attrs.getValue("tmsid") : null, ""));
                currentMovie.setPoster(
                    new Photo(asString(attrs != null ? attrs.getValue("pstr") : null, ""), "", "")
                );

                moviesById.put(movieId, currentMovie);
                break;

            case "rltn":
                // Detects the related movie within a list of related movies. This movie might already
                // be an entity or we must create a movie from the attributes when no corresponding
                // movie entity exists yet.
                String id = asString(attrs != null ? attrs.getValue("id") : null, "");
                currentRelatedMovie = moviesById.get(id);
                if (currentRelatedMovie == null) {
                    currentRelatedMovie = new Movie();
                    currentRelatedMovie.setId(id);
                }
                // The same object goes into relatedMovies and the registry, so a later mv with
                // this id fills the object that related lists point to.
                relatedMovies.add(currentRelatedMovie);
                moviesById.put(id, currentRelatedMovie);
                break;

            case "rltns":
                // The related movies we found before are now attached
                // to the current movie.
                if (currentMovie != null) {
                    currentMovie.setRelatedMovies(relatedMovies);
                }
                if (currentMovie != null) {
                    currentMovie.updateRelatedTitles();
                }
                // Because the start tag attaches and resets the list, the end tag attaches only
                // the rltn entries nested inside, replacing what the start set.
                relatedMovies = new ArrayList<>();
                break;

            case "rltnsapdx":
                inRelatedAppendix = true;
                break;

            case "spnsrextdetails":
                inExtendedDetails = true;
                break;

            case "css":
                // Begins the list of all upcoming movies.
                currentListKey = "css";
                break;

            case "cs":
                // Begins the list of featured upcoming movies.
                currentListKey = "cs";
                break;

            case "npgbp":
                // Begins the list of now-playing movies sorted by popularity.
                currentListKey = "npgbp";
                break;
            case "mvs":
                // Begins a movie list.
                movies = new ArrayList<>();
                break;

            // Starts an empty movie list like mvs. Closing lst stores it under the current key and
            // clears the key.
            case "lst":
                movies = new ArrayList<>();
                break;

            case "npg":
                // Begins the list of now-playing movies sorted by popularity.
                currentListKey = "npg";
                break;

            case "otw":
                // Begins the list of movies opening this week.
                currentListKey = "otw";
                break;

            case "mssr":
                // Begins the sponsorship list.
                currentListKey = "mssr";
                sponsorships = new ArrayList<>();
                break;

            // Overwriting the key means a movie closed inside this sponsorship gets spnsrshp as
            // its movie list via setMovieList.
            case "spnsrshp":
                currentListKey = "spnsrshp";
                // Begins a sponsorship.
                currentSponsorship = new MobileSponsorship(
                    asString(attrs != null ? attrs.getValue("id") : null, ""),
                    "", new Movie(), "", "", "",
                    new DisplayTimeRange(
                        DateFormatter.INSTANCE.parseLocalDateTime(
                            "yyyy-MM-dd H:mm",
                            asString(attrs != null ? attrs.getValue("stdt") : null, ""),
                            LocalDateTime.MIN, null
                        ),
                        DateFormatter.INSTANCE.parseLocalDateTime(
                            "yyyy-MM-dd H:mm",
                            asString(attrs != null ? attrs.getValue("eddt") : null, ""),
                            LocalDateTime.MAX, null
                        ),
                        asString(attrs != null ? attrs.getValue("tz") : null, "")
                    )
                );
                break;

            case "phts":
                // Begins photo list.
                photos = new ArrayList<Photo>();
                break;

            case "pht":
                // Begins photo.
                currentPhoto = new Photo(
                    asString(attrs != null ? attrs.getValue("img") : null, ""),
                    asString(attrs != null ? attrs.getValue("cpyrt") : null, ""),
                    ""
                );
                break;

            case "crw":
                // Begins crew list.
                crew = new ArrayList<Person>();
                inCrew = true;
                break;

            case "ttlals":
                if (currentMovie != null) {
                    currentMovie.setTitleAlias(getText());
                }
                break;

            case "mb":
                // Begins a cast or crew member.
                String imageHref = asString(attrs != null ? attrs.getValue("imagehref") : null, "");
                String memberId = asString(attrs != null ? attrs.getValue("id") : null, "");
                // Only the id and image are known at this point. The name arrives from a nested nm
                // tag, and the other fields start empty.
                currentPerson = new Person(memberId, "", "", imageHref, "", "", null, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                break;

            case "ct":
                // Begins the cast member list.
                cast = new ArrayList<Person>();
                break;

            case "notifications":
                notificationList = new NotificationList();
                break;

            case "notification":
                String notificationId = asString(attrs != null ? attrs.getValue("id") : null, "");
                // Each notification tag replaces the previous one here. It joins notificationList
                // only when its element closes.
                currentNotification = new Notification(notificationId);
                if (currentNotification != null) {
                    currentNotification.setType(asString(attrs != null ? attrs.getValue("type") : null, ""));
                }
                break;

            case "condition":
                // Clears ids left from an earlier condition, so they can't carry into this one.
                this.movieId = "";
                theaterTmsId = "";
                break;
            case "firedate":
                String startdate = asString(attrs != null ? attrs.getValue("startdate") : null, "");
                String terminatedate = asString(attrs != null ? attrs.getValue("terminatedate") : null, "");
                if (currentNotification != null) {
                    // Both bounds are passed on as raw strings, with an empty string for a missing
                    // attribute.
                    currentNotification.setFireDate(startdate, terminatedate);
                }
                break;
            case "marketingnotification":
                currentListKey = "marketingnotification";
                break;
            case "fnbzcnts":
                if (currentMovie != null) {
                    // A missing or non-numeric count falls back to zero, like the popularity value.
                    int cantWait = asInt(attrs != null ? attrs.getValue("CantWait") : null, 0);
                    int dontCare = asInt(attrs != null ? attrs.getValue("DontCare") : null, 0);
                    currentMovie.setCountCantWait(cantWait);
                    currentMovie.setCountDontCare(dontCare);
                }
        }
    }

    @Override
    public void endTag(@Nullable String localName) {
        if (localName == null) {
            return;
        }

        switch (localName) {
            case "rltn":
                // Example: inside rltnsapdx, a closing rltn keeps currentRelatedMovie unchanged,
                // and its text is not stored as a format.
                if (!inRelatedAppendix) {
                    if (currentRelatedMovie != null) {
                        currentRelatedMovie.setFormat(asString(getText(), ""));
                    }
                    currentRelatedMovie = null;
                }
                break;

            case "rltns":
                // The related movies we found before are now attached
                // to the current movie.
                if (currentMovie != null) {
                    currentMovie.setRelatedMovies(relatedMovies);
                }
                if (currentMovie != null) {
                    currentMovie.updateRelatedTitles();
                }
                relatedMovies = new ArrayList<>();
                break;

            case "rltnsapdx":
                inRelatedAppendix = false;
                break;

            case "spnsrextdetails":
                inExtendedDetails = false;
                break;

            case "ttl":
                if (StringExtensionKt.isNotEmpty(getText())) {
                    if (currentMovie != null) {
                        currentMovie.setTitle(asString(getText(), ""));
                    }
                } else {
                    // Without a title the current movie is dropped.
                    currentMovie = null;
                }
                break;

            case "ttlals":
                if (currentMovie != null) {
                    currentMovie.setTitleAlias(asString(getText(), ""));
                }
                break;

            case "rtg":
                if (currentMovie != null) {
                    // Blank text keeps the rating already on the movie, or an empty string if it
                    // has none.
                    currentMovie.setMpaaRating(StringExtensionKt.orDefaultIfBlank(getText(),
                        currentMovie.getMpaaRating() != null ? currentMovie.getMpaaRating() : ""));
                }
                break;

            case "rt":
                if (currentMovie != null) {
                    currentMovie.setRuntime(
                        asInt(getText(), currentMovie.getRuntime())
                    );
                }
                break;

            case "rldt":
                if (currentMovie != null) {
                    // The current release date is passed as asDate's default.
                    currentMovie.setReleaseDate(asDate(getText(), currentMovie.getReleaseDate()));
                }
                break;

            case "url":
                if (currentNotification != null) {
                    currentNotification.setUrl(asString(getText(), ""));
                }
                break;

            case "gnr":
                if (currentMovie != null) {
                    currentMovie.setGenre(orDefaultIfBlank(getText(), ""));
                }
                break;

            case "phts":
                // End of photo list.
                if (currentMovie != null) {
                    // The list object itself is attached. Photos closed afterwards still land in
                    // it until the next phts start replaces the field.
                    currentMovie.setPhotos(photos);
                }
                break;

            case "pht":
                // End of photo.
                if (currentPhoto != null) {
                    photos.add(currentPhoto);
                }
                currentPhoto = null;
                break;

            case "crw":
                // End of crew list.
                if (currentMovie != null) {
                    currentMovie.setDirectors(crew);
                }
                inCrew = false;
                break;

            case "fmt":
                if (currentMovie != null) {
                    currentMovie.setFormat(asString(getText(), ""));
                }
                break;

            case "mb":
                // Set crew member while the crew list is open, else cast member.
                if (currentPerson != null) {
                    (inCrew ? crew : cast).add(currentPerson);
                    // Clearing it keeps a stray mb end from adding the same person twice.
                    currentPerson = null;
                }
                break;

            case "ct":
                // End of cast member list.
                if (currentMovie != null) {
                    currentMovie.setCast(cast);
                }
                break;

            case "nm":
                // Name of the cast member.
                if (currentPerson != null) {
                    currentPerson.setName(asString(getText(), ""));
                }
                break;

            case "imgurl":
                if (currentSponsorship != null) {
                    currentSponsorship.setImageUrl(asString(getText(), ""));
                }
                break;

            case "cap":
                // One cap tag serves two contexts. inExtendedDetails chooses the sponsorship
                // caption over the open photo's caption.
                if (inExtendedDetails) {
                    if (currentSponsorship != null) {
                        currentSponsorship.setCaption(asString(getText(), ""));
                    }
                } else {
                    if (currentPhoto != null) {
                        currentPhoto.setCaption(asString(getText(), ""));
                    }
                }
                break;

            case "loc":
                if (currentSponsorship != null && currentSponsorship.getTargets() != null) {
                    // Locale.US keeps the case mapping independent of the device locale, so text
                    // like abc becomes ABC before the lookup. Enum.valueOf throws
                    // IllegalArgumentException when no SponsorshipTarget constant has that name.
                    currentSponsorship.getTargets().add(MobileSponsorship.SponsorshipTarget.valueOf(
                        getText().toUpperCase(Locale.US)
                    ));
                }
                break;

            case "attr":
                if (currentSponsorship != null) {
                    currentSponsorship.setAttribution(asString(getText(), ""));
                }
                break;

            case "mssr":
                // Add the sponsorship list to the results.
                if (!sponsorships.isEmpty()) {
                    getResults().getSponsorships().addAll(sponsorships);

                    // Exit current list context.
                    currentListKey = "";
                }
                break;

            case "mv":
                if (currentMovie == null) {
                    break;
                }

                // Outside a sponsorship the movie is appended to the open list. Inside one, the
                // movie and currentListKey go into the sponsorship, which is added and closed so
                // the next mv goes back to movies.
                if (currentSponsorship == null) {
                    movies.add(currentMovie);
                } else {
                    if (currentSponsorship != null) {
                        currentSponsorship.setMovie(currentMovie);
                    }

                    if (currentSponsorship != null) {
                        currentSponsorship.setMovieList(currentListKey);
                    }

                    if (currentSponsorship != null) {
                        sponsorships.add(currentSponsorship);
                    }

                    currentSponsorship = null;
                }
                break;

            case "lst":
                // Example: css opens and sets the key, lst and mv tags fill movies, then lst end
                // stores them under ComingSoonAll and clears the key.
                storeMovies(currentListKey, movies);
                // Exit current list context.
                currentListKey = "";
                break;
            case "notification":
                // The notification is dropped when no notifications element has created the list.
                if (currentNotification != null && notificationList != null) {
                    notificationList.add(currentNotification);
                }
                break;
            case "message":
                if (currentNotification != null) {
                    currentNotification.setMessage(asString(getText(), ""));
                }
                break;
            case "alertmessage":
                if (currentNotification != null) {
                    currentNotification.setAlertMessage(asString(getText(), ""));
                }
                break;
            case "movieid":
                movieId = asString(getText(), "");
                break;
            case "theatertmsid":
                theaterTmsId = asString(getText(), "");
                break;
            case "condition":
                if (currentNotification != null) {
                    // The ids are added and reset only when a notification is open. Otherwise they
                    // stay until the next condition start clears them.
                    currentNotification.addCondition(movieId, theaterTmsId);
                    movieId = "";
                    theaterTmsId = "";
                }
                break;
            case "mvs":
                // Unlike lst, npg, npgbp and css, this stores under the current key without
                // clearing it.
                storeMovies(currentListKey, movies);
                break;

            case "pop":
                int popularity = 0;
                try {
                    // Integer.parseInt throws NumberFormatException for null or non-numeric text,
                    // so popularity stays 0. finally sets it either way: 12 sets 12, and abc sets
                    // 0.
                    popularity = Integer.parseInt(getText());
                } catch (NumberFormatException e) {
                } finally {
                    if (currentMovie != null) {
                        currentMovie.setPopularity(popularity);
                    }
                }
                break;

            case "npgbp":
            // Both keys map to NowPlayingByPopularity, so these lists merge with each other in
            // storeMovies.
            case "npg":
                storeMovies(currentListKey, movies);

                // Exit current list context.
                currentListKey = "";
                break;

            case "css":
                storeMovies(currentListKey, movies);

                // Exit current list context.
                currentListKey = "";
                break;
            case "fnbz":
                if (currentMovie == null) {
                    break;
                }

                // Missing text passes an empty-string default to asString.
                currentMovie.setFanBuzz(asString(getText(), ""));
                break;
        }
    }

    /**
     * Files movies under the category for listKey. When that category is still empty, the given
     * list is stored as it is.
     */
    public final void storeMovies(@NonNull String listKey, @NonNull List<Movie> movies) {
        ResultType resultType = toCategory(listKey);

        // Merges with the movies already stored for the same category.
        if (isNotEmpty(results.getMovies(resultType))) {
            // The stored movies come first, followed by the new ones. For example, stored [A, B]
            // plus new [C] gives [A, B, C] before distinct filters it with MovieIdComparator.
            List<Movie> allTheUpcomings = new ArrayList<>(results.getMovies(resultType));
            allTheUpcomings.addAll(movies);

            movies = distinct(allTheUpcomings, new MovieIdComparator());
        }

        results.setMovies(resultType, movies);
    }

    public final ResultType toCategory(@NonNull String listKey) {
        // Keys that have no case, such as an empty key, mssr, spnsrshp or marketingnotification,
        // fall to ResultType.Unknown.
        switch (listKey) {
            case "cs":
                return ResultType.ComingSoonFeatured;
            case "css":
                return ResultType.ComingSoonAll;
            case "npgbp":
                return ResultType.NowPlayingByPopularity;
            case "npg":
                return ResultType.NowPlayingByPopularity;
            case "otw":
                return ResultType.OpeningThisWeek;
            default:
                return ResultType.Unknown;
        }
    }

    @Override
    public
    @NonNull
    MovieListTaskResults getResults() {
        return results;
    }

    @Override
    public void setResults(@NonNull MovieListTaskResults results) {
        this.results = results;
    }
}
