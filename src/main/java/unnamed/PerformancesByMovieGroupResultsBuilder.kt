/*
 * Builds a PerformanceListResultsModel from SAX-style start and end element callbacks, where the
 * element name arrives in the uri argument. Boolean flags record which section is open: the movies
 * list, the theaters list, one theater, one movie inside a theater, one performance, and amenity
 * lists. Each handler checks these flags, so short tags like "mv", "amn" or "amns" mean different
 * things in different sections. Start callbacks create the current theater, movie, performance,
 * amenity or date range, and end callbacks fill them from element text. At the end of a section,
 * the accumulated lists and maps are copied into results, and two nested handlers get each element
 * first and can consume it.
 */
package unnamed

import com.brabelio.model.core.Address
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import org.xml.sax.Attributes

/**
 * Only movies resolved through findMovie from targetMovies are entered, and any other "mv" leaves
 * inMovie false, so its performances, amenities and related movies are skipped; trackFavorites
 * turns on the per-movie theater maps filled by recordTheater.
 */
class PerformancesByMovieGroupResultsBuilder(
    val location: BrabelioLocation?,
    val theaterManager: TheaterManager,
    val amenityManager: AmenityManager,
    val filterByRating: Boolean = false,
    val minRating: Double = 0.0,
    val trackFavorites: Boolean = false,
    val favoriteTheaters: List<Theater> = emptyList(),
    val targetMovies: List<Movie> = emptyList()
) : ResultsBuilder<PerformanceListResultsModel>() {

    /**
     * Filled piece by piece: performances when "thtrs" ends, dates when "mvs" and "sdr" end, and
     * theater maps when "dt" ends.
     */
    override var results: PerformanceListResultsModel = PerformanceListResultsModel()
    var currentMovie: Movie? = null
    var relatedMovie: Movie? = null
    var currentTheater: Theater? = null
    var currentPerformance: Performance? = null
    var currentAmenity: Amenity? = null
    /**
     * There is one range for the whole builder, not one per movie: each "sdr" start widens it, so
     * it ends up spanning every movie's range.
     */
    var dateRange: DateRange? = null
    /**
     * Set when "amns" opens inside a theater but outside a performance and cleared when it closes;
     * while set, "amn" attaches amenities to the theater.
     */
    var inTheaterAmenities = false
    var inTheaters = false
    var inMovies = false
    var inAmenities = false
    /**
     * inPerformance is only set when inMovie is true, so a performance under a skipped movie never
     * opens.
     */
    var inPerformance = false
    var inMovie = false
    /**
     * Recomputed at each "thtr" start, but only when trackFavorites is on.
     */
    var favorite = false
    /**
     * Reset when a theater-level movie opens and set by any of its performances that start later
     * than the current time of day; recordTheater requires it.
     */
    var hasUpcoming = false
    var currentAddress: Address? = null
    var inTheater = false
    var relatedMovies: MutableList<Movie> = mutableListOf()
    var performances: MutableList<Performance> = mutableListOf()
    var amenities: ArrayList<Amenity> = arrayListOf()
    /**
     * Distinct show dates across all movies, merged into results when "mvs" ends.
     */
    val showDates: ArrayList<LocalDate> = arrayListOf()
    /**
     * Maps a movie id to the date list collected under that movie's "sdr".
     */
    val datesByMovie: MutableMap<String, List<LocalDate>> = mutableMapOf()
    /**
     * Replaced with a new list at each "sdr" start, so a list already stored in datesByMovie is
     * not touched by the next movie.
     */
    var currentDates: MutableList<LocalDate> = mutableListOf()
    var movies: MutableList<Movie> = mutableListOf()
    /**
     * Holds the nearest sales-enabled theater per movie id; it and the two maps below are copied
     * into results when "dt" ends.
     */
    val theaterByMovie: MutableMap<String, Theater> = mutableMapOf()
    val favoriteTheaterByMovie: MutableMap<String, Theater> = mutableMapOf()
    val immediateTheaterByMovie: MutableMap<String, Theater> = mutableMapOf()
    /**
     * Receives every start and end element before the switch; a true return means it consumed the
     * element.
     */
    val formatCollector: StringValueCollector = StringValueCollector()
    val amenityIdHandler: PerformanceElementHandler = PerformanceElementHandler()
    /**
     * Collects amenity ids seen in performances of matched movies and is used to filter the format
     * list when the collector's element ends.
     */
    val formatCodes: MutableList<String> = mutableListOf()

    /**
     * Runs the format and amenity-id bookkeeping before the nested handlers see the end tag, then
     * lets them consume it, and only after that dispatches on the element name.
     */
    override fun endElement(uri: String?) {
        if (uri.isNullOrEmpty()) {
            return
        }

        // Replaces rather than appends, so results.formatList keeps only collected formats whose
        // code has appeared as a performance amenity id before this tag closes.
        if (uri == formatCollector.elementName()) {
            results.formatList.clear()
            results.formatList.addAll(
                formatCollector.values().filter {
                    formatCodes.contains(it.code)
                })
        } else if (uri == amenityIdHandler.elementName() && inTheater && inPerformance) {
            val amenityIds = amenityIdHandler.values()
            currentPerformance?.amenityCodes?.clear()
            currentPerformance?.amenityCodes?.addAll(amenityIds)
            if (inMovie) {
                amenityIds.forEach {
                    CollectionUtils.addIfAbsent(formatCodes, it) {id ->
                        id == it
                    }
                }
            }
        }

        if (formatCollector.endElement(uri, currentText())) {
            return
        }
        if (amenityIdHandler.endElement(uri, currentText())) {
            return
        }

        when (uri) {
            "dt" -> {
                results.theaterByMovie.putAll(theaterByMovie)
                results.favoriteTheaterByMovie.putAll(favoriteTheaterByMovie)
                results.immediateTheaterByMovie.putAll(immediateTheaterByMovie)
            }

            "mv" -> {
                // Inside the theaters section "mv" is a movie under a theater: closing it records
                // the theater for that movie and returns, so the movies-section branch below never
                // adds it to movies.
                if (inTheaters) {
                    if (inMovie) {
                        recordTheater(currentMovie?.id)
                    }
                    inMovie = false
                    return
                }
                if (!inMovies) {
                    return      // bail on out of me if I'm not in Movies...
                }
                if (inMovie) {
                    currentMovie?.let { movies.add(it) }
                    inMovie = false
                }
            }

            "nm" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                currentTheater?.name = DefaultValues.asString(currentText(), "")
            }

            "pc" -> {
                if (!inTheaters || !inTheater) {
                    return      // bail on out of me...
                }
                currentAddress?.postalCode = DefaultValues.asString(currentText(), "")
            }

            // Show date - to be added to dates
            "sd" -> {
                // Duplicates are dropped in both lists; currentDates holds the dates of the
                // movie's current date range.
                if (!inMovies || !inMovie) {
                    return
                }
                val date = DateParser.INSTANCE.parseDate(DefaultValues.asString(currentText(), ""), AppSettings.getInstance().currentDate)
                if (!showDates.contains(date)) {
                    showDates.add(date)
                }
                if (!currentDates.contains(date)) {
                    currentDates.add(date)
                }
            }

            "st" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentAddress?.state = DefaultValues.asString(currentText(), "")
            }

            "amn" -> {
                currentAmenity?.name = DefaultValues.asString(currentText(), "")
            }

            "cty" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentAddress?.city = DefaultValues.asString(currentText(), "")
            }

            "lat" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentAddress?.lat = DefaultValues.asDouble(currentText(), 34.0386656)
                // The theater refresh waits until the address reads non-zero in both coordinates,
                // so it can fire from either this tag or "lon".
                updateLocation()
            }

            "lon" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }

                currentAddress?.lon = DefaultValues.asDouble(currentText(), -118.4221519)
                updateLocation()
            }

            "mvs" -> {
                // Closing the movies section publishes the per-movie dates and the distinct show
                // dates.
                if (!inMovies) {
                    return      // bail on out of me...
                }
                inMovies = false
                results.itemizedDatesByMovie.putAll(datesByMovie)
                results.itemizedDates.addAll(showDates)
            }

            "prf" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                inPerformance = false
            }

            // Date Range
            "sdr" -> {
                if (!inMovies || !inMovie) {
                    return      // nope, not me, bail out of here!
                }
                // Because dateRange is shared by all movies, each movie's "sdr" end adds its dates
                // again and overwrites the business start and end with the widest range so far.
                dateRange?.let {
                    results.itemizedDates.addAll(it.dates)
                    results.businessDateStart = it.start
                    results.businessDateEnd = it.end
                }
                // Stores the list reference; the next "sdr" start swaps in a fresh list rather
                // than clearing this one.
                currentMovie?.let { datesByMovie.put(it.id, currentDates) }
            }

            "adr1" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentAddress?.address1 = DefaultValues.asString(currentText(), "")
            }

            // end of amenities
            "amns" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                // Inside a performance, the list built from its "amn" children becomes the
                // performance's amenities, and the return leaves the theater-amenity flag
                // untouched.
                if(inPerformance) {
                    currentPerformance?.amenities = amenities
                    return
                }
                if(inTheaterAmenities) {
                    inTheaterAmenities = false
                }
            }

            "rldt" -> {
                if (!inMovies || !inMovie) {
                    return      // nope, not me, bail out of here!
                }
                currentMovie?.releaseDate = DateFormatter.INSTANCE.parseLocalDate("MM/dd/yyyy",
                    DefaultValues.asString( currentText(), ""), LocalDate.MIN)
            }

            "rltn" -> {
                if (!inMovies || !inMovie) {
                    return      // nope, not me, bail out of here!
                }
                // relatedMovie is null when the "rltn" id was empty, so the text is dropped;
                // clearing it stops a later "rltn" end from writing into this movie.
                relatedMovie?.format = DefaultValues.asString(currentText(), "")
                relatedMovie = null
            }

            "thtr" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                inTheater = false
            }

            "blogo" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentTheater?.blackLogo = DefaultValues.asString(currentText(), "")
            }

            "rltns" -> {
                if (!inMovies || !inMovie) {
                    return      // nope, not me, bail out of here!
                }
                // Assigns the list that was rebuilt when "rltns" opened for this movie.
                currentMovie?.relatedMovies = relatedMovies
            }

            "thtrs" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                // Performances gathered across all theaters in this section are published once,
                // both as the flat list and under the performance result type.
                inTheaters = false
                results.performances.addAll(performances)
                results.setPerformancesBySource(ResultType.PerformanceResults, performances)
            }

            "wlogo" -> {
                if (!inTheaters || !inTheater) {
                    return      // nope, not me, bail out of here!
                }
                currentTheater?.whiteLogo = DefaultValues.asString(currentText(), "")
            }
        }
    }

    override fun startElement(uri: String?, attributes: Attributes?) {
        if (uri.isNullOrEmpty()) {
            return
        }

        // The nested handlers get first claim, and a consumed element never reaches the switch.
        if (formatCollector.startElement(uri, attributes)) {
            return
        } else if (amenityIdHandler.startElement(uri, attributes)) {
            return
        }

        when (uri) {
            "mv" -> {
                val movieId = attributes?.getValue("id")
                val movie: Movie? = findMovie(movieId)
                if (inTheaters) {
                    // The theater's distance is compared with minRating, with a missing distance
                    // counting as 0.0; with minRating 5.0 and distance 7.2, 7.2 < 5.0 is false, so
                    // the handler returns, inMovie stays false and this movie's performances at
                    // the theater are skipped.
                    if (filterByRating && !((currentTheater?.distance ?: 0.0) < minRating)) {
                        return
                    }

                    // An unmatched movie leaves inMovie false, as the previous "mv" end cleared
                    // it.
                    movie?.let {
                        inMovie = true
                        currentMovie = movie
                        hasUpcoming = false
                    }
                } else if (inMovies) {
                    movie?.let {
                        inMovie = true
                        currentMovie = movie
                    }
                }
            }

            "amn" -> {
                // The first branch reads a theater-level amenity, the second adds a performance
                // amenity to the list opened by "amns", and the third only reads a standalone
                // amenity so that "amn" end can name it.
                if (inTheaters && !inPerformance && inTheaterAmenities) {
                    currentAmenity = readAmenity(attributes, amenityManager)
                } else if (inTheaters && inPerformance && inMovie) {
                    currentAmenity = readAmenity(attributes, amenityManager)
                    amenities.add(currentAmenity!!)
                } else if (inAmenities) {
                    currentAmenity = readAmenity(attributes, amenityManager)
                }
                // This runs after the branches above and adds a theater-level amenity, read by the
                // first branch, to the theater once.
                if(inTheaters && !inPerformance && inTheaterAmenities) {
                    currentAmenity?.let { currentTheater?.addAmenity(it) }
                }
            }

            "mvs" -> {
                // A movies list opening inside the theaters section is ignored.
                if (inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                inMovies = true
                movies = arrayListOf()
            }

            "prf" -> {
                if (!inMovie) {
                    return      // nope, not me, bail out of here!
                }
                inPerformance = true

                // construct the list of performances
                val date = DateParser.INSTANCE.parseDate(DefaultValues.asString(attributes?.getValue("sd"), ""), AppSettings.getInstance().currentDate)
                val time = DateParser.INSTANCE.parseTime(DefaultValues.asString(attributes?.getValue("st"), ""))
                val performanceId = DefaultValues.asString(attributes?.getValue("sid"), "")
                currentPerformance = Performance()
                currentPerformance!!.date = date
                currentPerformance!!.startTime = time
                currentPerformance!!.id = performanceId
                currentPerformance!!.isSoldOut =
                    DefaultValues.asBoolean(attributes?.getValue("so"), false)
                currentPerformance!!.movieMessage =
                    DefaultValues.asString(attributes?.getValue("mm"), "")

                // Compares time of day only, not the date: with the current time at 18:30, a 19:00
                // performance marks the movie as upcoming whatever its date.
                if(time != null && time.isAfter(AppSettings.getInstance().currentDateTime().toLocalTime())) {
                    hasUpcoming = true
                }

                currentMovie?.let { currentPerformance?.movie = it }
                currentTheater?.let { currentPerformance?.theater = it }
                // The performance is stored as soon as it opens; "rst", "amns" and the amenity-id
                // handler later fill it through currentPerformance.
                performances.add(currentPerformance!!)
            }

            "rst" -> {
                if (!inPerformance || !inMovie) {
                    return      // nope, not me, bail out of here!
                }

                if (attributes != null && attributes.length > 0) {
                    try {
                        // Both date-times are parsed before anything is assigned, so if either
                        // parse throws, the performance keeps its previous start, end and message
                        // and the error is only logged.
                        val startDate = DateParser.INSTANCE.parseDateTime(DefaultValues.asString(attributes?.getValue("sd"), ""),
                            DefaultValues.asString(attributes?.getValue("st"), ""))
                        val endDate = DateParser.INSTANCE.parseDateTime(DefaultValues.asString(attributes?.getValue("ed"), ""),
                            DefaultValues.asString(attributes?.getValue("et"), ""))
                        currentPerformance?.startDateTime = startDate
                        currentPerformance?.endDateTime = endDate
                        currentPerformance?.message = DefaultValues.asString(attributes?.getValue("msg"), "")
                    } catch (ex: Exception) {
                        AppLogger.getInstance().error("PerformancesByMovieGroupResultsBuilderLog", ex.localizedMessage)
                    }
                }
            }

            "sdr" -> {
                if (!inMovie || !inMovies) {
                    return      // nope, not me, bail out of here!
                }
                val start = DateParser.INSTANCE.parseDate(DefaultValues.asString(attributes?.getValue("sdt"), ""), AppSettings.getInstance().currentDate)
                val end = DateParser.INSTANCE.parseDate(DefaultValues.asString(attributes?.getValue("edt"), ""), AppSettings.getInstance().currentDate)
                // Example: a first range of days 10–16 creates dateRange, and a second range of
                // days 8–14 moves the start to 8, giving 8–16.
                if (dateRange == null) {
                    dateRange = DateRange(start, end)
                }
                currentDates = mutableListOf()
                if (start.isBefore(dateRange?.start)) {
                    dateRange?.start = start
                }
                if (end.isAfter(dateRange?.end)) {
                    dateRange?.end = end
                }
            }

            "amns" -> {
                // Outside theaters this marks a standalone amenity list; inside a theater but
                // outside a performance it marks theater amenities; inside a performance of a
                // matched movie it starts that performance's own list.
                if (!inTheaters) {
                    inAmenities = true
                    return      // nope, not me, bail out of here!
                }
                if (!inPerformance) {
                    inTheaterAmenities = true
                    return
                }
                if (inPerformance && inMovie) {
                    amenities = arrayListOf()
                }
            }

            "rltn" -> {
                if (!inMovie) {
                    return      // nope, not me, bail out of here!
                }
                val relatedMovieId = attributes?.getValue("id")
                // An empty or missing id creates no related movie and leaves relatedMovie null for
                // the matching end tag.
                if(relatedMovieId?.isNotEmpty() == true) {
                    relatedMovie = Movie(relatedMovieId)
                    relatedMovies.add(relatedMovie!!)
                }
            }

            "thtr" -> {
                if (!inTheaters) {
                    return      // nope, not me, bail out of here!
                }
                inTheater = true
                // Each "thtr" gets a new address and theater; the address is attached to the
                // theater only in updateLocation.
                currentAddress = Address()
                currentTheater = Theater()
                currentTheater?.id = DefaultValues.asString(attributes?.getValue("id"), "")
                currentTheater?.tmsId = DefaultValues.asString(attributes?.getValue("tmsid"), "")
                currentTheater?.salesStatusEnabled= DefaultValues.asBoolean( attributes?.getValue("iswired"), false)
                currentTheater?.isTicketingEnabled= DefaultValues.asBoolean(attributes?.getValue("isticketing"), false)

                val tms = DefaultValues.asString(attributes?.getValue("tz"), "")
                val daylightSavings = DefaultValues.asBoolean(attributes?.getValue("dst"), false)
                // The tz code, the dst flag and DateFormatter's Pacific daylight check go into
                // getZoneId, and only the resulting id string is stored.
                currentTheater?.timeZoneId = DateFormatter.INSTANCE.getZoneId(tms, daylightSavings, DateFormatter.INSTANCE.isPacificDaylightTime()).id
                currentTheater?.chainId = DefaultValues.asString(attributes?.getValue("chainid"), "")
                currentTheater?.isVprAvailable = DefaultValues.asBoolean(attributes?.getValue("vpr"), false)
                currentTheater?.minutesAfterShowtimeToSell = DefaultValues.asInt(attributes?.getValue("mtsps"), 15)

                if (trackFavorites) {
                    favorite = isFavorite(currentTheater)
                }

            }

            "rltns" -> {
                if (!inMovie) {
                    return      // nope, not me, bail out of here!
                }
                relatedMovies = mutableListOf()
            }

            "thtrs" -> {
                // Each theaters section starts its own performance list, which is published when
                // the section ends.
                inTheaters = true
                performances = arrayListOf()
            }
        }

    } // end of startElement()

    /**
     * Called when a theater-level "mv" closes. A stored theater is replaced only when its distance
     * is strictly greater, so ties keep the first one: a stored 2.0 against a current 1.5 is
     * replaced, while a stored 1.5 against a current 1.5 is kept.
     */
    fun recordTheater(movieId: String?) {
        if (movieId.isNullOrEmpty() || !trackFavorites || !hasUpcoming) {
            return  // no movie, tracking disabled, or no upcoming showtime
        }
        // each map keeps the closest theater seen so far for the movie
        if (favorite &&
            (favoriteTheaterByMovie[movieId]?.let { it.distance > (currentTheater?.distance ?: 0.0) } ?: true)) {
            currentTheater?.let { favoriteTheaterByMovie[movieId] = it }
        }
        if (currentTheater?.salesStatusEnabled == true) {
            if (theaterByMovie[movieId]?.let { it.distance > (currentTheater?.distance ?: 0.0) } ?: true) {
                currentTheater?.let { theaterByMovie[movieId] = it }
            }
        }
        // The immediate map only takes theaters with a distance below 0.3, and a missing distance
        // counts as 0.0, so such a theater qualifies.
        if ((currentTheater?.distance ?: 0.0) < 0.3) {
            if (immediateTheaterByMovie[movieId]?.let { it.distance > (currentTheater?.distance ?: 0.0) } ?: true) {
                currentTheater?.let{ immediateTheaterByMovie[movieId] = it }
            }
        }
    }

    /**
     * Tries a direct id match first, then scans every target's related movies, where a match
     * overrides it, so the last target whose related list matches wins; with targets A (related B)
     * and C, the id "b" returns the B object from A's list.
     */
    fun findMovie(movieId: String?): Movie? {
        var result = targetMovies.firstOrNull { it.id.equalsIgnoreCaseNonNull(movieId) }
        for(movie in targetMovies) {
            result = movie.relatedMovies.firstOrNull { it.id.equalsIgnoreCaseNonNull(movieId) } ?: result
        }
        return result
    }

    /**
     * Matches on id2 without regard to case and returns at the first hit.
     */
    fun isFavorite(theater: Theater?): Boolean {
        favoriteTheaters.forEach {
            if(it.id2.equalsIgnoreCaseNonNull(theater?.id2)) {
                return true
            }
        }
        return false
    }

    /**
     * Called after both "lat" and "lon". The address is attached and theaterManager.refresh runs
     * only when latitude and longitude both read non-zero, so if longitude still reads zero when
     * "lat" closes, nothing happens until "lon" closes.
     */
    fun updateLocation() {
        val doubleZero = 0.0

        if (currentAddress?.latitude != doubleZero && currentAddress?.longitude != doubleZero) {
            currentAddress?.let { currentTheater?.address = it }
            theaterManager.refresh(currentTheater, location)
        }
    }

}
