package unnamed

import com.brabelio.model.core.Order
import com.brabelio.ui.components.localized.Concession

/**
 * One past purchase as the purchases list shows it: the movie's title and poster, the theater,
 * the show's date and time as text, the user's rating of the movie (0: none), the order and the
 * concessions bought with it, and what a tap on it does.
 */
data class PurchaseItem(
    val title: String = "",
    val imageUrl: String = "",
    val theaterName: String = "",
    val date: String = "",
    val time: String = "",
    val rating: Double = 0.0,
    val order: Order = Order(),
    val concessions: List<Concession> = emptyList(),
    val onClick: (PurchaseClickEvent) -> Unit = {},
)
