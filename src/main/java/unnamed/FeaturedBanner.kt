/*
 * Holds one featured banner's caption, texts, links, image URLs, movie id and featured flag as a
 * serializable value, with every field defaulting to empty or false. Equality, hashing and text
 * output are hand-written over all ten properties.
 */
package unnamed

import java.io.Serializable

data class FeaturedBanner(var caption: String = "", var videoUrl: String = "", var actionUrl: String = "", var description: String = "",
                          var featured: Boolean = false, var iconicImageUrl: String = "", var actionTitle: String = "",
                          var posterImageUrl: String = "", var movieId: String = "", var featuredText: String = ""
) : Serializable {

    /**
     * Two banners are equal only when all ten properties match; the checks run in declaration
     * order and stop at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedBanner) return false
        if (caption != other.caption) return false
        if (videoUrl != other.videoUrl) return false
        if (actionUrl != other.actionUrl) return false
        if (description != other.description) return false
        if (featured != other.featured) return false
        if (iconicImageUrl != other.iconicImageUrl) return false
        if (actionTitle != other.actionTitle) return false
        if (posterImageUrl != other.posterImageUrl) return false
        if (movieId != other.movieId) return false
        if (featuredText != other.featuredText) return false
        return true
    }

    override fun hashCode(): Int {
        // Every field's hash is multiplied by the same 31 and summed, so which field holds a value
        // does not change the result: caption "a" with videoUrl "b" hashes like caption "b" with
        // videoUrl "a", while equals still tells them apart.
        return (caption.hashCode() * 31) + (videoUrl.hashCode() * 31) + (actionUrl.hashCode() * 31) +
                (description.hashCode() * 31) + (featured.hashCode()) * 31 + (iconicImageUrl.hashCode() * 31) +
                (actionTitle.hashCode() * 31) + (posterImageUrl.hashCode() * 31) + (movieId.hashCode() * 31) +
                (featuredText.hashCode() * 31)
    }

    override fun toString(): String {
        return "{Caption=$caption" +
                ", videoUrl=$videoUrl" +
                ", actionUrl=$actionUrl" +
                ", descriotion=$description" +
                ",featured=$featured"+
                ", iconicImageUrl=$iconicImageUrl"+
                ", actionTitle=$actionTitle"+
                ",posterImageUrl=$posterImageUrl" +
                ", movieId=$movieId"+
                ", featuredText=$featuredText}"
    }
}
