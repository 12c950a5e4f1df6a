/*
 * Bound to one InsiderPerkView; a tap opens the InsiderPerk's URL, with the perk and context fixed
 * when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brabelio.views.InsiderPerkView;

/** Tap on a clickable perk: opens the perk's link through the navigation controller. */
public final class PerkClickListener implements View.OnClickListener {
    private final InsiderPerkView perkView;
    private final NavigationController navigationController;
    private final Context context;
    private final InsiderPerk perk;

    public PerkClickListener(InsiderPerkView perkView, NavigationController navigationController, Context context, InsiderPerk perk) {
        this.perkView = perkView;
        this.navigationController = navigationController;
        this.context = context;
        this.perk = perk;
    }

    @Override
    public void onClick(View view) {
        // Navigation needs an Activity, so a missing controller or a context that is not an
        // Activity, such as an application context, makes the tap do nothing.
        if (navigationController != null && context instanceof Activity) {
            navigationController.navigateToUrl((Activity) context, perk.getUrl());
        }
    }
}
