/*
 * Defines the targets a home item can open and the item type that carries one. An item stores its
 * action together with the screen's handler. click passes the stored action to that handler, so
 * the screen alone decides how each kind of target opens.
 */
package com.brabelio.compose.home

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import unnamed.HomeSectionItem
import unnamed.Offer

/** What a tap on an item of a home section asks the screen to open. */
sealed class HomeAction {
    class OpenLink(val url: String) : HomeAction()
    class OpenOffer(val offer: Offer) : HomeAction()
    class OpenOrder(val order: Order) : HomeAction()
    class OpenConcessions(val order: Order) : HomeAction()
    class OpenMovie(val movie: Movie) : HomeAction()
    class OpenTheater(val theater: Theater) : HomeAction()
    class OpenMovieAtTheater(val movie: Movie, val theater: Theater) : HomeAction()
}

/** An item of a home section that the use cases load: its texts and the action a tap hands on. */
class HomeActionItem(
    val title: String,
    val subtitle: String,
    val action: HomeAction,
    private val onClick: (HomeAction) -> Unit
) : HomeSectionItem {

    /**
     * An item with an empty title counts as hidden, and the home sections drop it before drawing.
     */
    override fun isVisible(): Boolean = title.isNotEmpty()

    /**
     * Calls the handler with the same action on every tap; the item holds no click state.
     */
    fun click() = onClick(action)
}
