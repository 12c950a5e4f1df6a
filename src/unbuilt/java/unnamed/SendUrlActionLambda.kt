/*
 * Wraps each given string in UiEvent.Url and sends it on the form's uiEvents.
 */
package unnamed

class SendUrlActionLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm
) : (String) -> Unit {

    override fun invoke(it: String) {
        fanAlertForm.uiEvents.send(UiEvent.Url(it))
    }
}
