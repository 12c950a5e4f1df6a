/*
 * Holder for the four critic-score marks, NA among them.
 */
package unnamed

/** The critics' score of a movie; [Rating] is the mark its percentage earns. */
class TomatometerScore {
    enum class Rating {
        Fresh,
        Rotten,
        CertifiedFresh,
        NA,
    }
}
