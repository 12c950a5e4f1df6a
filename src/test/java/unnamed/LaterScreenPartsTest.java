/*
 * Checks three decision points. ChangeNameDialog refuses to submit while a name field is empty and
 * hands the trimmed names to its host activity. ZipCodeUtils.isZipCode accepts five digits or five
 * plus four. RewardAdapter shows or hides each card's number and manage button, depending on
 * whether it serves the screen's list or the add dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Parts of the screens M to Z that decide something: the name dialog, zip codes, reward cards. */
@RunWith(RobolectricTestRunner.class)
public class LaterScreenPartsTest {

    /**
     * A host activity for the dialog that implements its Listener and records each accepted name
     * as first|last, in call order. It is public and static so that Robolectric can instantiate
     * it.
     */
    public static class NameHost extends FragmentActivity implements ChangeNameDialog.Listener {
        final List<String> names = new ArrayList<>();

        @Override
        public void onNameChanged(String firstName, String lastName) {
            names.add(firstName + "|" + lastName);
        }
    }

    @Test
    public void theNameDialogRefusesAnEmptyNameAndHandsOverTheTrimmedOne() {
        NameHost host = Robolectric.buildActivity(NameHost.class).setup().get();
        ChangeNameDialog dialog = new ChangeNameDialog();
        Bundle args = new Bundle();
        // The arguments preset the fields with a first name and an empty last name, so the dialog
        // opens in a state it must refuse.
        args.putString("firstName", "Ada");
        args.putString("lastName", "");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "name");
        // Runs the fragment transaction, so the dialog exists and is showing before its views are
        // looked up.
        ShadowLooper.idleMainLooper();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        EditText first = shown.findViewById(R.id.first_name);
        EditText last = shown.findViewById(R.id.last_name);
        assertEquals("Ada", first.getText().toString());

        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // With the last name empty, the positive button neither calls the host nor dismisses the
        // dialog.
        assertTrue(host.names.isEmpty());
        assertTrue(shown.isShowing());

        last.setText("  Lovelace ");
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The last name's surrounding spaces are trimmed before the host receives it, and the
        // dialog closes.
        assertEquals(Arrays.asList("Ada|Lovelace"), host.names);
        assertFalse(shown.isShowing());
    }

    @Test
    public void onlyFiveDigitsOrZipPlusFourAreZipCodes() {
        assertTrue(ZipCodeUtils.isZipCode("90210"));
        // Surrounding whitespace is ignored, and a dash must be followed by exactly four digits.
        assertTrue(ZipCodeUtils.isZipCode(" 90210-1234 "));
        assertFalse(ZipCodeUtils.isZipCode("9021"));
        assertFalse(ZipCodeUtils.isZipCode("90210-12"));
        assertFalse(ZipCodeUtils.isZipCode("Boston"));
        // Null gives false rather than an exception.
        assertFalse(ZipCodeUtils.isZipCode(null));
    }

    @Test
    public void theScreensRewardCardsOfferToManageThemAndTheAddDialogsDoNot() {
        List<String> picks = new ArrayList<>();
        RewardSelectionListener listener = new RewardSelectionListener() {
            @Override public void onRewardClicked(RewardCard reward) { picks.add("open " + reward.getName()); }
            @Override public void onManageRewardClicked(RewardCard reward) { picks.add("manage " + reward.getName()); }
        };
        // The second argument is false for the screen's own list and true for the add dialog
        // below, and it decides whether the manage button is shown.
        RewardAdapter adapter = new RewardAdapter(listener, false, new ImageDownloader(RuntimeEnvironment.getApplication()));
        RewardCard unlinked = new RewardCard();
        unlinked.setName("Snacks");
        RewardCard linked = new RewardCard();
        linked.setName("Club");
        linked.setNumber("12345");
        adapter.setRewards(Arrays.asList(unlinked, linked));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both holders are created with view type 0 and bound by hand, as RecyclerView would do.
        RewardAdapter.RewardViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        RewardAdapter.RewardViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals(2, adapter.getItemCount());
        // the screen's list holds the user's cards, each managed (a card without a number shows none)
        assertEquals(View.VISIBLE, first.getManage().getVisibility());
        assertEquals(View.GONE, first.getNumber().getVisibility());
        assertEquals(View.VISIBLE, second.getManage().getVisibility());
        assertEquals("12345", second.getNumber().getText().toString());
        // A click on the card opens it, and the manage button reports a manage click, each with
        // its own card.
        first.itemView.performClick();
        second.getManage().performClick();
        assertEquals(Arrays.asList("open Snacks", "manage Club"), picks);

        // the add dialog's programs are only opened
        RewardAdapter dialog = new RewardAdapter(listener, true, new ImageDownloader(RuntimeEnvironment.getApplication()));
        dialog.setRewards(Arrays.asList(linked));
        RewardAdapter.RewardViewHolder offered = dialog.onCreateViewHolder(parent, 0);
        dialog.onBindViewHolder(offered, 0);
        // The same linked card, bound in the add dialog's adapter, hides the manage button.
        assertEquals(View.GONE, offered.getManage().getVisibility());
    }
}
