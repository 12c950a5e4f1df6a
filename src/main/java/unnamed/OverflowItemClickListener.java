/*
 * Maps a tap on the overflow list to an action by its position. Position 0 sends feedback, 1 opens
 * help through the activity's navigator and 2 shows the legal screen; any other position does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * A tap on the header's overflow menu, whose items are those of the options menu in its order
 * (gonow_option_values): feedback, help and legal.
 */
public final class OverflowItemClickListener implements AdapterView.OnItemClickListener {
    private final BaseBrabelioActivity activity;
    private final SupportActions supportActions;

    /** supportActions null: a new one on the screen, as the options menu does. */
    public OverflowItemClickListener(BaseBrabelioActivity activity, SupportActions supportActions) {
        this.activity = activity;
        this.supportActions = supportActions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a given SupportActions, a fresh one bound to the activity is made on every tap.
        SupportActions actions = supportActions != null ? supportActions : new SupportActions(activity);
        // The cases follow the item order only, so reordering the menu's items without changing
        // these cases sends taps to the wrong action.
        switch (position) {
            case 0:
                actions.sendFeedback();
                break;
            case 1:
                activity.getNavigator().openHelp(activity);
                break;
            case 2:
                actions.showLegal();
                break;
            default:
                break;
        }
    }
}
