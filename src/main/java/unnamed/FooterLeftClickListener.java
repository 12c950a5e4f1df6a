/*
 * Opens help using the footer's own context when that context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brabelio.views.BrabelioFooterView;

/** The footer's left link: help and feedback. */
public final class FooterLeftClickListener implements View.OnClickListener {
    private final BrabelioFooterView footer;

    public FooterLeftClickListener(BrabelioFooterView footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View view) {
        Context context = footer.getContext();
        // If the context is not an Activity, for example a wrapper, the click does nothing.
        if (context instanceof Activity) {
            new NavigationController().openHelp((Activity) context);
        }
    }
}
