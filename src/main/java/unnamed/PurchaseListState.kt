package unnamed

/** The past purchases list: its items and what a tap in it does. */
data class PurchaseListState(
    val purchases: List<PurchaseState> = emptyList(),
    val onClick: (PurchaseClickEvent) -> Unit = {},
)
