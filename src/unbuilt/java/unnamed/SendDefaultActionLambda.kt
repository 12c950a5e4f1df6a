/*
 * Sends UiEvent.DefaultAction through the form's uiEvents each time it is called.
 */
package unnamed

class SendDefaultActionLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm
) : () -> Unit {

    override fun invoke() {
        fanAlertForm.uiEvents.send(UiEvent.DefaultAction)
    }
}
