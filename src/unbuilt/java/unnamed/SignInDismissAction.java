/*
 * Click handler for the tooltip's dismiss button: hides the tooltip and records the dismissal in
 * the session config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInDismissAction extends Lambda implements Function0 {
    final InlineSignInTooltip this$0;

    public SignInDismissAction(InlineSignInTooltip inlineSignInTooltip) {
        super(0);
        this.this$0 = inlineSignInTooltip;
    }

    public final void dismiss() {
        // Setting the shared state to false makes the composing tooltip recompose hidden; the
        // session flag below keeps a record that the user dismissed it.
        InlineSignInTooltip.access$getTooltipVisible(this.this$0).setValue(Boolean.FALSE);
        InlineSignInTooltip.access$getSessionConfig(this.this$0).setDismissedTooltip(true);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
