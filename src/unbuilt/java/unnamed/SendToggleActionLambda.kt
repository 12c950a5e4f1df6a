/*
 * Sends the new checked value as UiEvent.Toggle on the form's uiEvents.
 */
package unnamed

class SendToggleActionLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        fanAlertForm.uiEvents.send(UiEvent.Toggle(checked))
    }
}
