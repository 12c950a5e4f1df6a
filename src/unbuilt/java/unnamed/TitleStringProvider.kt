/*
 * Resolves the fan alert title resource through the fan alert on each call; the result may be
 * null.
 */
package unnamed

class TitleStringProvider(
    private val movieDetails: MovieDetailsFanAlert
) : () -> String? {

    override fun invoke(): String? {
        return movieDetails.resolveString(R.string.flix_fan_alert_title)
    }
}
