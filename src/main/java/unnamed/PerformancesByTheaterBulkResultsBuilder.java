/*
 * Turns a SAX event stream of the performances-by-theater feed into one
 * PerformanceListResultsModel. startElement and endElement keep a set of section flags for
 * theaters, movies, relations and amenities, and route each event to the matching start or end
 * handler. Those handlers fill the given theater, its address, date range, performances, movies
 * and amenities. Movies are kept in moviesById, so a movie first met under a performance, as a
 * relation or as a movie entry is one shared object. Performances are collected only for the
 * theater that matches the requested one, and a closing dt element publishes them into the
 * results.
 */
package unnamed;

import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Photo;
import com.brabelio.model.core.Theater;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.Attributes;

/**
 * Builds a {@link PerformanceListResultsModel} from the bulk performances-by-theater XML feed.
 */
public final class PerformancesByTheaterBulkResultsBuilder extends ResultsBuilder<PerformanceListResultsModel> {
   public static final int STABLE_VERSION = 8;
   /**
    * The theater to look for in the feed. startTheater matches it by id or TMS id and then
    * overwrites its fields in place, so the caller's object receives the parsed data.
    */
   @Nullable
   public final Theater theater;
   @Nullable
   public final BrabelioLocation location;
   /**
    * Receives the filled theater, together with the location, when the matched thtr element
    * closes.
    */
   @NotNull
   public final TheaterManager theaterManager;
   @NotNull
   public final AmenityManager amenityManager;
   /**
    * The movie whose child elements are being read. An mv start sets it in every section, the end
    * handlers write into it, and each new performance links to it.
    */
   @Nullable
   public Movie currentMovie;
   @Nullable
   public Amenity currentAmenity;
   /**
    * True between an mv start and its end in the movies or relations sections. The end handlers
    * write movie fields only while it is set.
    */
   public boolean inMovie;
   /**
    * True between a prf start and its end inside the matched theater. It decides whether a closing
    * amn or amns belongs to the theater or to the current performance.
    */
   public boolean inPerformance;
   @Nullable
   public Movie relatedMovie;
   /**
    * Section flags: startElement sets one of them and clears the rest, and each section's end
    * handler clears its own, so at most one is true at a time.
    */
   public boolean inTheaters;
   public boolean inMovies;
   public boolean inAmenities;
   public boolean inRelations;
   /**
    * True only inside the thtr element that matched theater, so the children of other theaters are
    * skipped.
    */
   public boolean inTheater;
   @Nullable
   public Address address;
   @Nullable
   public DateRange dateRange;
   @Nullable
   public Performance currentPerformance;
   @NotNull
   public PerformanceListResultsModel results = new PerformanceListResultsModel();
   /**
    * Every Movie this builder creates is stored here by id, so a repeated id resolves to the same
    * instance. LinkedHashMap keeps insertion order.
    */
   @NotNull
   public final Map<String, Movie> moviesById;
   /**
    * Filled for the current rltns element and replaced at each rltns start. The same instance is
    * handed to the movie on each rltn end.
    */
   @NotNull
   public List<Movie> relatedMovies;
   @NotNull
   public String relationId;
   @NotNull
   public ArrayList<LocalDate> dates;
   /**
    * Movies named by rltn entries in the movies section. startRelationMovies reads only the mv
    * entries whose id is here. A new map replaces it when mvs opens inside the matched theater.
    */
   @NotNull
   public Map<String, Movie> movieIndex;
   /**
    * Performances of the matched theater, replaced by a new list when that theater starts.
    */
   @NotNull
   public List<Performance> performances;
   /**
    * Amenities of the current amns element, replaced at each amns start inside the matched
    * theater.
    */
   @NotNull
   public ArrayList<Amenity> amenities;

