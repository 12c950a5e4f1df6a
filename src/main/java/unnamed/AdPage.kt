/*
 * Names the page of an ad slot by the string value the ad request carries.
 */
package unnamed

/** The page an ad slot stands on, as the ad request names it. */
enum class AdPage(val page: String) {
    HOME("home"),
}
