/*
 * Builds a list of Video objects from XML parser callbacks. startElement opens the feed or an
 * entry and fills a new Video from the entry's attributes, and endElement sets the title and
 * description and appends the finished entry. Both track position through inFeed and inEntry, and
 * each returns true only for a tag it handled.
 */
package unnamed

import org.xml.sax.Attributes

class FeedParser(
    private val schema: FeedSchema = FeedSchema()
) : XmlFeedHandler<Video> {

    override val rootTag: String = schema.feedTag()
    override val entryTag: String = schema.entryTag()

    override var inEntry: Boolean = false
    override var inFeed: Boolean = false
    override var currentItem: Video = Video()
        private set
    private var videos: MutableList<Video> = ArrayList()

    /**
     * Returns the list still being filled, so it keeps growing as more entries end.
     */
    override val items: List<Video>
        get() = videos

    override fun takeItems(): List<Video> {
        val takenVideos = videos
        // A fresh list here lets the caller keep the collected videos while parsing continues into
        // a new list.
        videos = ArrayList()
        return takenVideos
    }

    override fun takeCurrentItem(): Video {
        val takenVideo = currentItem
        currentItem = Video()
        return takenVideo
    }

    override fun endElement(tag: String, currentValue: String): Boolean {
        if (inFeed && schema.feedTag() == tag) {
            inFeed = false
            return true
        }

        if (inEntry) {
            if (tag == schema.entryTag()) {
                inEntry = false
                // The Video is added when its entry closes, after its title and description are
                // set; the next entry start replaces currentItem rather than changing this one.
                videos.add(currentItem)
                return true
            } else if (tag == schema.titleTag()) {
                currentItem.setTitle(currentValue.trim())
                return true
            } else if (tag == schema.descriptionTag()) {
                currentItem.setDescription(currentValue.trim())
                return true
            }
        }
        return false
    }

    override fun startElement(tag: String, attributes: Attributes?): Boolean {
        if (schema.feedTag() == tag) {
            inFeed = true
            videos = ArrayList()
        } else if (inFeed && schema.entryTag() == tag) {
            inEntry = true
            // A missing attribute, or null attributes, becomes an empty string here; play time is
            // read with 0 passed as the default.
            val id = attributes?.getValue(schema.idAttribute()) ?: ""
            val videoUri = attributes?.getValue(schema.videoUriAttribute()) ?: ""
            val thumbnailUrl = attributes?.getValue(schema.thumbnailUrlAttribute()) ?: ""
            val category = parseMediaType(attributes?.getValue(schema.categoryAttribute()))
            val playTime = DefaultValues.toIntOrDefault(attributes?.getValue(schema.playTimeAttribute()), 0)
            currentItem = Video(id, thumbnailUrl, playTime, category = category, videoUri = videoUri)
        } else if (inEntry && schema.contentTag() == tag) {
            // Content tags are handled only inside an entry, so one outside any entry returns
            // false.
            currentItem.setContentUrl(attributes?.getValue(schema.contentUrlAttribute()) ?: "")
        } else {
            return false
        }
        return true
    }
}
