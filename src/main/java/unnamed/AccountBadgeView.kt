package unnamed

/**
 * The account screen as its cards' adapter sees it: when the card of a section with a badge is
 * shown, the adapter asks the screen to fill that badge (the screen may have to load it first).
 */
interface AccountBadgeView {
    /** The Brabelio credit card: the screen shows the balance. */
    fun showBrabelioCreditBadge()

    /** The VIP card: the screen shows its link text. */
    fun showVipBadge()

    /** The tickets card: the screen shows the number of upcoming tickets. */
    fun showTicketBadge()

    /** The messages card: the screen asks its view model for the unread count. */
    fun refreshViewModelBadge()
}
