package unnamed

/**
 * How a component is set off from its neighbours: the divider type, its size in dp (the line's
 * thickness, or the gap's height for a space), the variant the config names, and its padding.
 */
data class DividerConfig(
    val type: DividerType = DividerType.None,
    val size: Int = 0,
    val variant: Int = 0,
    val padding: DefaultPadding = DefaultPadding(),
)
