/*
 * Names the three marks an audience score can earn.
 */
package unnamed

/** The audience's score of a movie; [Rating] is the mark its percentage earns. */
class AudienceScore {
    enum class Rating {
        Upright,
        Spilled,
        NA,
    }
}
