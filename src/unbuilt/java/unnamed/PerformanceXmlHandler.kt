/*
 * Collects Performance objects from SAX events while tracking whether the parser is inside the
 * container element and inside a single performance element. On the container tag, startElement
 * resets the list; on each performance tag, it builds a fresh Performance from the id, date and
 * time attributes. When that tag closes, endElement appends the performance to the list. Callers
 * drain the results with the take methods, which hand over the current object and replace it with
 * a new empty one.
 */
package unnamed

import com.brabelio.model.core.Performance
import org.xml.sax.Attributes

class PerformanceXmlHandler(private val schema: PerformanceKeys = PerformanceKeys()) :
    ElementHandler2<Performance> {

    override val containerTag: String = schema.performancesKey
    override val performanceTag: String = schema.performanceKey

    override var isInContainer = false

    override var isInPerformance = false

    override var performances = mutableListOf<Performance>()
        private set

    override var currentPerformance = Performance()
        private set

    override fun endElement(tag: String, currentValue: String): Boolean {
        return when {
            // Returns true only when the tag closes an element this handler has flagged as open.
            // Any other tag returns false, so the caller can pass it on elsewhere.
            isInContainer && tag == schema.performancesKey -> {
                isInContainer = false
                true
            }
            isInPerformance && tag == schema.performanceKey -> {
                isInPerformance = false
                currentPerformance.let { performances.add(it) }
                true
            }
            else -> false
        }
    }

    override fun startElement(tag: String, attributes: Attributes?): Boolean {
        if (tag == schema.performancesKey) {
            isInContainer = true
            // Opening a new container discards any performances that were collected but not yet
            // taken.
            performances = mutableListOf()
            return true
        }
        if (tag == schema.performanceKey) {
            isInPerformance = true
            // A missing attribute or a null attributes object gives an empty id.
            val id = attributes?.getValue(schema.showIdKey).orEmpty()
            currentPerformance = Performance(id)
            // The defaults act as "not parsed" markers, so only real values are stored
            val defaultDate = AppSettings.getInstance().getDefaultDate()
            DateFormatter
                .parseLocalDate("M/d/yyyy", attributes?.getValue(schema.showDateKey), defaultDate)
                .takeIf { it != defaultDate }
                ?.let { currentPerformance.showDate = it }
            val defaultTime = AppSettings.getInstance().getDefaultTime()
            DateFormatter
                .parseLocalTime("h:mm a", attributes?.getValue(schema.showTimeKey), defaultTime)
                .takeIf { it != defaultTime }
                ?.let { currentPerformance.showTime = it }
            return true
        }
        return false
    }

    /**
     * Only resets currentPerformance; the same object may already have been added to performances
     * by endElement.
     */
    override fun takeCurrentPerformance(): Performance {
        val currentPerformance = this.currentPerformance
        this.currentPerformance = Performance()
        return currentPerformance
    }

    override fun takePerformances(): List<Performance> {
        val performances = this.performances
        this.performances = mutableListOf()
        return performances
    }
}
