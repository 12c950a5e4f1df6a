/*
 * Resolves the signup subtitle resource through the fan alert on each call; the result may be
 * null.
 */
package unnamed

class SubtitleStringProvider(
    private val movieDetails: MovieDetailsFanAlert
) : () -> String? {

    override fun invoke(): String? {
        return movieDetails.resolveString(R.string.component_signup_signup_subtitle)
    }
}
