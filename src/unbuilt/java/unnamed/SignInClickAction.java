/*
 * Click handler for the tooltip's sign-in button; as a Function0 it opens sign-in from the current
 * activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInClickAction extends Lambda implements Function0 {
    final InlineSignInTooltip this$0;

    public SignInClickAction(InlineSignInTooltip inlineSignInTooltip) {
        super(0);
        this.this$0 = inlineSignInTooltip;
    }

    public final void signIn() {
        FragmentActivity currentActivity = InlineSignInTooltip.access$getNavProvider(this.this$0).getCurrentActivity();
        // Without a current activity from navProvider, the click is ignored. Otherwise sign-in
        // starts in sign-in-first mode, with the favorite theater list as its source page.
        if (currentActivity != null) {
            InlineSignInTooltip.access$getNavHelper(this.this$0).requireSignIn(currentActivity, NavigationHelper.SignInMode.SIGNIN_FIRST, 1234, 7, null, true, NavigationHelper.SourcePage.FavoriteTheaterList, true);
        }
    }

    @Override
    public Object invoke() {
        signIn();
        return Unit.INSTANCE;
    }
}