   /**
    * Every collection starts empty and relationId starts as an empty string, so the non-null
    * fields hold before the first event arrives.
    */
   public PerformancesByTheaterBulkResultsBuilder(@Nullable Theater theater, @Nullable BrabelioLocation location, @NotNull TheaterManager theaterManager, @NotNull AmenityManager amenityManager) {
      super();
      this.theater = theater;
      this.location = location;
      this.theaterManager = theaterManager;
      this.amenityManager = amenityManager;
      this.moviesById = new LinkedHashMap<>();
      this.relatedMovies = new ArrayList<>();
      this.relationId = "";
      this.dates = new ArrayList<>();
      this.movieIndex = new LinkedHashMap<>();
      this.performances = new ArrayList<>();
      this.amenities = new ArrayList<>();
   }

   /**
    * Routes the closing tag to the active section first, so a section's own closing tag can clear
    * its flag. The dt check runs afterwards, whatever the section.
    */
   @Override
   public void endElement(@Nullable String name) {
      if (this.inTheaters) {
         this.endTheater(name);
      } else if (this.inMovies) {
         this.endMovie(name);
      } else if (this.inRelations) {
         this.endRelations(name);
      } else if (this.inAmenities) {
         this.endAmenities(name);
      }

      // On dt, the performances list is appended to the results' list and also registered under
      // ResultType.PerformanceResults, so both refer to the same Performance objects. The theater
      // is set on the results at the same point.
      if (Intrinsics.areEqual(name, "dt")) {
         this.getResults().getPerformances().addAll((Collection)this.performances);
         this.getResults().setPerformancesBySource(ResultType.PerformanceResults, this.performances);
         this.getResults().setTheater(this.theater);
      }

   }

   /**
    * A section tag switches the mode flags before dispatch, so the opening tag itself also reaches
    * the new section's handler. An element with null attributes is never dispatched.
    */
   @Override
   public void startElement(@Nullable String name, @Nullable Attributes attributes) {
      if (name != null) {
         // Switches on String.hashCode and confirms each case with equals, so only the exact names
         // change the mode.
         switch (name.hashCode()) {
            case -1811766718:
               if (name.equals("rltnsapdx")) {
                  this.inRelations = true;
                  this.inTheaters = false;
                  this.inMovies = false;
                  this.inAmenities = false;
               }
               break;
            case 108522:
               if (name.equals("mvs")) {
                  // An mvs inside theaters or relations is left to that section instead of opening
                  // the movies section. startTheater uses it to reset movieIndex.
                  if (this.inTheaters || this.inRelations) {
                     break;
                  }

                  this.inMovies = true;
                  this.inTheaters = false;
                  this.inRelations = false;
                  this.inAmenities = false;
               }
               break;
            case 2998001:
               if (name.equals("amns")) {
                  // An amns inside theaters belongs to a theater or a performance. It keeps the
                  // theater mode, and startTheater starts a new amenities list for it.
                  if (this.inTheaters) {
                     break;
                  }

                  this.inAmenities = true;
                  this.inTheaters = false;
                  this.inMovies = false;
                  this.inRelations = false;
               }
               break;
            case 110341825:
               if (name.equals("thtrs")) {
                  this.inTheaters = true;
                  this.inMovies = false;
                  this.inRelations = false;
                  this.inAmenities = false;
               }
         }
      }

      // Only one branch runs, because at most one section flag is set.
      if (this.inTheaters) {
         if (attributes != null) {
            this.startTheater(name, attributes);
         }
      } else if (this.inMovies) {
         if (attributes != null) {
            this.startMovies(name, attributes);
         }
      } else if (this.inRelations) {
         if (attributes != null) {
            this.startRelationMovies(name, attributes);
         }
      } else if (this.inAmenities && attributes != null) {
         this.startAmenity(name, attributes);
      }

   }

