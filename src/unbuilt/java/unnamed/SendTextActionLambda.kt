/*
 * Wraps each given string in UiEvent.Text and sends it on the form's uiEvents.
 */
package unnamed

class SendTextActionLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm
) : (String) -> Unit {

    override fun invoke(it: String) {
        fanAlertForm.uiEvents.send(UiEvent.Text(it))
    }
}
