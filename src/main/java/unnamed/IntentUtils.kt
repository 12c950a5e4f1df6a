/*
 * Reads a screen's theater filters, location and date out of its intent, each with an empty or
 * null fallback.
 */
package unnamed

import android.content.Intent
import java.time.LocalDate

/**
 * What a screen's intent (its link's query parameters) asks for, as the view models read it: the
 * chain ids to filter the theaters by ("chainid", a comma list), the location typed or linked
 * ("location"), the business date ("date", yyyy-MM-dd).
 */
object IntentUtils {

    @JvmStatic
    fun theaterFilters(intent: Intent?): List<String> {
        val value = IntentExtensionKt.getFirstQueryParam(intent, "chainid") ?: return emptyList()
        // Pieces are trimmed and blanks are dropped, so "12, ,34," gives ["12", "34"].
        return value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * A missing location reads as an empty string, never as null.
     */
    @JvmStatic
    fun getLocationQuery(intent: Intent?): String =
        IntentExtensionKt.getFirstQueryParam(intent, "location") ?: ""

    @JvmStatic
    fun getDate(intent: Intent?): LocalDate? = IntentExtensionKt.getDateFromIntent(intent)
}
