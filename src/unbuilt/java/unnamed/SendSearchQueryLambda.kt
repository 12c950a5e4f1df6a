/*
 * Wraps each given string in an OpenUrl state event on the form's stateEvents.
 */
package unnamed

class SendSearchQueryLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm
) : (String) -> Unit {

    override fun invoke(it: String) {
        fanAlertForm.stateEvents.send(FanAlertStateEvent.OpenUrl(it))
    }
}
