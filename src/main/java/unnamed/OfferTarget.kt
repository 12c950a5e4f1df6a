/*
 * Defaults make every field optional, so OfferTarget() is an Unknown target with a blank id.
 */
package unnamed

/**
 * One thing an offer is for: a movie (by its id) or a target the app does not tell apart.
 * SpecialOffersController indexes the offers that target movies only by the movies' ids.
 */
data class OfferTarget(
    var targetId: String = "",
    var targetType: TargetType = TargetType.Unknown,
) {
    enum class TargetType {
        Movie,
        Unknown
    }
}
