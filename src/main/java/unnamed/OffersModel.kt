/*
 * Holds an offer list with its display flags and title; an omitted startDate is read from
 * AppSettings when the instance is constructed.
 */
package unnamed

import java.time.LocalDateTime

data class OffersModel(
    var prioritized: Boolean = false,
    var enabled: Boolean = false,
    var title: String = "",
    var startDate: LocalDateTime = AppSettings.getInstance().currentDateTime(),
    var offers: List<Offer> = emptyList(),
)
