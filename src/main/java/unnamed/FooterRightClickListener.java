/*
 * Opens the account screen from the footer's context, but only when that context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brabelio.views.BrabelioFooterView;

/** The footer's right link: the user's account. */
public final class FooterRightClickListener implements View.OnClickListener {
    private final BrabelioFooterView footer;

    public FooterRightClickListener(BrabelioFooterView footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View view) {
        Context context = footer.getContext();
        // Any other kind of context, such as a context wrapper, leaves the click without effect.
        if (context instanceof Activity) {
            new NavigationController().openAccount((Activity) context);
        }
    }
}
