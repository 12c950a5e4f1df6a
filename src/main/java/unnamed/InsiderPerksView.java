/*
 * Lets the perks presenter reach the screen it drives: the activity that hosts it, and the one
 * call that shows the VIP perks and the general perks together.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The older insider perks screen as its presenter sees it. */
public interface InsiderPerksView {
    Activity getActivity();

    /** Shows the perks of the VIP members and those of every member (either list may be empty). */
    void showPerks(ArrayList<InsiderPerk> vipPerks, ArrayList<InsiderPerk> nonVipPerks);
}