   /**
    * While inside an mv, copies the closed element's text into currentMovie. Every write is
    * skipped when currentMovie is null. Outside an mv, only the mv and mvs closings matter, and
    * mvs ends the movies section.
    */
   public final void endMovie(String name) {
      if (this.inMovie) {
         if (name != null) {
            switch (name) {
               case "mv":
                  this.inMovie = false;
                  return;
               case "rt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  // Runtime is read as an integer, with -1 passed as the fallback argument.
                  movie.setRuntime(DefaultValues.asInt(this.getText(), -1));
                  return;
               }
               case "fmt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setFormat(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "rtg": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setMpaaRating(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "syn": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setSynopsisShort(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "ttl": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setTitle(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "fnbz": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setFanBuzz(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "rldt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  // The release date is parsed with LocalDate.MIN passed as the fallback.
                  DateParser parser = DateParser.INSTANCE;
                  String releaseDate = DefaultValues.asString(this.getText(), "");
                  movie.setReleaseDate(parser.parseDate(releaseDate, LocalDate.MIN));
                  return;
               }
               case "rltn": {
                  // Clearing relatedMovie ends the current relation. relatedMovies is assigned
                  // again at each rltn close, and it is the same list every time, so the movie
                  // ends up holding every relation of its rltns block.
                  this.relatedMovie = null;
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setRelatedMovies(this.relatedMovies);
                  return;
               }
               default:
                  return;
            }
         }

      } else {
         if (Intrinsics.areEqual(name, "mv")) {
            this.inMovie = false;
         } else if (Intrinsics.areEqual(name, "mvs")) {
            this.inMovies = false;
         }

      }
   }

   /**
    * Copies fields the same way as endMovie, but for mv entries of the relations section. The
    * rltnsapdx check comes first, so the section closes even while inMovie is set.
    */
   public final void endRelations(String name) {
      if (Intrinsics.areEqual(name, "rltnsapdx")) {
         this.inRelations = false;
      } else if (this.inMovie) {
         if (name != null) {
            switch (name) {
               case "mv":
                  this.inMovie = false;
                  return;
               case "rt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setRuntime(DefaultValues.asInt(this.getText(), -1));
                  return;
               }
               case "fmt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setFormat(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "rtg": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setMpaaRating(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "syn": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setSynopsisShort(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "ttl": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setTitle(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "fnbz": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setFanBuzz(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case "rldt": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  DateParser parser = DateParser.INSTANCE;
                  String releaseDate = DefaultValues.asString(this.getText(), "");
                  movie.setReleaseDate(parser.parseDate(releaseDate, LocalDate.MIN));
                  return;
               }
               case "rltn": {
                  Movie movie = this.currentMovie;
                  if (movie == null) {
                     return;
                  }

                  movie.setRelatedMovies(this.relatedMovies);
                  return;
               }
               default:
                  return;
            }
         }

      } else {
         if (Intrinsics.areEqual(name, "mv")) {
            this.inMovie = false;
         }

      }
   }

   /**
    * Top-level amenities: the amn text becomes the name of the Amenity that startAmenity created,
    * and amns closes the section.
    */
   public final void endAmenities(String name) {
      if (Intrinsics.areEqual(name, "amn")) {
         Amenity amenity = this.currentAmenity;
         if (amenity != null) {
            amenity.setName(DefaultValues.asString(this.getText(), ""));
         }
      } else if (Intrinsics.areEqual(name, "amns")) {
         this.inAmenities = false;
      }

   }

   /**
    * Handles closings inside the matched theater. Outside it, only thtrs matters and ends the
    * theater section, so the children of other theaters change nothing.
    */
   public final void endTheater(String name) {
      if (this.inTheater) {
         if (name != null) {
            // Like startElement, this switches on the hash and confirms each case with equals.
            switch (name.hashCode()) {
               case 3519: {
                  if (!name.equals("nm")) {
                     return;
                  }

                  Theater currentTheater = this.theater;
                  if (currentTheater == null) {
                     return;
                  }

                  currentTheater.setName(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 3571: {
                  if (!name.equals("pc")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress == null) {
                     return;
                  }

                  currentAddress.setPostalCode(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 3665:
                  if (!name.equals("sd")) {
                     return;
                  }

                  // Each sd closing adds one parsed date to dates, the list that the enclosing sdr
                  // start created. The sdr closing then hands the whole list to the range.
                  this.dates.add(DateParser.parseDate$default(DateParser.INSTANCE, DefaultValues.asString(this.getText(), ""), null, 2, null));
                  return;
               case 3681: {
                  if (!name.equals("st")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress == null) {
                     return;
                  }

                  currentAddress.setState(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 96706: {
                  // An amn closing outside a performance is a theater amenity. Inside a
                  // performance, the amenity stays only in the amenities list that the amns
                  // closing later gives to the performance.
                  if (!name.equals("amn") || this.inPerformance) {
                     return;
                  }

                  Amenity amenity = this.currentAmenity;
                  if (amenity != null) {
                     Theater currentTheater = this.theater;
                     if (currentTheater != null) {
                        currentTheater.addAmenity(amenity);
                     }
                  }
                  return;
               }
               case 98856: {
                  if (!name.equals("cty")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress == null) {
                     return;
                  }

                  currentAddress.setCity(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 106911: {
                  if (!name.equals("lat")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress != null) {
                     // Latitude and longitude pass fixed coordinates to asDouble as their fallback
                     // arguments.
                     currentAddress.setLat(DefaultValues.asDouble(this.getText(), 34.0386656));
                  }
                  return;
               }
               case 107339: {
                  if (!name.equals("lon")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress != null) {
                     currentAddress.setLon(DefaultValues.asDouble(this.getText(), -118.4221519));
                  }
                  return;
               }
               case 110966: {
                  if (!name.equals("phn")) {
                     return;
                  }

                  Theater currentTheater = this.theater;
                  if (currentTheater == null) {
                     return;
                  }

                  currentTheater.setPhoneNumber(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 111268:
                  if (!name.equals("prf")) {
                     return;
                  }

                  // Closing prf clears currentPerformance, so later rst or amns elements are not
                  // attached to it. The performance itself stays in the performances list.
                  this.currentPerformance = null;
                  this.inPerformance = false;
                  return;
               case 113729: {
                  if (!name.equals("sdr")) {
                     return;
                  }

                  // The range receives the dates collected from its sd children. Its itemized
                  // dates are then appended to the results, and its start and end dates become the
                  // results' business date bounds. A second sdr appends more itemized dates and
                  // overwrites the bounds.
                  DateRange range = this.dateRange;
                  if (range != null) {
                     range.setDates(this.dates);
                  }

                  DateRange currentRange = this.dateRange;
                  if (currentRange != null) {
                     this.getResults().getItemizedDates().addAll(currentRange.getItemizedDates());
                     this.getResults().setBusinessDateStart(currentRange.getStartDate());
                     this.getResults().setBusinessDateEnd(currentRange.getEndDate());
                  }

                  return;
               }
               case 2989410: {
                  if (!name.equals("adr1")) {
                     return;
                  }

                  Address currentAddress = this.address;
                  if (currentAddress == null) {
                     return;
                  }

                  currentAddress.setAddress1(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 2998001: {
                  // Closing amns inside a performance gives it the amenities list collected since
                  // that amns opened. Each amns start creates a new list, so each amns block gets
                  // its own list.
                  if (!name.equals("amns") || !this.inPerformance) {
                     return;
                  }

                  Performance performance = this.currentPerformance;
                  if (performance == null) {
                     return;
                  }

                  performance.setAmenities(this.amenities);
                  return;
               }
               case 3559410: {
                  if (!name.equals("thtr")) {
                     return;
                  }

                  // The address is attached before saving, so the saved theater carries it. After
                  // the save, inTheater ends and address is cleared, so no later element writes
                  // into this theater's address.
                  Address currentAddress = this.address;
                  if (currentAddress != null) {
                     Theater currentTheater = this.theater;
                     if (currentTheater != null) {
                        currentTheater.setAddress(currentAddress);
                     }
                  }

                  this.theaterManager.saveTheater(this.theater, this.location);
                  this.inTheater = false;
                  this.address = null;
                  return;
               }
               case 93832461: {
                  if (!name.equals("blogo")) {
                     return;
                  }

                  Theater currentTheater = this.theater;
                  if (currentTheater == null) {
                     return;
                  }

                  currentTheater.setBlackLogo(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               case 113226402: {
                  if (!name.equals("wlogo")) {
                     return;
                  }

                  Theater currentTheater = this.theater;
                  if (currentTheater == null) {
                     return;
                  }

                  currentTheater.setWhiteLogo(DefaultValues.asString(this.getText(), ""));
                  return;
               }
               default:
                  return;
            }
         }

      } else {
         if (Intrinsics.areEqual(name, "thtrs")) {
            this.inTheaters = false;
         }

      }
   }

   /**
    * Returns the model that endElement fills. After setResults replaces it, later dt closings fill
    * the new model.
    */
   @Override
   @NotNull
   public PerformanceListResultsModel getResults() {
      return this.results;
   }

   /**
    * Creates the amenity for a top-level amn through parseAmenity with the shared AmenityManager.
    * Its name is filled in when the tag closes.
    */
   public final void startAmenity(String name, Attributes attributes) {
      if (Intrinsics.areEqual(name, "amn")) {
         this.currentAmenity = parseAmenity(attributes, this.amenityManager);
      }

   }

   /**
    * On mv, reuses a movie already stored under that id, for example one created by a performance
    * or a relation, or creates a new one. It then sets the poster and TMS id from the attributes
    * and marks the movie as open.
    */
   public final void startMovies(String name, Attributes attributes) {
      if (Intrinsics.areEqual(name, "mv")) {
         String movieId = DefaultValues.asString(attributes.getValue("id"), "");
         this.currentMovie = this.moviesById.get(movieId);
         if (this.currentMovie == null) {
            this.currentMovie = new Movie();
            this.currentMovie.setId(movieId);
            // New movies are stored under the raw id and take that id, like the theater and
            // relation paths.
            this.moviesById.put(DefaultValues.asString(attributes.getValue("id"), ""), this.currentMovie);
         }

         Movie movie = this.currentMovie;
         if (movie != null) {
            // A new Photo replaces any earlier poster each time this movie's mv opens.
            Photo poster = new Photo();
            poster.setImageUrl(DefaultValues.asString(attributes.getValue("pstr"), ""));
            movie.setPoster(poster);
         }

         movie = this.currentMovie;
         if (movie != null) {
            movie.setTmsId(DefaultValues.asString(attributes.getValue("tmsid"), ""));
         }

         this.inMovie = true;
      }

      // Each rltn adds its related movie to relatedMovies and to movieIndex, and movieIndex later
      // limits which mv entries the relations section reads. A rltn with an empty id is skipped.
      if (this.inMovie) {
         if (Intrinsics.areEqual(name, "rltns")) {
            this.relatedMovies = new ArrayList<>();
         } else if (Intrinsics.areEqual(name, "rltn")) {
            this.relationId = DefaultValues.asString(attributes.getValue("id"), "");
            if (this.relationId.length() > 0) {
               this.relatedMovie = this.moviesById.get(this.relationId);
               if (this.relatedMovie == null) {
                  Movie movie = new Movie();
                  movie.setId(this.relationId);
                  this.relatedMovie = movie;
                  this.moviesById.put(this.relationId, movie);
               }

               this.relatedMovies.add(this.relatedMovie);
               this.movieIndex.put(this.relationId, this.relatedMovie);
            }
         }
      }

   }

   /**
    * In the relations section, only mv entries whose id a rltn put into movieIndex are read. Every
    * mv closing clears inMovie, so the children of any other mv entry are skipped.
    */
   public final void startRelationMovies(String name, Attributes attributes) {
      if (Intrinsics.areEqual(name, "mv") && this.movieIndex.containsKey(attributes.getValue("id"))) {
         this.currentMovie = this.movieIndex.get(DefaultValues.asString(attributes.getValue("id"), ""));
         Movie movie = this.currentMovie;
         if (movie != null) {
            Photo poster = new Photo();
            poster.setImageUrl(DefaultValues.asString(attributes.getValue("pstr"), ""));
            movie.setPoster(poster);
         }

         movie = this.currentMovie;
         if (movie != null) {
            movie.setTmsId(DefaultValues.asString(attributes.getValue("tmsid"), ""));
         }

         this.inMovie = true;
      }

      if (this.inMovie) {
         if (Intrinsics.areEqual(name, "rltns")) {
            this.relatedMovies = new ArrayList<>();
         } else if (Intrinsics.areEqual(name, "rltn")) {
            // Relations here resolve through moviesById as in the movies section. They are not
            // added to movieIndex, so they do not widen the set of mv entries this section reads.
            this.relationId = DefaultValues.asString(attributes.getValue("id"), "");
            if (this.relationId.length() > 0) {
               this.relatedMovie = this.moviesById.get(this.relationId);
               if (this.relatedMovie == null) {
                  Movie movie = new Movie();
                  movie.setId(this.relationId);
                  this.relatedMovie = movie;
                  this.moviesById.put(this.relationId, movie);
               }

               this.relatedMovies.add(this.relatedMovie);
            }
         }
      }
   }

   /**
    * A thtr start selects the theater to parse. Every other start element is acted on only inside
    * that theater.
    */
   public final void startTheater(String name, Attributes attributes) {
      if (Intrinsics.areEqual(name, "thtr")) {
         // Only the requested theater, matched by id or TMS id, is parsed
         String id = attributes.getValue("id");
         Theater currentTheater = this.theater;
         if (Intrinsics.areEqual(id, currentTheater != null ? currentTheater.getId() : null) || StringExtensionKt.equalsIgnoreCaseNonNull(attributes.getValue("tmsid"), this.theater != null ? this.theater.getTmsId() : null)) {
            this.inTheater = true;
            currentTheater = this.theater;
            if (currentTheater != null) {
               // Once the theater matches, id and TMS id are both overwritten from the attributes,
               // so a theater matched by one id also gains the other.
               currentTheater.setId(DefaultValues.asString(attributes.getValue("id"), ""));
               currentTheater.setTmsId(DefaultValues.asString(attributes.getValue("tmsid"), ""));
               currentTheater.setSalesStatusEnabled(DefaultValues.asBoolean(attributes.getValue("iswired"), false));
               currentTheater.setTicketingEnabled(DefaultValues.asBoolean(attributes.getValue("isticketing"), false));
               String timeZone = DefaultValues.asString(attributes.getValue("tz"), "");
               boolean daylightSaving = DefaultValues.asBoolean(attributes.getValue("dst"), false);
               // The time zone id is built from the tz and dst attributes through DateFormatter.
               currentTheater.setTimeZoneId(DateFormatter.getZoneIdDefault(DateFormatter.INSTANCE, timeZone, daylightSaving, false, 4, null).getId());
               currentTheater.setChainId(DefaultValues.asString(attributes.getValue("chainid"), ""));
               currentTheater.setVprEnabled(DefaultValues.asBoolean(attributes.getValue("vpr"), false));
               // mtsps passes 15 as its fallback argument.
               currentTheater.setMinutesAfterShowtimeToSell(DefaultValues.asInt(attributes.getValue("mtsps"), 15));
            }

            // Each matched theater gets a fresh address and performance list. Returning here keeps
            // thtr itself out of the child switch below.
            this.address = new Address();
            this.performances = new ArrayList<>();
            return;
         }
      }

      if (this.inTheater && name != null) {
         switch (name.hashCode()) {
            case 3497: {
               if (!name.equals("mv")) {
                  return;
               }

               // A movie inside the theater becomes the parent of the prf elements that follow it.
               // It shares its moviesById entry with the movies section, so fields parsed there
               // reach the same object.
               String movieId = DefaultValues.asString(attributes.getValue("id"), "");
               this.currentMovie = this.moviesById.get(movieId);
               if (this.currentMovie == null) {
                  Movie movie = new Movie();
                  movie.setId(movieId);
                  this.currentMovie = movie;
                  this.moviesById.put(movieId, movie);
               }
               return;
            }
            case 96706: {
               if (!name.equals("amn")) {
                  return;
               }

               Amenity amenity = parseAmenity(attributes, this.amenityManager);
               this.currentAmenity = amenity;
               ArrayList<Amenity> list = this.amenities;
               // checkNotNull throws a NullPointerException if parseAmenity returned null.
               Intrinsics.checkNotNull(amenity);
               list.add(amenity);
               return;
            }
            case 108522:
               if (!name.equals("mvs")) {
                  return;
               }

               this.movieIndex = new LinkedHashMap<>();
               return;
            case 111268: {
               if (!name.equals("prf")) {
                  return;
               }

               // Builds the performance from the sd, st, sid, so and mm attributes and links it to
               // the last opened movie and to the theater. It is added to the list before any
               // child element is read, so rst and amns children change an object already in the
               // list.
               DateParser parser = DateParser.INSTANCE;
               LocalDate date = DateParser.parseDate$default(parser, DefaultValues.asString(attributes.getValue("sd"), ""), null, 2, null);
               String sessionId = DefaultValues.asString(attributes.getValue("sid"), "");
               LocalTime time = parser.parseTime(DefaultValues.asString(attributes.getValue("st"), ""));
               Performance performance = new Performance();
               performance.setDate(date);
               performance.setTime(time);
               performance.setSessionId(sessionId);
               performance.setSoldOut(DefaultValues.asBoolean(attributes.getValue("so"), false));
               performance.setMm(DefaultValues.asString(attributes.getValue("mm"), ""));
               this.currentPerformance = performance;
               Movie movie = this.currentMovie;
               if (movie != null) {
                  performance.setMovie(movie);
               }

               Theater currentTheater = this.theater;
               if (currentTheater != null) {
                  Performance current = this.currentPerformance;
                  if (current != null) {
                     current.setTheater(currentTheater);
                  }
               }

               this.performances.add(this.currentPerformance);
               this.inPerformance = true;
               return;
            }
            case 113235:
               // Restrictions are read only from an rst that has attributes and sits inside an
               // open performance.
               if (!name.equals("rst") || !this.inPerformance || this.currentPerformance == null || attributes.getLength() <= 0) {
                  return;
               }

               try {
                  String sd = DefaultValues.asString(attributes.getValue("sd"), "");
                  String st = DefaultValues.asString(attributes.getValue("st"), "");
                  DateParser parser = DateParser.INSTANCE;
                  // Both date-times are parsed before any setter runs. If either parse throws, the
                  // performance keeps none of the three restriction values, and the exception is
                  // only logged.
                  LocalDateTime startTime = parser.parseDateTime(sd, st);
                  LocalDateTime endTime = parser.parseDateTime(DefaultValues.asString(attributes.getValue("ed"), ""), DefaultValues.asString(attributes.getValue("et"), ""));
                  Performance performance = this.currentPerformance;
                  if (performance != null) {
                     performance.setRestrictionStart(startTime);
                  }

                  performance = this.currentPerformance;
                  if (performance != null) {
                     performance.setRestrictionEnd(endTime);
                  }

                  performance = this.currentPerformance;
                  if (performance != null) {
                     performance.setRestrictionMessage(DefaultValues.asString(attributes.getValue("msg"), ""));
                  }
               } catch (Exception e) {
                  Logger2.Companion.getLogger().e("PerformancesByTheaterBulkResultsBuilderLog", e.getLocalizedMessage());
               }
               return;
            case 113729: {
               if (!name.equals("sdr")) {
                  return;
               }

               DateParser parser = DateParser.INSTANCE;
               // An sdr start opens a DateRange from sdt and edt and starts a new dates list for
               // its sd children.
               LocalDate startDate = DateParser.parseDate$default(parser, DefaultValues.asString(attributes.getValue("sdt"), ""), null, 2, null);
               LocalDate endDate = DateParser.parseDate$default(parser, DefaultValues.asString(attributes.getValue("edt"), ""), null, 2, null);
               this.dateRange = new DateRange(startDate, endDate);
               this.dates = new ArrayList<>();
               return;
            }
            case 2998001:
               if (!name.equals("amns")) {
                  return;
               }

               // Each amns block starts a new list, so amenities from an earlier block or
               // performance are not carried into this one.
               this.amenities = new ArrayList<>();
               return;
            default:
               return;
         }
      }

   }

   @Override
   public void setResults(@NotNull PerformanceListResultsModel results) {
      this.results = results;
   }
}
