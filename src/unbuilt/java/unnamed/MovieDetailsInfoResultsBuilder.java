/*
 * Builds one Movie from streamed XML events by routing each tag to five sub-parsers.
 * onStartElement always offers a tag to the movie info parser first. It offers the tag to the
 * cast, crew, genre and rating parsers only while a current movie exists, and the first parser
 * that claims it stops the chain. onText receives a tag name and first moves any finished
 * sub-parser output onto the current movie, or stores the finished movie as the result. It then
 * passes the tag and the buffered text to the same parsers in the same order.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nMovieDetailsInfoResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MovieDetailsInfoResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/MovieDetailsInfoResultsBuilder\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,68:1\n766#2:69\n857#2:70\n288#2,2:71\n858#2:73\n*S KotlinDebug\n*F\n+ 1 MovieDetailsInfoResultsBuilder.kt\ncom/brabelio/model/services/frdi/resultsbuilders/MovieDetailsInfoResultsBuilder\n*L\n47#1:69\n47#1:70\n48#1:71,2\n47#1:73\n*E\n"})
public final class MovieDetailsInfoResultsBuilder extends ResultsBuilder<Movie> {
    public static final int PARSER_COUNT = 8;
    @NotNull
    public final MovieXmlParser infoParser = new MovieXmlParser(null, 1, null);
    @NotNull
    public final PersonListParser castParser = new PersonListParser(null, 1, null);
    // Unlike the other parsers, which use their defaulted constructors, the crew parser is built
    // with a PersonFilter.
    @NotNull
    public final PersonListParser crewParser = new PersonListParser(new PersonFilter());
    @NotNull
    public final FeedParser genreParser = new FeedParser(null, 1, null);
    @NotNull
    public final RatingParser ratingParser = new RatingParser(null, 1, null);
    // Holds the placeholder from the constructor until the movie's own tag is seen in onText.
    @NotNull
    public Movie movie;

    public MovieDetailsInfoResultsBuilder() {
        // Placeholder so getMovie has a non-null movie to return before any movie tag has been
        // parsed.
        this.movie = new Movie(null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null,
                null, null, null, 0, 0, 0, null, 4194303, null);
    }

    @Override
    @NotNull
    public Movie getMovie() {
        return this.movie;
    }

    @Override
    public void setMovie(@NotNull Movie movie) {
        this.movie = movie;
    }

    @Override
    public void onText(@Nullable String tag) {
        // Null or empty tags are ignored entirely, so no parser sees them.
        if (tag != null && tag.length() != 0) {
            // When the tag is the movie's own tag, the finished movie is taken from the info
            // parser and stored as the result.
            if (Intrinsics.areEqual(this.infoParser.getMovieTag(), tag)) {
                Movie parsedMovie = this.infoParser.takeMovie();
                this.setMovie(parsedMovie);
            } else if (this.infoParser.hasCurrentMovie() && Intrinsics.areEqual(this.castParser.getTag(), tag)) {
                this.infoParser.getCurrentMovie().setCast(this.castParser.getPersons());
            } else if (this.infoParser.hasCurrentMovie() && Intrinsics.areEqual(this.crewParser.getTag(), tag)) {
                Movie currentMovie = this.infoParser.getCurrentMovie();
                Iterable<Person> crew = this.crewParser.getPersons();
                Collection<Person> directors = new ArrayList<>();

                // keeps only the crew members that have a director role
                for (Person person : crew) {
                    // Scans the person's roles until one equals "director" ignoring case; when the
                    // roles run out, directorRole is left null. So a person with roles ["Writer",
                    // "Director"] is kept and one with ["Writer"] is not.
                    Iterator<String> roles = person.getRoleList().iterator();

                    String directorRole;
                    do {
                        if (!roles.hasNext()) {
                            directorRole = null;
                            break;
                        }

                        directorRole = roles.next();
                    } while (!StringExtensionKt.equalsIgnoreCaseNonNull(directorRole, "director"));

                    if (directorRole != null) {
                        directors.add(person);
                    }
                }

                // Even when no crew member qualifies, an empty list is passed to setDirectors.
                currentMovie.setDirectors(CollectionUtils.toList(directors));
            } else if (this.infoParser.hasCurrentMovie() && Intrinsics.areEqual(this.genreParser.getTag(), tag)) {
                // The genre parser's items go to the movie's videos, and the rating parser's items
                // go to its photos.
                this.infoParser.getCurrentMovie().setVideos(this.genreParser.takeItems());
            } else if (this.infoParser.hasCurrentMovie() && Intrinsics.areEqual(this.ratingParser.getTag(), tag)) {
                this.infoParser.getCurrentMovie().setPhotos(this.ratingParser.getItems());
            }

            // After results are attached, the same tag and the text from getText() are offered to
            // each parser in order; the first to return true consumes the tag.
            if (this.infoParser.hasCurrentMovie()) {
                if (this.infoParser.onEndElement(tag, this.getText())) {
                    return;
                }

                if (this.castParser.onEndElement(tag, this.getText())) {
                    return;
                }

                if (this.crewParser.onEndElement(tag, this.getText())) {
                    return;
                }

                if (this.genreParser.endElement(tag, this.getText())) {
                    return;
                }

                if (this.ratingParser.onEndElement(tag, this.getText())) {
                    return;
                }
            }

        }
    }

    @Override
    public void onStartElement(@Nullable String tag, @Nullable Attributes attributes) {
        if (tag != null && tag.length() != 0) {
            // The info parser sees every non-empty start tag first, so it can open a movie before
            // any sub-parser is consulted.
            if (this.infoParser.onStartElement(tag, attributes)) {
                return;
            }

            // Sub-parsers only start elements inside a current movie; start tags seen before the
            // movie opens reach no sub-parser.
            if (this.infoParser.hasCurrentMovie()) {
                if (this.castParser.onStartElement(tag, attributes)) {
                    return;
                }

                if (this.crewParser.onStartElement(tag, attributes)) {
                    return;
                }

                if (this.genreParser.startElement(tag, attributes)) {
                    return;
                }

                if (this.ratingParser.onStartElement(tag, attributes)) {
                    return;
                }
            }

        }
    }
}
