/*
 * Exercises HeaderFooterListAdapter through a small Labels subclass. The adapter maps adapter
 * positions onto its item list: it shifts them by one when a header is set, adds a footer position
 * at the end, and gives null entries the gap type. The second test drives create and bind by hand,
 * as RecyclerView would, to show that header rows never reach onBindItem.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list base of the screens: positions around the header and footer, gaps, and the bind hooks. */
@RunWith(RobolectricTestRunner.class)
public class HeaderFooterListAdapterTest {

    /** A list of labels; null entries are gaps. It records the positions its item hook binds. */
    static final class Labels extends HeaderFooterListAdapter<String> {
        final StringBuilder bound = new StringBuilder();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // createHeaderFooterHolder gives a holder only for the types the base class handles
            // itself. For any other type it returns null, and a plain TextView holder is made
            // instead.
            RecyclerView.ViewHolder holder = createHeaderFooterHolder(viewType);
            return holder != null ? holder : new PlaceholderViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, int position) {
            // Receives the adapter position, not the data index, and getItem takes that same
            // position. So with a header set, the first label is logged as 1=a.
            bound.append(position).append('=').append(getItem(position)).append(';');
        }
    }

    @Test
    public void itemsStandAfterTheHeaderAndBeforeTheFooterAndNullsAreGaps() {
        Labels adapter = new Labels();
        adapter.setItems(Arrays.asList("a", null, "c"));
        assertEquals(3, adapter.getItemCount());
        assertEquals("a", adapter.getItem(0));
        assertEquals(HeaderFooterListAdapter.TYPE_GAP, adapter.getItemViewType(1));

        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.setFooterView(new View(RuntimeEnvironment.getApplication()));
        // The header and footer add one position each, so 3 items plus 2 makes 5, while
        // getDataCount still counts only the items.
        assertEquals(5, adapter.getItemCount());
        assertEquals(3, adapter.getDataCount());
        assertEquals(HeaderFooterListAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals("a", adapter.getItem(1));
        assertEquals(HeaderFooterListAdapter.TYPE_ITEM, adapter.getItemViewType(3));
        assertEquals(HeaderFooterListAdapter.TYPE_FOOTER, adapter.getItemViewType(4));
        // Header and footer positions hold no data, so getItem gives null there.
        assertNull(adapter.getItem(0));
        assertNull(adapter.getItem(4));
    }

    @Test
    public void onlyItemRowsReachTheItemHook() {
        Labels adapter = new Labels();
        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.setItems(Arrays.asList("a", "b"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
        }
        assertEquals("1=a;2=b;", adapter.bound.toString());
    }
}
