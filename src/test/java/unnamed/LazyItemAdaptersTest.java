/*
 * Composes a three-row LazyColumn and a two-column LazyVerticalGrid of four cells in a real
 * activity, and checks that every index reaches the index-only content in order. Each item's
 * content is an InfoItemContent or GridItemContent adapter wrapped around a recorder. show hosts a
 * composable in a freshly set-up activity and drains the main looper until the items have
 * composed. recorder collects the indexes the adapters pass on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The performer screens' list and grid rows: each row's index reaches the index-only content. */
@RunWith(RobolectricTestRunner.class)
public class LazyItemAdaptersTest {

    /**
     * The lazy layouts compose their items only when Compose's frame work runs on the main looper.
     * Five idle steps of 50 ms each advance its clock by a quarter second and run what is due, so
     * the recorded lists are filled before the assertions read them.
     */
    private static void show(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Ignores the composer and the change flags, so the list holds only indexes, in the order the
     * items compose. A row composed twice would appear twice and fail the equality check.
     */
    private static Function3<Integer, Composer, Integer, Unit> recorder(List<Integer> seen) {
        return (index, composer, changed) -> {
            seen.add(index);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void listAndGridRowsHandTheirIndexToTheItemContent() {
        List<Integer> listSeen = new ArrayList<>();
        Function4 row = (Function4) ComposableLambdaKt.composableLambdaInstance(522811776, true, new InfoItemContent(recorder(listSeen)));
        Function1<LazyListScope, Unit> list = scope -> {
            // The key is left null and the content type is always null, so only the count and the
            // row adapter shape the list.
            scope.items(3, null, i -> null, row);
            return Unit.INSTANCE;
        };
        show((composer, changed) -> {
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, list, composer, 0, 255);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(0, 1, 2), listSeen);

        List<Integer> gridSeen = new ArrayList<>();
        Function4 cell = (Function4) ComposableLambdaKt.composableLambdaInstance(-2006059470, true, new GridItemContent(recorder(gridSeen)));
        Function1<LazyGridScope, Unit> grid = scope -> {
            // Key and span are left null, so each cell takes one column. Four cells in
            // GridCells.Fixed(2) make two rows of two, all composed, giving indexes 0 through 3.
            scope.items(4, null, null, i -> null, cell);
            return Unit.INSTANCE;
        };
        show((composer, changed) -> {
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), null, null, null, false, null, null, null, false, grid, composer, 0, 510);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(0, 1, 2, 3), gridSeen);
    }
}
