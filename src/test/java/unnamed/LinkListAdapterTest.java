/*
 * Builds a LinkListAdapter over two label-to-address pairs, with a click handler that records
 * addresses. It creates and binds the second row by hand against a plain parent, then checks the
 * row's text and the address its click hands over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gift cards screen's link list: a row shows the link's label, a tap gives its address. */
@RunWith(RobolectricTestRunner.class)
public class LinkListAdapterTest {

    @Test
    public void aRowShowsItsLabelAndATapGivesItsAddress() {
        List<String> opened = new ArrayList<>();
        LinkListAdapter adapter = new LinkListAdapter(
                Arrays.asList(new Pair<>("Check a balance", "https://example.test/balance"),
                        new Pair<>("Terms", "https://example.test/terms")),
                url -> {
                    opened.add(url);
                    return Unit.INSTANCE;
                });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());

        // The view type is taken for the same position, so the holder gets the right row layout.
        // The holder is a typed binding holder whose binding exposes the row's views.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        ItemLinkBinding row = ((AdViewHolder<ItemLinkBinding>) holder).getBinding();
        assertEquals("Terms", row.linkText.getText().toString());
        // A click on the row's root, not just on its text, hands the second pair's address to the
        // handler.
        row.getRoot().performClick();
        assertEquals(Arrays.asList("https://example.test/terms"), opened);
    }
}
