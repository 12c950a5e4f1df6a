/*
 * Builds `Movie` objects from XML element callbacks, returning true when a tag was handled and
 * false otherwise. A movie-list start tag clears the list. Each item start tag inside that list
 * creates a `Movie` from its attributes and turns on capture. While capturing, each field end tag
 * sets a trimmed value, and the item end tag appends the movie. `drainMovies` hands over the
 * collected list and starts a new one.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Photo
import org.xml.sax.Attributes
import java.time.LocalDate

@StabilityInferred(parameters = 0)
class MovieXmlParser(private val schema: MovieSchema = MovieSchema()):
    XmlParserBase(schema),
    ListParser<Movie> {
    override var isInMovie = false
    override val movieTag = schema.movieTag
    override var movies = mutableListOf<Movie>()
        private set

    override fun drainMovies(): List<Movie> {
        // The caller receives the old list, which the parser no longer modifies.
        val tmp = movies
        movies = mutableListOf()
        return tmp
    }

    override fun onEndElement(tag: String, currentValue: String): Boolean {
        return when {
            // The movie-list end tag is checked before the capture branch, and it only clears the
            // in-list flag.
            isInMovie && schema.movieTag == tag -> {
            isInMovie = false
            true
        }

            // Field tags are applied only between an item's start and end tags, and all of them
            // write to the movie set in `onStartElement`.
            isCapturing() -> when (tag) {
                schema.itemTag -> {
                    setCapturing(false)
                    movies.add(currentMovie())
                    true
                }
                schema.titleTag -> {
                    currentMovie().title = currentValue.trim()
                    true
                }

                schema.titleAliasTag -> {
                    currentMovie().titleAlias = currentValue.trim()
                    true
                }
                schema.mpaaRatingTag -> {
                    currentMovie().mpaaRating = currentValue.trim()
                    true
                }
                schema.runtimeTag -> {
                    // -1 is passed as the fallback for a runtime that is not an integer.
                    currentMovie().runtime = currentValue.intOrDefault(-1)
                    true
                }

                schema.releaseDateTag -> {
                    // Dates are expected as, for example, "07/04/2019", with `LocalDate.MIN` given
                    // as the fallback.
                    currentMovie().releaseDate = DateUtils.parseLocalDate("MM/dd/yyyy", currentValue, LocalDate.MIN)
                    true
                }

                schema.synopsisLongTag -> {
                    currentMovie().synopsisLong = currentValue.trim()
                    true
                }
                schema.synopsisShortTag -> {
                    currentMovie().synopsisShort = currentValue.trim()
                    true
                }

                schema.genreTag -> {
                    currentMovie().genre = currentValue.trim()
                    true
                }

                else -> false
            }
            else -> false
        }
    }

    override fun onStartElement(tag: String, attributes: Attributes?): Boolean {
        when {
            schema.movieTag == tag -> {
                isInMovie = true
                // Any movies not yet drained are discarded when a new list begins.
                movies = mutableListOf()
            }

            // An item tag is recognized only inside a movie-list element, and a missing attribute
            // becomes an empty string.
            isInMovie && schema.itemTag == tag -> {
                setCapturing(true)
                setCurrentMovie(
                    Movie(
                        tmsId = attributes?.getValue(schema.tmsIdAttribute) ?: "",
                        internalId = attributes?.getValue(schema.idAttribute) ?: "",
                        photo = Photo(attributes?.getValue(schema.photoAttribute) ?: "")
                    )
                )
            }

            else -> return false
        }
        return true
    }
}
