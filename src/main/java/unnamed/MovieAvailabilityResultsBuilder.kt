/*
 * Builds a VideoModel from SAX callbacks. An mv start opens a Movie in reading, vd starts add
 * videos to it, and the mv end adds it to movies and republishes the list. The model's fields fill
 * in while parsing runs, and the model's movie and video are set once, so later ones never replace
 * the first.
 */
package unnamed

import com.brabelio.model.core.Movie
import org.xml.sax.Attributes

/**
 * Where a movie can be watched: the answer's movies (<mv id tmsid> with its title) and their
 * videos (<vd id url ttl>). The model's movie is the answer's first movie and its video the first
 * video of the answer; its movies are all of them, each with its videos.
 */
class MovieAvailabilityResultsBuilder : ResultsBuilder<VideoModel>() {

    override var results: VideoModel = VideoModel()
    private val movies = mutableListOf<Movie>()
    private var reading: Movie? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "mv" -> reading = Movie(id = attributes?.getValue("id").orEmpty(), tmsId = attributes?.getValue("tmsid").orEmpty())
            "vd" -> {
                val video = Video(
                    id = attributes?.getValue("id").orEmpty(),
                    title = attributes?.getValue("ttl").orEmpty(),
                    url = attributes?.getValue("url").orEmpty(),
                )
                // A vd outside any open mv joins no movie, but it can still become the model's
                // first video.
                reading?.videos?.add(video)
                if (results.video == null) results.video = video
            }
        }
    }

    override fun onEndElement(name: String?) {
        // End tags are ignored while no movie is open, so a ttl outside an mv sets no title.
        val current = reading ?: return
        when (name) {
            "ttl" -> current.title = getText()
            "mv" -> {
                movies.add(current)
                if (results.movie == null) results.movie = current
                results.movies = movies.toList()
                reading = null
            }
        }
    }
}
