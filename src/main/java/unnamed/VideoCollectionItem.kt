/*
 * Serializable data holder that pairs a video and a movie with a title, thumbnail URL, description
 * and order; every field has a default.
 */
package unnamed

import com.brabelio.model.core.Movie
import java.io.Serializable

data class VideoCollectionItem(
        var video: Video = Video(),
        var movieId: String = "",
        var title: String = "",
        var thumbnailUrl: String = "",
        var description: String = "",
        var order: Int = 0,
        var movie: Movie = Movie()
) : Serializable
