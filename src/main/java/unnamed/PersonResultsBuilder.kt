/*
 * Handles SAX events to fill one Person while the personlookup XML is read. Start tags give the
 * id, image and list entries from their attributes; end tags give the name and biography from
 * their text. Nothing is ever reset, so one builder serves one answer, and a second parse would
 * add to the same lists.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Photo
import org.xml.sax.Attributes

/**
 * A performer (<prf id imagehref> with its name <prfnm> and biography <bio>), with the
 * filmography (<flm>, each <fm id ttl rel img>: the movie, its release date and poster), the
 * photos (<phs>, each <ph url ttl cap>) and the videos (<vds>, each <vd id ttl>) of the
 * personlookup answer.
 */
class PersonResultsBuilder : ResultsBuilder<Person>() {

    override var results: Person = Person()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        // Turns a missing attribute, or no attributes at all, into an empty string, so the fields
        // below never get null.
        fun attr(key: String) = attributes?.getValue(key).orEmpty()
        when (name) {
            "prf" -> {
                results.id = attr("id")
                results.profileImageUrl = attr("imagehref")
            }
            "fm" -> {
                val movie = Movie(id = attr("id")).apply {
                    title = attr("ttl")
                    releaseDate = DateFormatter.INSTANCE.parseLocalDate("yyyy-MM-dd", attr("rel"), java.time.LocalDate.MIN)
                    // Without an img attribute the poster is not set at all here.
                    if (attr("img").isNotEmpty()) poster = Photo(attr("img"))
                }
                // The year is empty when the date equals LocalDate.MIN, the value also handed to
                // the parser as its third argument; a date of 2019-05-03 gives "2019".
                val year = if (movie.releaseDate == java.time.LocalDate.MIN) "" else movie.releaseDate.year.toString()
                results.filmography.add(FilmographyEntry(movie, year))
            }
            "ph" -> results.photos.add(Photo(attr("url"), "", attr("cap")))
            "vd" -> results.videos.add(Video(id = attr("id"), title = attr("ttl")))
        }
    }

    /**
     * The name and biography are element text, which is complete only at the end tag.
     */
    override fun onEndElement(name: String?) {
        when (name) {
            "prfnm" -> results.name = getText()
            "bio" -> results.biography = getText()
        }
    }
}
