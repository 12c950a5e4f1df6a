/*
 * Checks BaseFragment's observer setup and loading toggle with a minimal page hosted in a
 * Robolectric activity. The page counts setupObservers calls and clears the pending flag only on
 * the second one, so the count shows how often the base calls it while observers are pending. The
 * loading checks read the visibility of the child with the fragment_loading_container id, which
 * the page's layout provides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brabelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fragments' base: observers set up until a page says they are, and the page's loading state. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A page that sets its observers up on the second try. */
    public static final class Page extends BaseFragment {
        /**
         * Incremented on every setupObservers call; the test expects exactly 2.
         */
        int setups;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout loading = new FrameLayout(inflater.getContext());
            // setLoading's effect is checked through this child's visibility, found by this id.
            loading.setId(R.id.fragment_loading_container);
            root.addView(loading);
            return root;
        }

        @Override
        public void setupObservers() {
            setups++;
            // Clearing pending only on the second call makes a repeat visible; clearing it on the
            // first would leave setups at 1.
            if (setups == 2) {
                setObserversPending(false);
            }
        }
    }

    @Test
    public void observersAreSetUpUntilThePageSaysTheyAreAndLoadingShowsTheContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow moves the fragment through its lifecycle synchronously, so the counts below
        // are final without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Set up when the view is made and again on resume; pending no more after that.
        assertEquals(2, page.setups);
        assertTrue(page.isFragmentActive());
        assertTrue(page.isViewReady());
        // Another resume must not call setupObservers again once pending is cleared.
        page.onResume();
        assertEquals(2, page.setups);

        page.setLoading(true);
        assertTrue(page.isLoading());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.fragment_loading_container).getVisibility());
        page.setLoading(false);
        assertFalse(page.isLoading());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.fragment_loading_container).getVisibility());
    }
}
