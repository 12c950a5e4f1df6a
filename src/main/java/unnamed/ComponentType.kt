/*
 * The keys of ComponentFactory's makers by kind; a kind with no registered maker makes create
 * return null.
 */
package unnamed

/** The components a screen asks the component factory for by kind rather than by config. */
enum class ComponentType {
    ConcessionsTooltip,
    InlineSignInTooltip,
    InlineConcessionsTooltip,
    MovieDetailsConcessionTooltip,
    BrandCard,
    ConcessionsCard,
}
